/*
 * Shows one daily temperature summary per row: each untyped item is cast to TemperatureDayDataTb,
 * and its ids, date, year, month, minimum, maximum and averages are written into item_tempdaydata.
 */
package com.pelbeto.coolwear.mvp.view.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelbeto.commonlib.utils.DateUtils;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.mvp.view.adapter.base.CommonAdapter;
import com.pelbeto.coolwear.room.table.TemperatureDayDataTb;

public class TemperDayDataRowInfoAdapter extends CommonAdapter{
    public TemperDayDataRowInfoAdapter() {
        super(R.layout.item_tempdaydata);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        TemperatureDayDataTb temperatureDayDataTb = (TemperatureDayDataTb) item;
        helper.setText(R.id.tv_id, temperatureDayDataTb.get_id()+"");
        helper.setText(R.id.tv_userId, temperatureDayDataTb.getUserId()+"");
        helper.setText(R.id.tv_devMac, temperatureDayDataTb.getDevMac()+"");
        helper.setText(R.id.tv_devId, temperatureDayDataTb.getDevId()+"");
        // Unlike the single-reading adapter, the day value here is formatted with hour and minute,
        // so the time of the stored day timestamp stays visible.
        helper.setText(R.id.tv_date, temperatureDayDataTb.getMeasureDay() + "\n" + DateUtils.formatDataTime(temperatureDayDataTb.getMeasureDay(), "yyyy-MM-dd HH:mm"));
        helper.setText(R.id.tv_year, temperatureDayDataTb.getTempYear()+"");
        helper.setText(R.id.tv_month, temperatureDayDataTb.getTempMonth()+"");
        // Unit symbols are appended directly to the number. The minimum, maximum and average use
        // ℃, and their Fahrenheit counterparts use ℉.
        helper.setText(R.id.tv_minTemp, temperatureDayDataTb.getMinTempValue()+"℃");
        helper.setText(R.id.tv_maxTemp, temperatureDayDataTb.getMaxTempValue()+"℃");
        helper.setText(R.id.tv_minFahrenheit, temperatureDayDataTb.getMinFahrenheitValue()+"℉");
        helper.setText(R.id.tv_maxFahrenheit, temperatureDayDataTb.getMaxFahrenheitValue()+"℉");
        helper.setText(R.id.tv_tempAvg, temperatureDayDataTb.getTempAverage()+"℃");
        helper.setText(R.id.tv_fahrenheitAvg, temperatureDayDataTb.getFahrenheitAverage()+"℉");
    }
}
