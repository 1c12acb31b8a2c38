/*
 * Declares loading sleep records for a given time, delivering a list of SleepDataTb rows to the
 * listener.
 */
package com.pelbeto.coolwear.mvp.model.modelinterface;

import com.pelbeto.coolwear.interfaces.OnLoadDataListener;
import com.pelbeto.coolwear.room.table.SleepDataTb;

import java.util.List;

/**
 * 包：com.pelbeto.coolwear.mvp.model.modelinterface
 */
public interface IBaseSleepDayModel {
    void getSleepData(long timeMillis,OnLoadDataListener<List<SleepDataTb>> loadDataListener);
}
