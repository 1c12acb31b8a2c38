/*
 * Loads the saved alarm list stored through SPUtils under the key "ALARM" and falls back to an
 * empty list, so callers never receive null.
 */
package com.pelbeto.coolwear.mvp.model;

import android.app.Application;

import androidx.annotation.NonNull;

import ce.com.cenewbluesdk.entity.k6.K6_SendAlarmInfoStruct;

import com.pelbeto.commonlib.utils.SPUtils;
import com.pelbeto.coolwear.mvp.model.base.BaseModel;
import com.pelbeto.coolwear.mvp.model.modelinterface.IBaseAlarmClockModel;

import java.util.ArrayList;
import java.util.List;

public class AlarmClockModel extends BaseModel implements IBaseAlarmClockModel {

    public AlarmClockModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public List<K6_SendAlarmInfoStruct> initAlarmDatas() {
        // The stored object is cast without a check, so a stored value that is not a List fails
        // with a ClassCastException here.
        List<K6_SendAlarmInfoStruct> alarmData = (List<K6_SendAlarmInfoStruct>) SPUtils.readObject("ALARM");
        // When nothing has been stored yet, the null result is replaced by a fresh empty list, and
        // that list is not written back.
        if (alarmData == null) {
            alarmData = new ArrayList<>();
        }
        return alarmData;
    }
}
