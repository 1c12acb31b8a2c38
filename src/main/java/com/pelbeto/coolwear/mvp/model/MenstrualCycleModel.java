/*
 * Holds the woman stage record from the watch SDK in a LiveData, so a view can observe it; it has
 * no methods of its own beyond the constructor.
 */
package com.pelbeto.coolwear.mvp.model;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_WOMAN_STAGE_INFO;

import com.pelbeto.coolwear.mvp.model.base.BaseModel;
import com.pelbeto.coolwear.mvp.view.viewinterface.IBaseMenstrualCycleModel;

public class MenstrualCycleModel extends BaseModel implements IBaseMenstrualCycleModel {

    /**
     * Starts empty; whatever posts a stage record here decides when observers fire.
     */
    public MutableLiveData<K6_DATA_TYPE_WOMAN_STAGE_INFO> mMutableLiveData = new MutableLiveData();

    public MenstrualCycleModel(@NonNull Application application) {
        super(application);
    }

}
