/*
 * Reads and sends the watch's time and date format. getTimeFormat prefers the object saved in
 * SPUtils and falls back to the current time, returning null only if reading throws.
 * sysTimeDateFormat sends the k6_ceSyncTime field to the watch and then saves it under the same
 * key.
 */
package com.pelbeto.coolwear.mvp.presenter;

import ce.com.cenewbluesdk.entity.k6.K6_CESyncTime;

import com.pelbeto.commonlib.utils.SPUtils;
import com.pelbeto.coolwear.bluetooth.BaseBlueTooth;
import com.pelbeto.coolwear.bluetooth.K6BlueTools;
import com.pelbeto.coolwear.mvp.view.viewinterface.ITimeFormatView;

public class TimeFormatPresenter<T extends ITimeFormatView> extends BaseBlueTooth<T> {

    public K6_CESyncTime k6_ceSyncTime;

    public TimeFormatPresenter(T baseTimeFormatView) {
        super(baseTimeFormatView);

        k6_ceSyncTime = K6_CESyncTime.getCurrentTime();
    }

    public K6_CESyncTime getTimeFormat() {
        try {
            K6_CESyncTime obj = (K6_CESyncTime) SPUtils.readObject("EQUIPMENT_TIMEDATE_TYPE");
            if (obj != null) {
                return obj;
            } else {
                K6_CESyncTime mK6CESyncTime = K6_CESyncTime.getCurrentTime();
                return mK6CESyncTime;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public void sysTimeDateFormat() {
        K6BlueTools.sendTimeDateFormat(k6_ceSyncTime);
        // Saving after sending means getTimeFormat returns the last value sent.
        SPUtils.saveObject("EQUIPMENT_TIMEDATE_TYPE", k6_ceSyncTime);
    }
}
