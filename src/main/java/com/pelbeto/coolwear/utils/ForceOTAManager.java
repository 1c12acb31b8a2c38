/*
 * Decides, from a connected device's info, whether its firmware must be updated, and if so opens
 * the forced-update screen with a firmware file under android_asset. processForceOTA stores the
 * info, which startForceOtaActivity passes on to the screen, and raises the flag that
 * isNeedForceUpdate reports.
 */
package com.pelbeto.coolwear.utils;

import ce.com.cenewbluesdk.entity.k6.K6_DevInfoStruct;

import com.pelbeto.commonlib.utils.ActivityManager;
import com.pelbeto.coolwear.MyApplication;
import com.pelbeto.coolwear.mvp.view.activity.ForceOtaUpdateActivity;

/**
 * 强制OTA
 */
public class ForceOTAManager {
    public static final String LINE = "_";
    public static ForceOTAManager instance;
    public K6_DevInfoStruct mK6_DevInfoStruct;
    public boolean needForceUpdate = false;

    /**
     * This is a lazily created singleton, and synchronized ensures that concurrent first calls
     * create only one instance.
     */
    public static synchronized ForceOTAManager getInstance() {
        if (instance == null) {
            instance = new ForceOTAManager();
        }
        return instance;
    }

    public void processForceOTA(K6_DevInfoStruct info) {
        mK6_DevInfoStruct = info;
        // Customer ids 2 to 4 need an update when code_id is below 6, or equals 6 with picture_id
        // below 3. The file name uses the customer and hardware ids, so customer 3 with hardware 7
        // gives v3_7_6_3_0.img.
        if (mK6_DevInfoStruct.getCustomer_id() < 5 && mK6_DevInfoStruct.getCustomer_id() > 1) {
            boolean needUpdate = false;
            if (mK6_DevInfoStruct.getCode_id() < 6){
                needUpdate = true;
            }
            else if (mK6_DevInfoStruct.getCode_id() == 6){
                if (mK6_DevInfoStruct.getPicture_id() < 3) {
                    needUpdate = true;
                }
            }

            if (needUpdate) {
                // This class only ever sets the flag to true.
                needForceUpdate = true;
                startForceOtaActivity("v" + mK6_DevInfoStruct.getCustomer_id() + "_" + mK6_DevInfoStruct.getHardware_id() + "_" + 6 + "_" + 3 + "_" + "0.img");
            }
        } else if (mK6_DevInfoStruct.getCustomer_id() == 33) {
            if (mK6_DevInfoStruct.getCode_id() < 3) {
                needForceUpdate = true;
                startForceOtaActivity("v33_33_3_0_0.img");
            }
        }
    }


    private void startForceOtaActivity(String fileName) {
        // The launch is skipped while ActivityManager reports that the screen already exists, so
        // repeated device info does not open it again.
        if (!ActivityManager.isExist(ForceOtaUpdateActivity.class.getName())) {
            ForceOtaUpdateActivity.startActivity(MyApplication.getInstance(), "android_asset/" + fileName, mK6_DevInfoStruct);
        }
    }

    public boolean isNeedForceUpdate() {
        return needForceUpdate;
    }
}
