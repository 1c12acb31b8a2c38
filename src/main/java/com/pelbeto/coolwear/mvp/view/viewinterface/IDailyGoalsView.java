package com.pelbeto.coolwear.mvp.view.viewinterface;

import com.pelbeto.coolwear.mvp.view.viewinterface.base.IBaseView;

/**
 * @desc ：每日目标接口类
 */
public interface IDailyGoalsView extends IBaseView {
    //刷新时长SET的UI
    public void refreshDurationPostion(String item, String value);

    //刷新时间选择器dialog
    public void refreshSleepDialog(String oldsleeptime, String oldawaketime);
}
