/*
 * Shows each field of a BloodOxygenDayTb daily summary as text: its ids, device, day stamp, year,
 * month and the minimum, maximum and average oxygen values.
 */
package com.pelbeto.coolwear.mvp.view.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelbeto.commonlib.utils.DateUtils;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.mvp.view.adapter.base.CommonAdapter;
import com.pelbeto.coolwear.room.table.BloodOxygenDayTb;

public class BoDayDataRowInfoAdapter extends CommonAdapter<BloodOxygenDayTb> {

    public BoDayDataRowInfoAdapter() {
        super(R.layout.item_bodaydata);
    }

    @Override
    public void convert(BaseViewHolder helper, BloodOxygenDayTb item) {
        helper.setText(R.id.tv_id, item.get_id() + "");
        helper.setText(R.id.tv_userId, item.getUserId() + "");
        helper.setText(R.id.tv_devMac, item.getDevMac() + "");
        helper.setText(R.id.tv_devId, item.getDevId() + "");
        // Shows the raw day value over its yyyy-MM-dd form, so a stored stamp can be checked
        // against the calendar date it stands for.
        helper.setText(R.id.tv_date, item.getBoDay() + "\n" + DateUtils.formatDataTime(item.getBoDay(), "yyyy-MM-dd"));
        helper.setText(R.id.tv_year, item.getBoYear() + "");
        helper.setText(R.id.tv_month, item.getBoMonth() + "");
        // The minimum, maximum and average are each shown with a percent sign, in the same way as
        // a single reading.
        helper.setText(R.id.tv_minBoValue, item.getMinBoValue() + "%");
        helper.setText(R.id.tv_maxBoValue, item.getMaxBoValue() + "%");
        helper.setText(R.id.tv_avgBoValue, item.getAvgBoValue() + "%");

    }
}
