/*
 * Declares loading one sport's info by its type, reporting a single DevMixSportTb row through the
 * listener.
 */
package com.pelbeto.coolwear.mvp.model.modelinterface;

import android.content.Context;

import com.pelbeto.coolwear.interfaces.OnLoadDataListener;
import com.pelbeto.coolwear.room.table.DevMixSportTb;

/**
 * 包：com.pelbeto.coolwear.mvp.model.modelinterface
 */
public interface IBaseSportFmModel {
void getSportInfo(Context context,int sportType,OnLoadDataListener<DevMixSportTb> loadDataListener);
}
