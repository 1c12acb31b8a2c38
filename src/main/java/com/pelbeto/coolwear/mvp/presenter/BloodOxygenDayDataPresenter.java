/*
 * Binds an IBloodOxygenDayDataView to the BaseBlueTooth presenter base and adds no behaviour of
 * its own.
 */
package com.pelbeto.coolwear.mvp.presenter;

import com.pelbeto.coolwear.bluetooth.BaseBlueTooth;
import com.pelbeto.coolwear.mvp.view.viewinterface.IBloodOxygenDayDataView;

public class BloodOxygenDayDataPresenter<T extends IBloodOxygenDayDataView> extends BaseBlueTooth<T> {
    public BloodOxygenDayDataPresenter(T viewRef) {
        super(viewRef);
    }
}
