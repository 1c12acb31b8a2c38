/*
 * Shows each field of a BloodPressureTb record as plain text: its ids, device, the raw and
 * formatted reading time, and the diastolic and systolic values.
 */
package com.pelbeto.coolwear.mvp.view.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelbeto.commonlib.utils.DateUtils;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.mvp.view.adapter.base.CommonAdapter;
import com.pelbeto.coolwear.room.table.BloodPressureTb;

public class BpDataRowInfoAdapter extends CommonAdapter<BloodPressureTb> {

    public BpDataRowInfoAdapter() {
        super(R.layout.item_bpdata);
    }

    @Override
    public void convert(BaseViewHolder helper, BloodPressureTb item) {
        helper.setText(R.id.tv_id, item.get_id() + "");
        helper.setText(R.id.tv_userId, item.getUserId() + "");
        helper.setText(R.id.tv_devMac, item.getDevMac() + "");
        helper.setText(R.id.tv_devId, item.getDevId() + "");
        // The raw getBpTime value is shown above its yyyy-MM-dd HH:mm form.
        helper.setText(R.id.tv_time, item.getBpTime() + "\n" + DateUtils.formatDataTime(item.getBpTime(),"yyyy-MM-dd HH:mm"));
        // Unlike BloodPressureAdapter, the two pressures go in separate columns, with diastolic
        // bound first.
        helper.setText(R.id.tv_diastolicPressure, item.getDiastolicPressure() + "");
        helper.setText(R.id.tv_systolicPressure, item.getSystolicPressure() + "");
    }
}
