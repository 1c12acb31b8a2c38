/*
 * Contract that takes the device's K6_DevInfoStruct and reports a list of OtaModel entries through
 * a listener.
 */
package com.pelbeto.coolwear.mvp.model.modelinterface;

import android.content.Context;

import ce.com.cenewbluesdk.entity.k6.K6_DevInfoStruct;

import com.pelbeto.coolwear.bean.OtaModel;
import com.pelbeto.coolwear.interfaces.OnLoadDataListener;

import java.util.List;

public interface IBaseDevSettingModel {
    void getOtaInfo(Context context, K6_DevInfoStruct bean, OnLoadDataListener<List<OtaModel>> dataListener);
}
