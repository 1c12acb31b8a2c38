/*
 * Shows one temperature measurement per row: each untyped item is cast to TemperatureDataTb, and
 * its ids, times, Celsius and Fahrenheit values and source are written into item_temperdata.
 */
package com.pelbeto.coolwear.mvp.view.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelbeto.commonlib.utils.DateUtils;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.mvp.view.adapter.base.CommonAdapter;
import com.pelbeto.coolwear.room.table.TemperatureDataTb;

public class TemperDataRowInfoAdapter extends CommonAdapter{
    public TemperDataRowInfoAdapter() {
        super(R.layout.item_temperdata);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        TemperatureDataTb temperatureDataTb = (TemperatureDataTb) item;
        helper.setText(R.id.tv_id, temperatureDataTb.get_id()+"");
        helper.setText(R.id.tv_userId, temperatureDataTb.getUserId()+"");
        helper.setText(R.id.tv_devMac, temperatureDataTb.getDevMac()+"");
        helper.setText(R.id.tv_devId, temperatureDataTb.getDevId()+"");
        // The measurement day is formatted to the date only, while the measurement time below
        // keeps the hour and minute.
        helper.setText(R.id.tv_date, temperatureDataTb.getMeasureDay() + "\n" + DateUtils.formatDataTime(temperatureDataTb.getMeasureDay(), "yyyy-MM-dd"));
        helper.setText(R.id.tv_time, temperatureDataTb.getMeasureTime() + "\n" + DateUtils.formatDataTime(temperatureDataTb.getMeasureTime(), "yyyy-MM-dd HH:mm"));
        helper.setText(R.id.tv_temp, temperatureDataTb.getTempValue()+"");
        helper.setText(R.id.tv_fahrenheit, temperatureDataTb.getFahrenheitValue()+"");
        // A source of 0 is labelled as manual entry. Any other value, not only 1, gets the watch
        // label.
        helper.setText(R.id.tv_dataSources, temperatureDataTb.getDataSource()==0?"手动(0)":"手表(1)");
    }
}
