/*
 * Stores blood-oxygen readings received from the watch. Each non-end entry becomes a BloodOxygenTb
 * tagged with the current user and device, and is passed to the blood-oxygen manager. The
 * manager's per-day record for that date is then fetched and, when one is returned, written with
 * insertBoDay. The method returns false on every path.
 */
package com.pelbeto.coolwear.services.receivedata;

import ce.com.cenewbluesdk.BleContentProvider.CEBlueSharedPreference;
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_REAL_O2;

import com.pelbeto.commonlib.utils.DateUtils;
import com.pelbeto.coolwear.room.manager.DataManagerFactory;
import com.pelbeto.coolwear.room.table.BloodOxygenTb;

import java.util.ArrayList;

public class BluetoothBloodOxygen {

    public static boolean process(ArrayList<K6_DATA_TYPE_REAL_O2> arrayList) {
        for (K6_DATA_TYPE_REAL_O2 o2 : arrayList) {
            // Entries flagged as end markers carry no reading and are skipped.
            if (!o2.isEnd()) {
                // A zero timestamp stops the whole loop, so entries after it in the list are not
                // stored.
                if (o2.getTime() == 0L) {
                    return false;
                }
                BloodOxygenTb bloodOxygenTb = new BloodOxygenTb();
                bloodOxygenTb.setUserId(CEBlueSharedPreference.getUserId());
                bloodOxygenTb.setDevMac(CEBlueSharedPreference.getDevAddress());
                bloodOxygenTb.setDevId(CEBlueSharedPreference.getDeviceId());
                // The device time is in seconds; multiplying by 1000 gives milliseconds, so
                // 1700000000 becomes 1700000000000.
                bloodOxygenTb.setTime(DateUtils.delSecondTime(o2.getTime() * 1000L));
                // The day key comes from the adjusted time just set, not from the raw device
                // value.
                bloodOxygenTb.setBoDate(DateUtils.long2NoHMS(bloodOxygenTb.getTime()));
                bloodOxygenTb.setBoValue(o2.getValue());
                bloodOxygenTb.setTimeStr(DateUtils.formatDataTime(o2.getTime() * 1000L, "HH:mm"));
                DataManagerFactory.getInstance().getBloodOxygenManager().handleBlueData(bloodOxygenTb);
                // Runs after handleBlueData, so the per-day lookup is made once this reading has
                // been handed to the manager; the variable is reused for the returned day record.
                bloodOxygenTb = DataManagerFactory.getInstance().getBloodOxygenManager().getBloodOxygenByCount(bloodOxygenTb.getBoDate());
                if (bloodOxygenTb != null) {
                    DataManagerFactory.getInstance().getBloodOxygenManager().insertBoDay(bloodOxygenTb);
                }
            }
        }
        return false;
    }

}
