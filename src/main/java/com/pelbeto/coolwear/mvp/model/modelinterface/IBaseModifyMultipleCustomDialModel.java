/*
 * Builds a bin file from watch info and screen width and height, like the single dial variant, but
 * reports an org.json JSONObject instead of a String.
 */
package com.pelbeto.coolwear.mvp.model.modelinterface;

import android.content.Context;

import ce.com.cenewbluesdk.entity.ModifyWatchInfo;

import com.pelbeto.coolwear.interfaces.OnLoadDataListener;

import org.json.JSONObject;

/**
 * 包：com.pelbeto.coolwear.mvp.model.modelinterface
 */
public interface IBaseModifyMultipleCustomDialModel {
    void createBinFile(Context context, ModifyWatchInfo currentWatchInfo, int screenWidth, int screenHeight, OnLoadDataListener<JSONObject> loadDataListener);
}
