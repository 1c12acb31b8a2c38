/*
 * Presenter for the GPS sport detail map view, built on BaseFmBlueTooth and adding nothing beyond
 * its constructor.
 */
package com.pelbeto.coolwear.mvp.presenter;

import com.pelbeto.coolwear.bluetooth.BaseFmBlueTooth;
import com.pelbeto.coolwear.mvp.view.viewinterface.IGpsSportDetailMapView;

public class GpsSportDetailMapPresenter<T extends IGpsSportDetailMapView> extends BaseFmBlueTooth<T> {
    public GpsSportDetailMapPresenter(T viewType) {
        super(viewType);
    }
}
