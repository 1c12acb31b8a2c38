/*
 * Stores blood-pressure readings from the watch in the same way as the blood-oxygen handler. Each
 * non-end entry becomes a BloodPressureTb with the current user and device ids and goes to the
 * blood-pressure manager. The day record looked up for its date is then saved with
 * insertBloodPressureDay. Returns false on every path.
 */
package com.pelbeto.coolwear.services.receivedata;

import ce.com.cenewbluesdk.BleContentProvider.CEBlueSharedPreference;
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_REAL_BP;

import com.pelbeto.commonlib.utils.DateUtils;
import com.pelbeto.coolwear.room.manager.DataManagerFactory;
import com.pelbeto.coolwear.room.table.BloodPressureTb;

import java.util.ArrayList;

public class BluetoothBloodPressure {



    public static boolean process(ArrayList<K6_DATA_TYPE_REAL_BP> arrayList) {
        for (K6_DATA_TYPE_REAL_BP k6_data_type_real_bp : arrayList) {
            if (!k6_data_type_real_bp.isEnd()) {
                // A zero timestamp ends processing, leaving any later entries in the list
                // unstored.
                if (k6_data_type_real_bp.getTime() == 0L) {
                    return false;
                }
                BloodPressureTb bloodPressureTb = new BloodPressureTb();
                bloodPressureTb.setUserId(CEBlueSharedPreference.getUserId());
                bloodPressureTb.setDevMac(CEBlueSharedPreference.getDevAddress());
                bloodPressureTb.setDevId(CEBlueSharedPreference.getDeviceId());
                // Seconds from the device are scaled by 1000 to milliseconds before the DateUtils
                // adjustment.
                bloodPressureTb.setBpTime(DateUtils.delSecondTime(k6_data_type_real_bp.getTime() * 1000L));
                bloodPressureTb.setDiastolicPressure(k6_data_type_real_bp.getBp_dbp());
                bloodPressureTb.setSystolicPressure(k6_data_type_real_bp.getBp_sbp());
                DataManagerFactory.getInstance().getBloodPressureManager().handleBlueData(bloodPressureTb);
                // The day key is computed from the stored bpTime, so the lookup matches the value
                // just handed to handleBlueData.
                bloodPressureTb = DataManagerFactory.getInstance().getBloodPressureManager().getBloodPressureByCount(DateUtils.long2NoHMS(bloodPressureTb.getBpTime()));
                if (bloodPressureTb != null) {
                    DataManagerFactory.getInstance().getBloodPressureManager().insertBloodPressureDay(bloodPressureTb);
                }
            }
        }
        return false;
    }

}
