/*
 * Ties an ITemperatureDataView to BaseBlueTooth for body-temperature data and adds nothing beyond
 * the base constructor.
 */
package com.pelbeto.coolwear.mvp.presenter;

import com.pelbeto.coolwear.bluetooth.BaseBlueTooth;
import com.pelbeto.coolwear.mvp.view.viewinterface.ITemperatureDataView;

/*
* 体温数据
* */
public class TemperatureDataPresenter<T extends ITemperatureDataView> extends BaseBlueTooth<T> {
    public TemperatureDataPresenter(T centerView) {
        super(centerView);
    }
}
