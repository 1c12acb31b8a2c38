/*
 * Binds an IBloodPressureDataView to the BaseBlueTooth presenter base and adds no behaviour of its
 * own.
 */
package com.pelbeto.coolwear.mvp.presenter;

import com.pelbeto.coolwear.bluetooth.BaseBlueTooth;
import com.pelbeto.coolwear.mvp.view.viewinterface.IBloodPressureDataView;

public class BloodPressureDataPresenter<T extends IBloodPressureDataView> extends BaseBlueTooth<T> {
    public BloodPressureDataPresenter(T viewRef) {
        super(viewRef);
    }
}
