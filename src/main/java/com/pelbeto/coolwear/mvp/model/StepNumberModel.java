/*
 * Model for the current day's step count screen; it declares only a constructor that passes the
 * Application to BaseModel.
 */
package com.pelbeto.coolwear.mvp.model;

import android.app.Application;

import androidx.annotation.NonNull;

import com.pelbeto.coolwear.mvp.model.base.BaseModel;
import com.pelbeto.coolwear.mvp.model.modelinterface.IBaseStepNumberModel;

/**
 * 当天步数MVP Model层
 */

public class StepNumberModel extends BaseModel implements IBaseStepNumberModel {
    public StepNumberModel(@NonNull Application application) {
        super(application);
    }
}
