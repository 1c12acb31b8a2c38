/*
 * Declares the firmware upgrade calls. reqOtaUpdateInfo reports a list of OtaModel for the device
 * info, and startOtaUpdate takes one such OtaModel plus a flag for the official system.
 */
package com.pelbeto.coolwear.mvp.model.modelinterface;

import android.content.Context;

import ce.com.cenewbluesdk.entity.k6.K6_DevInfoStruct;

import com.pelbeto.coolwear.bean.OtaModel;
import com.pelbeto.coolwear.interfaces.OnLoadDataListener;

import java.util.List;

/**
 * 包：com.pelbeto.coolwear.mvp.model.modelinterface
 */
public interface IBaseOtaUpgradeModel {
    void reqOtaUpdateInfo(Context context, K6_DevInfoStruct devInfo, OnLoadDataListener<List<OtaModel>> loadDataListener);
    void startOtaUpdate(Context context, boolean isOfficialSystem, OtaModel otaModel);
}
