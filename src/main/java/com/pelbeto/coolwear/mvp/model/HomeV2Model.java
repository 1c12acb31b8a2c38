/*
 * Declares no members of its own; everything it offers comes from BaseModel, which receives the
 * Application.
 */
package com.pelbeto.coolwear.mvp.model;

import android.app.Application;

import androidx.annotation.NonNull;

import com.pelbeto.coolwear.mvp.model.base.BaseModel;
import com.pelbeto.coolwear.mvp.model.modelinterface.IBaseHomeV2Model;

public class HomeV2Model extends BaseModel implements IBaseHomeV2Model {
    public HomeV2Model(@NonNull Application application) {
        super(application);
    }
}
