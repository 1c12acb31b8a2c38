/*
 * Contract for fetching the dial list of one subject and downloading a chosen dial; results come
 * back through OnLoadDataListener as a DialMarketBean list and an org.json JSONObject
 * respectively.
 */
package com.pelbeto.coolwear.mvp.model.modelinterface;

import android.content.Context;

import com.pelbeto.coolwear.DialMarketBean;
import com.pelbeto.coolwear.interfaces.OnLoadDataListener;

import java.util.List;

import org.json.JSONObject;

public interface IBSubjectDialModel {
    void getSubjectDial(Context context, String baseUrl, boolean isK8, int subject_id, OnLoadDataListener<List<DialMarketBean>> dataListener);
    void downloadChoiceFile(Context context, DialMarketBean bean, int pos, OnLoadDataListener<JSONObject> listener);
}
