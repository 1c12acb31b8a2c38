/*
 * Fragment view that a presenter drives in three ways: loading a day's heart records, redrawing a
 * line chart, and setting a switch state.
 */
package com.pelbeto.coolwear.mvp.view.viewinterface;

import com.pelbeto.coolwear.mvp.view.viewinterface.base.IBaseFragmentView;
import com.pelbeto.coolwear.room.table.HeartDataTb;
import com.github.mikephil.charting.data.LineData;

import java.util.List;

public interface IHeartRateDayView extends IBaseFragmentView {

    /**
     * Receives the stored heart rows for one day together with that day as a long.
     */
    void loadDayHeart(List<HeartDataTb> heartDataList,long date);

    /**
     * Hands over chart data already built by the caller, plus a separate int heartbeat value.
     */
    void invalidateLineChart(LineData data,int heartbeat);

    /**
     * Status arrives as a plain int; the meaning of each value is fixed by the caller.
     */
    void setSwitchStatus(int status);
}
