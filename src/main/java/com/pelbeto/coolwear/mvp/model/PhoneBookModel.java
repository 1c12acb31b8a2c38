/*
 * Holds contact sync data for the phone book in an observable LiveData field; the model makes no
 * calls of its own.
 */
package com.pelbeto.coolwear.mvp.model;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_CONTACT_SYNC;

import com.pelbeto.coolwear.mvp.model.base.BaseModel;
import com.pelbeto.coolwear.mvp.model.modelinterface.IBasePhoneBookModel;

public class PhoneBookModel extends BaseModel implements IBasePhoneBookModel {
    /**
     * Starts with no value until one is set or posted.
     */
    public MutableLiveData<K6_DATA_TYPE_CONTACT_SYNC> contactLiveData = new MutableLiveData<K6_DATA_TYPE_CONTACT_SYNC>();

    public PhoneBookModel(@NonNull Application application) {
        super(application);
    }
}
