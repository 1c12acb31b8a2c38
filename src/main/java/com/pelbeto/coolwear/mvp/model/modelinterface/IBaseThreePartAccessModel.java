/*
 * Declares Google Fit access: getFitnessOptions supplies FitnessOptions, and readHistoryData
 * returns a Play services Task yielding a DataReadResponse for a time range and a data type.
 */
package com.pelbeto.coolwear.mvp.model.modelinterface;

import android.app.Activity;

import com.google.android.gms.fitness.FitnessOptions;
import com.google.android.gms.fitness.result.DataReadResponse;
import com.google.android.gms.tasks.Task;

/**
 * 包：com.pelbeto.coolwear.mvp.model.modelinterface
 */
public interface IBaseThreePartAccessModel {
    public FitnessOptions getFitnessOptions();
    Task<DataReadResponse> readHistoryData(Activity mContext, long startTime, long endTime, int datatype);
}
