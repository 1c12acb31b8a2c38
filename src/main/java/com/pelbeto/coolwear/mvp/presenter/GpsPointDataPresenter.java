/*
 * Presenter for the GPS point data view, adding nothing beyond the constructor inherited from
 * BaseBlueTooth.
 */
package com.pelbeto.coolwear.mvp.presenter;

import com.pelbeto.coolwear.bluetooth.BaseBlueTooth;
import com.pelbeto.coolwear.mvp.view.viewinterface.IGpsPointDataView;

public class GpsPointDataPresenter<T extends IGpsPointDataView> extends BaseBlueTooth<T> {
    public GpsPointDataPresenter(T viewType) {
        super(viewType);
    }
}
