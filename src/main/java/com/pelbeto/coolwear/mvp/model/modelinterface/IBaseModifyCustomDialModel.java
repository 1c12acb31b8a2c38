/*
 * Declares building a bin file for a custom dial from the current watch info and the screen size,
 * with the listener receiving a String.
 */
package com.pelbeto.coolwear.mvp.model.modelinterface;

import android.content.Context;

import ce.com.cenewbluesdk.entity.ModifyWatchInfo;

import com.pelbeto.coolwear.interfaces.OnLoadDataListener;

/**
 * 包：com.pelbeto.coolwear.mvp.model.modelinterface
 */
public interface IBaseModifyCustomDialModel {

    void createBinFile(Context context, ModifyWatchInfo currentWatchInfo,int screenWidth,int screenHeight,OnLoadDataListener<String> loadDataListener);

}
