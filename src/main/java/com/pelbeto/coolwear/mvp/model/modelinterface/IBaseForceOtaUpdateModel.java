/*
 * mProgress is an implicitly static interface field, so all implementations share one LiveData.
 */
package com.pelbeto.coolwear.mvp.model.modelinterface;

import androidx.lifecycle.MutableLiveData;

public interface IBaseForceOtaUpdateModel {
    MutableLiveData<Integer> mProgress=new MutableLiveData<>();

}
