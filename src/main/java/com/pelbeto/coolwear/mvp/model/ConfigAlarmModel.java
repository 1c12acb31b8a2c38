/*
 * Supplies the hour and minute wheel values by delegating to AppUtils; this class adds no state of
 * its own.
 */
package com.pelbeto.coolwear.mvp.model;

import android.app.Application;

import androidx.annotation.NonNull;

import com.pelbeto.coolwear.mvp.model.base.BaseModel;
import com.pelbeto.coolwear.mvp.model.modelinterface.IBaseConfigAlarmModel;
import com.pelbeto.coolwear.utils.AppUtils;

import java.util.List;

/**
 * The values of the alarm screen's hour and minute wheels: "00" to "23" and "00" to "59".
 */
public class ConfigAlarmModel extends BaseModel implements IBaseConfigAlarmModel {

    public ConfigAlarmModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public List<String> getHourData() {
        // Each call returns whatever list AppUtils.getHour builds; nothing is cached here.
        return AppUtils.getHour();
    }

    @Override
    public List<String> getMinData() {
        return AppUtils.getMin();
    }
}
