/*
 * Stores heart-rate samples from the watch. Each entry becomes a HeartDataTb labelled with the
 * given type, user and device, and is handed to the heart data manager. The record returned by
 * getHeartByCount for its start time, if any, is then written with insertHeartDay. Returns false
 * on every path.
 */
package com.pelbeto.coolwear.services.receivedata;

import ce.com.cenewbluesdk.BleContentProvider.CEBlueSharedPreference;
import ce.com.cenewbluesdk.entity.k6.K6_HeartStruct;
import ce.com.cenewbluesdk.uitl.Lg;

import com.pelbeto.commonlib.utils.DateUtils;
import com.pelbeto.coolwear.room.manager.DataManagerFactory;
import com.pelbeto.coolwear.room.table.HeartDataTb;

import java.util.ArrayList;

public class BluetoothHeartData {



    public static boolean process(ArrayList<K6_HeartStruct> list, int type) {
        // An empty list stores nothing; unlike the blood handlers, there is no end-marker or
        // zero-time check here.
        if (list.size() > 0) {
            for (K6_HeartStruct k6_heartStruct : list) {
                HeartDataTb heartTable = new HeartDataTb();
                heartTable.setHeartType(type);
                // The struct time is passed to DateUtils unscaled, whereas the blood handlers
                // multiply theirs by 1000.
                heartTable.setStartTime(DateUtils.delSecondTime(k6_heartStruct.getTime()));
                Lg.e("BluetoothHeartData","未去除秒" + k6_heartStruct.getTime() + " 去除秒：" + DateUtils.delSecondTime(k6_heartStruct.getTime()));
                heartTable.setHeartDay(DateUtils.long2NoHMS(k6_heartStruct.getTime()));
                heartTable.setHeartNumber(k6_heartStruct.getHeartNums());
                heartTable.setUserId(CEBlueSharedPreference.getUserId());
                heartTable.setDevMac(CEBlueSharedPreference.getDevAddress());
                heartTable.setDevId(CEBlueSharedPreference.getDeviceId());
                DataManagerFactory.getInstance().getHeartDataManager().handleBlueHeartData(heartTable);
                // The lookup key is the adjusted start time, not the day value set above.
                heartTable = DataManagerFactory.getInstance().getHeartDataManager().getHeartByCount(heartTable.getStartTime());
                if (heartTable != null)
                    DataManagerFactory.getInstance().getHeartDataManager().insertHeartDay(heartTable);
            }
        }
        return false;
    }



}
