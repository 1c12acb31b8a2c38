package com.pelbeto.coolwear.mvp.view.viewinterface;

import com.pelbeto.coolwear.mvp.view.viewinterface.base.IBaseView;

/**
 * @desc ：血压数据描述界面
 */
public interface IBloodPressureDataView extends IBaseView {
}
