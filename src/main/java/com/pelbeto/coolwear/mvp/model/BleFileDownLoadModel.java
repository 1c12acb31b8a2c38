/*
 * Holds public LiveData for a Bluetooth file-transfer screen (connection status, progress, face
 * type and watch-modification info) and has no loading logic of its own.
 */
package com.pelbeto.coolwear.mvp.model;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import ce.com.cenewbluesdk.entity.ModifyWatchInfo;

import com.pelbeto.coolwear.mvp.model.base.BaseModel;
import com.pelbeto.coolwear.mvp.model.modelinterface.IBaseBleFileDownLoadModel;

public class BleFileDownLoadModel extends BaseModel implements IBaseBleFileDownLoadModel {

    /**
     * Other code sets and observes these fields directly; the model only creates them, and each
     * starts with no value.
     */
    public MutableLiveData<Boolean> bleStatus = new MutableLiveData<>();
    public MutableLiveData<Integer> progress = new MutableLiveData<>();
    public MutableLiveData<Integer> faceType = new MutableLiveData<>();
    public MutableLiveData<ModifyWatchInfo> modifyWatchInfoMutableLiveData = new MutableLiveData<>();

    public BleFileDownLoadModel(@NonNull Application application) {
        super(application);
    }
}
