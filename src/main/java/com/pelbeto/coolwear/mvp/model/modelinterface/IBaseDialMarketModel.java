/*
 * Contract for dial queries keyed by K6_DevInfoStruct. getMyDialList takes a raw
 * OnLoadDataListener, so its signature does not fix the result type.
 */
package com.pelbeto.coolwear.mvp.model.modelinterface;

import android.content.Context;

import ce.com.cenewbluesdk.entity.k6.K6_DevInfoStruct;

import com.pelbeto.coolwear.bean.FaceConfigBean;
import com.pelbeto.coolwear.interfaces.OnLoadDataListener;

public interface IBaseDialMarketModel {
    void getMyDialList(Context context,  K6_DevInfoStruct bean, OnLoadDataListener dataListener);
    void getMoreDial(Context context, String url, OnLoadDataListener<FaceConfigBean> dataListener);
}
