/*
 * Declares building a bin file for a device id from an open state and an on/off flag, reporting an
 * org.json JSONObject.
 */
package com.pelbeto.coolwear.mvp.model.modelinterface;

import android.content.Context;

import com.pelbeto.coolwear.interfaces.OnLoadDataListener;

import org.json.JSONObject;

/**
 * 包：com.pelbeto.coolwear.mvp.model.modelinterface
 */
public interface IBaseOnOffWatchModel {
    void createBinFile(Context context, String devID,int openState,boolean isOpen, OnLoadDataListener<JSONObject> loadDataListener);
}
