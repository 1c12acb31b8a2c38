/*
 * Declares loading DevDaySportTb day rows for a time range given by a start and an end, delivered
 * as a list to the listener.
 */
package com.pelbeto.coolwear.mvp.model.modelinterface;

import android.content.Context;

import com.pelbeto.coolwear.interfaces.OnLoadDataListener;
import com.pelbeto.coolwear.room.table.DevDaySportTb;

import java.util.List;

/**
 * 包：com.pelbeto.coolwear.mvp.model.modelinterface
 */
public interface IBaseStepWeekModel {
    void getWeekSportDatas(Context context, long startTime, long endTime, OnLoadDataListener<List<DevDaySportTb>> loadDataListener);
}
