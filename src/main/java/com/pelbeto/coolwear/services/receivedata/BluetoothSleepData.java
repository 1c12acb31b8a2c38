package com.pelbeto.coolwear.services.receivedata;

import ce.com.cenewbluesdk.entity.K6_sleepData;

import com.pelbeto.commonlib.utils.DateUtils;
import com.pelbeto.coolwear.room.manager.DataManagerFactory;
import com.pelbeto.coolwear.room.manager.SleepDataManager;
import com.pelbeto.coolwear.room.table.SleepDataTb;
import com.pelbeto.coolwear.room.table.SleepDayDataTb;
import com.pelbeto.coolwear.widget.SleepDataView;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class BluetoothSleepData {

    /**
     * Stores each night of the packet, then rebuilds the day summary of every day they fall on
     * from all of that day's stored nights. Always returns false.
     */
    public static boolean process(K6_sleepData sleepData) {
        SleepDataManager manager = DataManagerFactory.getInstance().getSleepDataManager();
        Set<Long> days = new LinkedHashSet<>();
        for (K6_sleepData night : sleepData.getK6SleepData()) {
            manager.handleBlueSleepData(night);
            // Stored the same way as handleBlueSleepData stores it: the day's start, in seconds.
            days.add(DateUtils.long2NoHMS(night.getSleepDay() * 1000L) / 1000L);
        }
        for (long day : days) {
            List<SleepDataTb> nights = manager.getSleepByDay(day);
            SleepDayDataTb dayData = nights.isEmpty() ? null : SleepDataView.transSleepDayData(nights);
            if (dayData != null) {
                manager.handleSleepDayData(dayData);
            }
        }
        return false;
    }
}
