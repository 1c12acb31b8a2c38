/*
 * Presenter for the heart data view, adding nothing beyond the BaseBlueTooth constructor.
 */
package com.pelbeto.coolwear.mvp.presenter;

import com.pelbeto.coolwear.bluetooth.BaseBlueTooth;
import com.pelbeto.coolwear.mvp.view.viewinterface.IHeartDataView;

public class HeartDataPresenter<T extends IHeartDataView> extends BaseBlueTooth<T> {

    public HeartDataPresenter(T view) {
        super(view);
    }
}
