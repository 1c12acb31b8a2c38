/*
 * Declares dial operations: downloading a chosen market dial, loading more dials for a device MAC,
 * listing downloaded dials by type and page, and fetching a list from a URL.
 */
package com.pelbeto.coolwear.mvp.model.modelinterface;

import android.content.Context;

import com.pelbeto.coolwear.DialMarketBean;
import com.pelbeto.coolwear.bean.FaceConfigBean;
import com.pelbeto.coolwear.interfaces.OnLoadDataListener;

import java.util.List;

import org.json.JSONObject;

/**
 * 包：com.pelbeto.coolwear.mvp.model.modelinterface
 */
public interface IBaseMyDialModel {
    void downloadChoiceFile(Context context, DialMarketBean mData, int mMarket, int currentPosition, OnLoadDataListener<JSONObject> loadDataListener);
    void getMoreDial(Context mContext, String mDeviceMac, OnLoadDataListener<FaceConfigBean> loadDataListener);
    void getMyDownloadDial(Context mContext, int whichType, int page, OnLoadDataListener<List<DialMarketBean>> loadDataListener);
    /**
     * The listener is a raw type, so the result type is not fixed by this declaration.
     */
    void getMyDialList(Context context, int i, String url, OnLoadDataListener loadDataListener);
}
