/*
 * Presenter for the GPS step info data view, adding nothing beyond the BaseBlueTooth constructor.
 */
package com.pelbeto.coolwear.mvp.presenter;

import com.pelbeto.coolwear.bluetooth.BaseBlueTooth;
import com.pelbeto.coolwear.mvp.view.viewinterface.IGpsStepInfoDataView;

public class GpsStepInfoDataPresenter<T extends IGpsStepInfoDataView> extends BaseBlueTooth<T> {
    public GpsStepInfoDataPresenter(T view) {
        super(view);
    }

}
