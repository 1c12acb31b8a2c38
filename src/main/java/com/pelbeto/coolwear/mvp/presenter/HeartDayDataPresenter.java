/*
 * Presenter for the daily heart data view, adding nothing beyond the BaseBlueTooth constructor.
 */
package com.pelbeto.coolwear.mvp.presenter;

import com.pelbeto.coolwear.bluetooth.BaseBlueTooth;
import com.pelbeto.coolwear.mvp.view.viewinterface.IHeartDayDataView;

public class HeartDayDataPresenter<T extends IHeartDayDataView> extends BaseBlueTooth<T> {
    public HeartDayDataPresenter(T view) {
        super(view);
    }

}
