/*
 * Holds no state or operations of its own. Its constructor only passes the Application on to
 * BaseModel.
 */
package com.pelbeto.coolwear.mvp.model;

import android.app.Application;

import androidx.annotation.NonNull;

import com.pelbeto.coolwear.mvp.model.base.BaseModel;
import com.pelbeto.coolwear.mvp.model.modelinterface.IBaseForceOtaUpdateModel;

public class ForceOtaUpdateModel extends BaseModel implements IBaseForceOtaUpdateModel {

    public ForceOtaUpdateModel(@NonNull Application application) {
        super(application);
    }
}
