/*
 * Declares loading the temperature record as a list of TemperatureDataTb rows, taking only a
 * Context and the listener, with no time filter.
 */
package com.pelbeto.coolwear.mvp.model.modelinterface;

import android.content.Context;

import com.pelbeto.coolwear.interfaces.OnLoadDataListener;
import com.pelbeto.coolwear.room.table.TemperatureDataTb;

import java.util.List;

/**
 * 包：com.pelbeto.coolwear.mvp.model.modelinterface
 */
public interface IBaseTemperatureRecordsModel {
    void loadTemperatureRecord(Context context, OnLoadDataListener<List<TemperatureDataTb>> loadDataListener);
}
