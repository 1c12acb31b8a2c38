/*
 * Contract for loading BloodPressureTb rows for a selected timestamp, delivered through an
 * OnLoadDataListener rather than as a return value.
 */
package com.pelbeto.coolwear.mvp.model.modelinterface;

import com.pelbeto.coolwear.interfaces.OnLoadDataListener;
import com.pelbeto.coolwear.room.table.BloodPressureTb;

import java.util.List;

public interface IBaseBloodPressureDayModel {
    void getBloodPressureData(long mSelectTimestamp, OnLoadDataListener<List<BloodPressureTb>> dataListener);
}
