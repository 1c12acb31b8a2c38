/*
 * Binds an IBloodOxygenDataView to the BaseBlueTooth presenter base and adds no behaviour of its
 * own.
 */
package com.pelbeto.coolwear.mvp.presenter;

import com.pelbeto.coolwear.bluetooth.BaseBlueTooth;
import com.pelbeto.coolwear.mvp.view.viewinterface.IBloodOxygenDataView;

public class BloodOxygenDataPresenter<T extends IBloodOxygenDataView> extends BaseBlueTooth<T> {
    public BloodOxygenDataPresenter(T viewRef) {
        super(viewRef);
    }
}
