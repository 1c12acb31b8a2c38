package com.pelbeto.coolwear.services.receivedata;

import ce.com.cenewbluesdk.entity.k6.K6_Sport;

import com.pelbeto.coolwear.room.manager.DataManagerFactory;
import com.pelbeto.coolwear.services.BlueToothService;

import java.util.ArrayList;

public class BluetoothSportData {

    /**
     * Stores each step record of the watch as its half-hour slot and its day's total. Always
     * returns false.
     */
    public static boolean process(ArrayList<K6_Sport> list, BlueToothService service) {
        for (K6_Sport k6_sport : list) {
            DataManagerFactory.getInstance().getDevSportDataManager().handleBlueDevSport(k6_sport);
        }
        return false;
    }
}
