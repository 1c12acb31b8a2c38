/*
 * Contract whose single method returns the alarm entries as K6_SendAlarmInfoStruct values
 * directly.
 */
package com.pelbeto.coolwear.mvp.model.modelinterface;

import ce.com.cenewbluesdk.entity.k6.K6_SendAlarmInfoStruct;

import java.util.List;

public interface IBaseAlarmClockModel {
    List<K6_SendAlarmInfoStruct> initAlarmDatas();
}
