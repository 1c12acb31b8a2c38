/*
 * Activity view contract that takes a list of TemperatureDataTb rows, the same row type that
 * ITempDayView takes on the fragment side.
 */
package com.pelbeto.coolwear.mvp.view.viewinterface;

import com.pelbeto.coolwear.mvp.view.viewinterface.base.IBaseView;
import com.pelbeto.coolwear.room.table.TemperatureDataTb;

import java.util.List;

public interface ITemperatureRecordsView extends IBaseView {
    void loadTemperatureRecord(List<TemperatureDataTb> dataList);
}
