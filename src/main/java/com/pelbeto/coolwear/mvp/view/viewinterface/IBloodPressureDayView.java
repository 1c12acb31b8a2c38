/*
 * Fragment view contract for daily chart data: line data, bar entries, and the BloodPressureTb
 * rows used for the minimum and maximum.
 */
package com.pelbeto.coolwear.mvp.view.viewinterface;

import com.pelbeto.coolwear.mvp.view.viewinterface.base.IBaseFragmentView;
import com.pelbeto.coolwear.room.table.BloodPressureTb;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.LineData;

import java.util.List;

/**
 * @desc ： 血压每天的数据表示界面
 */

public interface IBloodPressureDayView extends IBaseFragmentView {
    public void setLinData(LineData lineData);

    public void setCharData(List<BarEntry> mList);

    /**
     * Receives the raw rows rather than computed values, so the view picks the minimum and
     * maximum.
     */
    void setMinAndMaxPressure(List<BloodPressureTb> list);
}
