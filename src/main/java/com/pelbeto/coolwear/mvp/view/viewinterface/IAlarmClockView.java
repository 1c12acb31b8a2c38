/*
 * View contract that receives the alarm entries, as SDK K6_SendAlarmInfoStruct objects, to refresh
 * the alarm list.
 */
package com.pelbeto.coolwear.mvp.view.viewinterface;

import ce.com.cenewbluesdk.entity.k6.K6_SendAlarmInfoStruct;

import com.pelbeto.coolwear.mvp.view.viewinterface.base.IBaseView;

import java.util.List;

public interface IAlarmClockView extends IBaseView {
    /**
     * 刷新闹钟
     * @param list
     */
    void updateAlarm(List<K6_SendAlarmInfoStruct> list);
}
