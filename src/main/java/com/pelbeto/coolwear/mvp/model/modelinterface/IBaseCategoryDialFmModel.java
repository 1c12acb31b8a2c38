/*
 * Contract for paging dials by category in two response shapes, a DialMarketBean list and the
 * FaceMoreBaseBean form. Each shape has a matching download method keyed by bean and list
 * position, and both downloads report an org.json JSONObject to the listener.
 */
package com.pelbeto.coolwear.mvp.model.modelinterface;

import android.content.Context;

import com.pelbeto.coolwear.DialMarketBean;
import com.pelbeto.coolwear.bean.FaceMoreBaseBean;
import com.pelbeto.coolwear.bean.FaceMoreDetailBean;
import com.pelbeto.coolwear.interfaces.OnLoadDataListener;

import java.util.List;

import org.json.JSONObject;

public interface IBaseCategoryDialFmModel {
    void getCategoryDial(Context context, int dev, int categoryId, boolean isK8, int page, OnLoadDataListener<List<DialMarketBean>> dataListener);

    void getCategoryDialOld(Context context, int dev, int categoryId, boolean isK8, int page, OnLoadDataListener<FaceMoreBaseBean> dataListener);

    void downloadChoiceFile(Context context, DialMarketBean bean, int pos, int typeAll, OnLoadDataListener<JSONObject> listener);

    void downloadOldChoiceFile(Context context,FaceMoreDetailBean bean, int pos, OnLoadDataListener<JSONObject> listener);
}
