/*
 * Declares fetching one page of the dial market and downloading a chosen dial to a local path,
 * with each result delivered through a listener.
 */
package com.pelbeto.coolwear.mvp.model.modelinterface;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.pelbeto.coolwear.bean.FaceMoreBaseBean;
import com.pelbeto.coolwear.bean.FaceMoreDetailBean;
import com.pelbeto.coolwear.interfaces.OnLoadDataListener;

/**
 * 包：com.pelbeto.coolwear.mvp.model.modelinterface
 * 披露更多的表盘信息
 */
public interface IBaseMoreWatchFaceModel {
    /**
     * This listener carries a fastjson JSONObject, not the org.json type the other dial models
     * use.
     */
    void downloadChoiceFile(Context context, FaceMoreDetailBean faceMoreBaseBean, String localPath, int funId, OnLoadDataListener<com.alibaba.fastjson.JSONObject> loadDataListener);
    /**
     * page and pageSize together select which slice of the market is returned.
     */
    void getDialMarket(Context context, int page, int pageSize, OnLoadDataListener<FaceMoreBaseBean> loadDataListener);
}
