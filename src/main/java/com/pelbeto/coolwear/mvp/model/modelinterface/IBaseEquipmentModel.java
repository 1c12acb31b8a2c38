/*
 * Contract combining the device-page queries with a SlideshowBean loop and allowWatch, which takes
 * a device id, type and URL and returns nothing. The dial list, preview and more-dial results
 * arrive through OnLoadDataListener callbacks.
 */
package com.pelbeto.coolwear.mvp.model.modelinterface;

import android.content.Context;

import com.pelbeto.coolwear.bean.DeviceDetailBean;
import com.pelbeto.coolwear.bean.FaceConfigBean;
import com.pelbeto.coolwear.bean.SlideshowBean;
import com.pelbeto.coolwear.interfaces.OnLoadDataListener;

import java.util.List;

public interface IBaseEquipmentModel {
    void getMyDialList(Context context, int model, OnLoadDataListener<List<FaceConfigBean>> dataListener);

    void getPicLoop(Context context,  OnLoadDataListener<List<SlideshowBean>> dataListener);

    void getMoreDial(Context context, String url, OnLoadDataListener<FaceConfigBean> dataListener);

    void allowWatch(String deviceId, int type, String url);

    void loadDevicePreImage(Context context, int model, OnLoadDataListener<DeviceDetailBean> dataListener);
}
