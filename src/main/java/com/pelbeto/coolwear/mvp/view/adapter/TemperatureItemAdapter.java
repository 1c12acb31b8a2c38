/*
 * Shows one temperature reading as a time-and-value row, used as the nested list inside a day
 * record. The unit comes from a saved preference, and the last row hides its separator line.
 */
package com.pelbeto.coolwear.mvp.view.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelbeto.commonlib.utils.DateUtils;
import com.pelbeto.commonlib.utils.SPUtils;
import com.pelbeto.commonlib.utils.WordUtil;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.mvp.view.adapter.base.CommonAdapter;
import com.pelbeto.coolwear.room.table.TemperatureDataTb;

public class TemperatureItemAdapter extends CommonAdapter{
    public TemperatureItemAdapter() {
        super(R.layout.item_temp);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        TemperatureDataTb temperatureDataTb = (TemperatureDataTb) item;
        // A missing preference reads as 0, so Celsius is the default. Any non-zero value selects
        // the Fahrenheit field and suffix.
        if (SPUtils.getInt("YDUnitTemperatureKey", 0) == 0) {
            helper.setText(R.id.tv_temp, temperatureDataTb.getTempValue() + WordUtil.getString(R.string.CE_unitCentigrade));
        } else {
            helper.setText(R.id.tv_temp, temperatureDataTb.getFahrenheitValue() + WordUtil.getString(R.string.CE_unitFahrenheit));
        }
        helper.setText(R.id.tv_time, DateUtils.formatDataTime(temperatureDataTb.getMeasureTime(), "HH:mm"));
        // Only the row whose position equals the last index hides the separator. Rows already
        // bound are not updated here when the list length changes.
        if (helper.getAdapterPosition() == getData().size() - 1) {
            helper.setGone(R.id.line, true);
        } else {
            helper.setGone(R.id.line, false);
        }
    }
}
