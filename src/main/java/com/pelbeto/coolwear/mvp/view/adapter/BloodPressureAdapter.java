/*
 * Binds BloodPressureTb readings into rows. Each row shows "systolic/diastolic", the time as HH:mm
 * and a status chip. The chip is marked unusual whenever either pressure falls outside its normal
 * band.
 */
package com.pelbeto.coolwear.mvp.view.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelbeto.commonlib.utils.DateUtils;
import com.pelbeto.commonlib.utils.WordUtil;
import com.pelbeto.coolwear.MyApplication;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.mvp.view.adapter.base.CommonAdapter;
import com.pelbeto.coolwear.room.table.BloodPressureTb;

public class BloodPressureAdapter extends CommonAdapter<BloodPressureTb> {

    public BloodPressureAdapter() {
        super(R.layout.item_bloodpressure);
    }

    @Override
    public void convert(BaseViewHolder helper, BloodPressureTb item) {
        // A reading of 120 over 80 shows as "120/80".
        String bpMeasurementValue =item.getSystolicPressure()+"/"+item.getDiastolicPressure();
        helper.setText(R.id.dtv_value, bpMeasurementValue);

        // Only the clock time of getBpTime is shown.
        helper.setText(R.id.tv_time, DateUtils.formatDataTime(item.getBpTime(),"HH:mm"));

        // A reading is normal only when systolic is 90 to 140 and diastolic is 60 to 90, both
        // inclusive. For example 145/85 is unusual because systolic is too high, and 140/90 is
        // normal.
        if (item.getSystolicPressure() < 90 || item.getSystolicPressure() > 140 || item.getDiastolicPressure() < 60 || item.getDiastolicPressure() > 90) {
            helper.setText(R.id.tv_status, WordUtil.getString(R.string.blood_pressure_status_unusual));
            helper.setTextColor(R.id.tv_status, MyApplication.getInstance().getResources().getColor(R.color.C110));
            helper.setBackgroundResource(R.id.tv_status,R.drawable.bg_bp_unusual);
        } else {
            helper.setText(R.id.tv_status, WordUtil.getString(R.string.blood_pressure_status_nomal));
            helper.setTextColor(R.id.tv_status,MyApplication.getInstance().getResources().getColor(R.color.C108));
            helper.setBackgroundResource(R.id.tv_status,R.drawable.bg_bp_normal);
        }
    }

}
