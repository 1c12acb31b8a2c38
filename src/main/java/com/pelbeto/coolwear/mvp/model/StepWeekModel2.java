/*
 * Model for the week step view that adds nothing to BaseModel; its constructor only passes the
 * Application to the base class.
 */
package com.pelbeto.coolwear.mvp.model;

import android.app.Application;

import androidx.annotation.NonNull;

import com.pelbeto.coolwear.mvp.model.base.BaseModel;
import com.pelbeto.coolwear.mvp.model.modelinterface.IBaseStepWeekModel2;

public class StepWeekModel2 extends BaseModel implements IBaseStepWeekModel2 {

    public StepWeekModel2(@NonNull Application application) {
        super(application);
    }

}
