package com.pelbeto.coolwear.mvp.view.viewinterface;

import com.pelbeto.coolwear.mvp.view.viewinterface.base.IBaseView;

/**
 * @desc ：血压每个小时的数据界面
 */
public interface IBloodPressureDayDataView extends IBaseView {
}
