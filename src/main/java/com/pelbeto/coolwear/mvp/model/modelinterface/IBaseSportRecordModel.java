/*
 * Declares loading sport records, with a swipe refresh flag, and loading mixed sport totals;
 * neither returns a result.
 */
package com.pelbeto.coolwear.mvp.model.modelinterface;

import android.content.Context;

/**
 * 包：com.pelbeto.coolwear.mvp.model.modelinterface
 */
public interface IBaseSportRecordModel {
    void loadSportRecord(Context context, boolean swipeRefresh);
    void loadMixSportByAllCount(Context context);
}
