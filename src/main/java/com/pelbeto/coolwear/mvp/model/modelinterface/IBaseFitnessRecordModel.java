/*
 * Contract that reports a total FitnessCourseRecordTb through a listener and loads sport records
 * with an isLoad flag and no callback.
 */
package com.pelbeto.coolwear.mvp.model.modelinterface;

import android.content.Context;

import com.pelbeto.coolwear.interfaces.OnLoadDataListener;
import com.pelbeto.coolwear.room.table.FitnessCourseRecordTb;

public interface IBaseFitnessRecordModel {
    void getTotalData(OnLoadDataListener<FitnessCourseRecordTb> dataListener);
    void loadSportRecord(Context context,boolean isLoad);
}
