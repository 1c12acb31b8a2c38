/*
 * Fragment view contract, built on IBaseFragmentView, that receives a list of TemperatureDataTb
 * rows.
 */
package com.pelbeto.coolwear.mvp.view.viewinterface;

import com.pelbeto.coolwear.mvp.view.viewinterface.base.IBaseFragmentView;
import com.pelbeto.coolwear.room.table.TemperatureDataTb;

import java.util.List;

public interface ITempDayView extends IBaseFragmentView {
    void loadTemperature(List<TemperatureDataTb> data);
}
