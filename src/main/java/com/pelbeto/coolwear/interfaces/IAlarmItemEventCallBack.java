/*
 * Callbacks for alarm list rows: a click that carries the position, the alarm data and its on/off
 * state, a switch change, and a delete click.
 */
package com.pelbeto.coolwear.interfaces;

import ce.com.cenewbluesdk.entity.k6.K6_SendAlarmInfoStruct;

public interface IAlarmItemEventCallBack {

    void alarmItemOnClick(int position, K6_SendAlarmInfoStruct alarmInfo,Boolean isOpen);
    void alarmItemOnSwitchButtonChanged();
    void alarmItemDeleteOnClick();
}
