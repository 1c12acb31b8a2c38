/*
 * Marker contract that only inherits IBaseView's context and activity accessors.
 */
package com.pelbeto.coolwear.mvp.view.viewinterface;

import com.pelbeto.coolwear.mvp.view.viewinterface.base.IBaseView;

public interface ITemperatureDataView extends IBaseView {
}
