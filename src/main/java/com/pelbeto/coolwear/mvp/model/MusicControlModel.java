/*
 * Holds music control UI state in two LiveData fields, the list of MusicControlInfo entries and
 * the single chosen entry, and adds no logic beyond the constructor.
 */
package com.pelbeto.coolwear.mvp.model;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import ce.com.cenewbluesdk.entity.MusicControlInfo;

import com.pelbeto.coolwear.mvp.model.base.BaseModel;
import com.pelbeto.coolwear.mvp.model.modelinterface.IBaseMusicControlModel;

import java.util.List;

public class MusicControlModel extends BaseModel implements IBaseMusicControlModel {

    public MutableLiveData<List<MusicControlInfo>> datas = new MutableLiveData<>();
    public MutableLiveData<MusicControlInfo> choiceData = new MutableLiveData<>();

    public MusicControlModel(@NonNull Application application) {
        super(application);
    }
}
