/*
 * Contract that loads HeartDataTb rows for a timestamp and delivers them through an
 * OnLoadDataListener.
 */
package com.pelbeto.coolwear.mvp.model.modelinterface;

import android.content.Context;

import com.pelbeto.coolwear.interfaces.OnLoadDataListener;
import com.pelbeto.coolwear.room.table.HeartDataTb;

import java.util.List;

public interface IBaseHeartRateDayModel {
    void getDayHeart(Context context, long timestamp, OnLoadDataListener<List<HeartDataTb>> dataListener);
}
