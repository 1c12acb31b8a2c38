package com.pelbeto.coolwear.mvp.view.viewinterface;

import com.pelbeto.coolwear.mvp.view.viewinterface.base.IBaseView;

/**
 * @desc ： 配置闹钟界面
 */
public interface IConfigAlarmView extends IBaseView {

}
