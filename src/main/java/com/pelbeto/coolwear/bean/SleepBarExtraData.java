/*
 * Serializable holder for one SleepDayDataTb record, given at construction and replaceable through
 * the setter; the public field is declared after the accessors.
 */
package com.pelbeto.coolwear.bean;

import com.pelbeto.coolwear.room.table.SleepDayDataTb;

import java.io.Serializable;

public class SleepBarExtraData implements Serializable {
    public SleepBarExtraData(SleepDayDataTb sleepDayData) {
        this.sleepDayData = sleepDayData;
    }

    public SleepDayDataTb getSleepDayData() {
        return sleepDayData;
    }

    public void setSleepDayData(SleepDayDataTb sleepDayData) {
        this.sleepDayData = sleepDayData;
    }

    public SleepDayDataTb sleepDayData;
}
