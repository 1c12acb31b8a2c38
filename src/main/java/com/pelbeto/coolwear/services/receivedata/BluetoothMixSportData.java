/*
 * Converts mixed-sport sessions from the watch into DevMixSportTb rows and hands each to the GPS
 * mix-sport manager through handleBlueMixData. Duration is derived from the start and end times,
 * and so is average speed when the device gives none. An empty list does nothing, and the method
 * returns false on every path.
 */
package com.pelbeto.coolwear.services.receivedata;

import ce.com.cenewbluesdk.BleContentProvider.CEBlueSharedPreference;
import ce.com.cenewbluesdk.entity.k6.K6_Mix_sport_Struct;

import com.pelbeto.commonlib.utils.DateUtils;
import com.pelbeto.coolwear.room.manager.DataManagerFactory;
import com.pelbeto.coolwear.room.table.DevMixSportTb;

import java.util.ArrayList;

public class BluetoothMixSportData {


    public static boolean process(ArrayList<K6_Mix_sport_Struct> list) {
            for (K6_Mix_sport_Struct k6_mix_sport_struct : list) {

                DevMixSportTb devicesSport = new DevMixSportTb();
                devicesSport.setUserId(CEBlueSharedPreference.getUserId());
                // Upload time starts at 0 for every new row.
                devicesSport.setUploadTime(0);
                devicesSport.setSportDate(DateUtils.long2NoHMS(k6_mix_sport_struct.getStartTime()));
                devicesSport.setStartTime(k6_mix_sport_struct.getStartTime());
                devicesSport.setEndTime(k6_mix_sport_struct.getEndTime());
                devicesSport.setAvgHeart(k6_mix_sport_struct.getAvgHr());
                devicesSport.setCalorie(k6_mix_sport_struct.getCalories());
                devicesSport.setSportType(k6_mix_sport_struct.getSport_type());
                devicesSport.setDistance(k6_mix_sport_struct.getDistance());
                devicesSport.setCount(k6_mix_sport_struct.getStep());

                // Duration is in whole seconds, truncated and cast to int: a start of 0 and an end
                // of 125900 give 125.
                devicesSport.setTotalTime((int) ((k6_mix_sport_struct.getEndTime() - k6_mix_sport_struct.getStartTime()) / 1000L));
                devicesSport.setMaxHeart(k6_mix_sport_struct.getMaxHr());
                devicesSport.setMaxSpeed(k6_mix_sport_struct.getMaxSpeed());
                devicesSport.setDevId(CEBlueSharedPreference.getDeviceId() + "");
                // A positive device average speed is kept as is; zero or negative uses the
                // fallback below.
                if (k6_mix_sport_struct.getAvgSpeed() > 0) {
                    devicesSport.setSpeed(k6_mix_sport_struct.getAvgSpeed());
                } else {
                    // Used when the device reports no average speed. A distance of 1000 over 125 s
                    // gives 8.0. A span of zero whole seconds gives 0.
                    long seconds = (k6_mix_sport_struct.getEndTime() - k6_mix_sport_struct.getStartTime()) / 1000L;
                    devicesSport.setSpeed(seconds > 0 ? k6_mix_sport_struct.getDistance()*1.0f / seconds : 0f);
                }

                // Called once per session, after every field including speed is set.
                DataManagerFactory.getInstance().getGpsMixSportDataManager().handleBlueMixData(devicesSport);
            }

        return false;
    }


}
