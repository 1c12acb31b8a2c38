package com.pelbeto.coolwear.mvp.view.viewinterface;

import com.pelbeto.coolwear.mvp.view.viewinterface.base.IBaseView;

/**
 * @desc ：血氧
 */
public interface IBloodOxygenDataView extends IBaseView {
}
