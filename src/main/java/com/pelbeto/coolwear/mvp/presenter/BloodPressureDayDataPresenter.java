/*
 * Binds an IBloodPressureDayDataView to the BaseBlueTooth presenter base and adds no behaviour of
 * its own, keeping the view typed.
 */
package com.pelbeto.coolwear.mvp.presenter;

import com.pelbeto.coolwear.bluetooth.BaseBlueTooth;
import com.pelbeto.coolwear.mvp.view.viewinterface.IBloodPressureDayDataView;

public class BloodPressureDayDataPresenter<T extends IBloodPressureDayDataView> extends BaseBlueTooth<T> {
    public BloodPressureDayDataPresenter(T viewRef) {
        super(viewRef);
    }
}
