/*
 * Binds BloodOxygenTb readings into rows. Each row shows the time as HH:mm, the labelled
 * saturation percentage and a status chip. The chip is coloured as unusual or normal depending on
 * the value's range.
 */
package com.pelbeto.coolwear.mvp.view.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelbeto.commonlib.utils.DateUtils;
import com.pelbeto.commonlib.utils.WordUtil;
import com.pelbeto.coolwear.MyApplication;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.mvp.view.adapter.base.CommonAdapter;
import com.pelbeto.coolwear.room.table.BloodOxygenTb;

public class BloodOxygenAdapter extends CommonAdapter<BloodOxygenTb> {

    public BloodOxygenAdapter() {
        super(R.layout.item_bloooxygen);
    }

    @Override
    public void convert(BaseViewHolder helper, BloodOxygenTb item) {

        // Only the clock time is shown; the date is dropped.
        helper.setText(R.id.tv_time, DateUtils.formatDataTime(item.getTime(),"HH:mm"));
        helper.setText(R.id.dtv_value, WordUtil.getString(R.string.blood_oxygen_saturation)+item.getBoValue() + "%");

        // Values from 80 to 100 inclusive count as normal. For example 79 or 101 is unusual, while
        // 80 and 100 are normal.
        if(item.getBoValue()<80||item.getBoValue()>100){
            helper.setText(R.id.tv_status, WordUtil.getString(R.string.blood_pressure_status_unusual));
            helper.setTextColor(R.id.tv_status, MyApplication.getInstance().getResources().getColor(R.color.C110));
            helper.setBackgroundResource(R.id.tv_status,R.drawable.bg_bp_unusual);
        }else {
            helper.setText(R.id.tv_status, WordUtil.getString(R.string.blood_pressure_status_nomal));
            helper.setTextColor(R.id.tv_status,MyApplication.getInstance().getResources().getColor(R.color.C108));
            helper.setBackgroundResource(R.id.tv_status,R.drawable.bg_bp_normal);
        }

    }

}
