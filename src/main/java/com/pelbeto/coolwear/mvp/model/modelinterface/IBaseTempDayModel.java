/*
 * Declares temperature reads for a time: two averages returned directly as floats, one of them in
 * Fahrenheit, and a list of TemperatureDataTb rows handed to a listener.
 */
package com.pelbeto.coolwear.mvp.model.modelinterface;

import android.content.Context;

import com.pelbeto.coolwear.interfaces.OnLoadDataListener;
import com.pelbeto.coolwear.room.table.TemperatureDataTb;

import java.util.List;

/**
 * 包：com.pelbeto.coolwear.mvp.model.modelinterface
 */
public interface IBaseTempDayModel {
    float getTempAverage(long timeMillis);
    float getFahrenheitAverage(long timeMillis);
    void loadTemperatureDatas(Context mContext, long timeMillis, OnLoadDataListener<List<TemperatureDataTb>> loadDataListener);
}
