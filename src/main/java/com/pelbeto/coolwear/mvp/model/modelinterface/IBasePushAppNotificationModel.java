/*
 * Declares loading the installed app list, delivered as raw HashMaps whose keys and values are not
 * typed here.
 */
package com.pelbeto.coolwear.mvp.model.modelinterface;

import android.content.Context;

import com.pelbeto.coolwear.interfaces.OnLoadDataListener;

import java.util.HashMap;
import java.util.List;

/**
 * 包：com.pelbeto.coolwear.mvp.model.modelinterface
 */
public interface IBasePushAppNotificationModel {
    void loadInstalledAppList(Context context, OnLoadDataListener<List<HashMap>> onloadDataListener);
}
