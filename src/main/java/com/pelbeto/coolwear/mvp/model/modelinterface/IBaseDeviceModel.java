/*
 * Contract for device-page data keyed by an int model: the user's FaceConfigBean dial list, a
 * DeviceDetailBean preview, and one FaceConfigBean fetched from a caller-given URL. All three
 * results arrive through OnLoadDataListener callbacks.
 */
package com.pelbeto.coolwear.mvp.model.modelinterface;

import android.content.Context;

import com.pelbeto.coolwear.bean.DeviceDetailBean;
import com.pelbeto.coolwear.bean.FaceConfigBean;
import com.pelbeto.coolwear.interfaces.OnLoadDataListener;

import java.util.List;

public interface IBaseDeviceModel {
    void getMyDialList(Context context, int model, OnLoadDataListener<List<FaceConfigBean>> dataListener);
    void getMoreDial(Context context, String url, OnLoadDataListener<FaceConfigBean> dataListener);
    void loadDevicePreImage(Context context, int model, OnLoadDataListener<DeviceDetailBean> dataListener);
}
