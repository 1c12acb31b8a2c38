/*
 * Declares calls for an app version check, watch binding status and an OTA update lookup, plus
 * three LiveData holders shared across the app.
 */
package com.pelbeto.coolwear.mvp.model.modelinterface;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import ce.com.cenewbluesdk.entity.k6.K6_DevInfoStruct;

import com.pelbeto.coolwear.bean.AppInfoBean;
import com.pelbeto.coolwear.bean.BindStatusBean;
import com.pelbeto.coolwear.bean.ConnectStatusBean;
import com.pelbeto.coolwear.interfaces.OnLoadDataListener;

/**
 * 包：com.pelbeto.coolwear.mvp.model.modelinterface
 */
public interface IBaseMainModel {

    void checkAppVersion(Context context,OnLoadDataListener<AppInfoBean> onLoadDataListener);
    void bindWatchStatus(BindStatusBean bindStatusBean);
    void reqOtaUpdateInfo(Context context,K6_DevInfoStruct devInfo);

    /**
     * Interface fields are implicitly static and final, so these three LiveData objects are single
     * app-wide instances: observers all share them, and only their values change, never the
     * references.
     */
    public static MutableLiveData<Boolean> showEquipUpdateDot = new MutableLiveData<>();
    public static MutableLiveData<ConnectStatusBean> connectStatusLastData = new MutableLiveData<>();
    public static MutableLiveData<Integer> batteryLiveData =new MutableLiveData<>();
}
