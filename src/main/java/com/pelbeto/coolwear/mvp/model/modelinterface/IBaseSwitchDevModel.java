/*
 * Declares listing devices as SwitchDevDataTb rows for switching, and the same no-argument
 * bindWatch that the device search model declares.
 */
package com.pelbeto.coolwear.mvp.model.modelinterface;

import android.content.Context;

import com.pelbeto.coolwear.interfaces.OnLoadDataListener;
import com.pelbeto.coolwear.room.table.SwitchDevDataTb;

import java.util.List;

/**
 * 包：com.pelbeto.coolwear.mvp.model.modelinterface
 */
public interface IBaseSwitchDevModel {
    void getSwitchDevList(Context context, OnLoadDataListener<List<SwitchDevDataTb>> loadDataListener);
    void bindWatch();
}
