/*
 * Contract for paging the dial market by device and downloading a chosen FaceMoreDetailBean with
 * an authorization string. Unlike the subject and category dial contracts, the download reports a
 * fastjson JSONObject rather than an org.json one.
 */
package com.pelbeto.coolwear.mvp.model.modelinterface;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.pelbeto.coolwear.bean.FaceMoreBaseBean;
import com.pelbeto.coolwear.bean.FaceMoreDetailBean;
import com.pelbeto.coolwear.interfaces.OnLoadDataListener;

public interface IBaseDialPlateModel {
    void getDialMarket(Context context, int dev, int page, OnLoadDataListener<FaceMoreBaseBean> dataListener);
    void downloadChoiceFile(Context context, FaceMoreDetailBean bean, String authorization, int pos, OnLoadDataListener<JSONObject> listener);
}
