/*
 * Contract for loading BloodOxygenTb rows for a selected timestamp, delivered through an
 * OnLoadDataListener rather than as a return value.
 */
package com.pelbeto.coolwear.mvp.model.modelinterface;

import com.pelbeto.coolwear.interfaces.OnLoadDataListener;
import com.pelbeto.coolwear.room.table.BloodOxygenTb;

import java.util.List;

public interface IBaseBloodOxygenDayModel {
    void getBloodOxygenData(long mSelectTimestamp, OnLoadDataListener<List<BloodOxygenTb>> dataListener);
}
