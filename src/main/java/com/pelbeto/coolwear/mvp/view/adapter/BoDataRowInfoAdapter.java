/*
 * Shows every field of a BloodOxygenTb record as plain text, one column each, including its id,
 * user, device and raw time.
 */
package com.pelbeto.coolwear.mvp.view.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelbeto.commonlib.utils.DateUtils;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.mvp.view.adapter.base.CommonAdapter;
import com.pelbeto.coolwear.room.table.BloodOxygenTb;

public class BoDataRowInfoAdapter extends CommonAdapter<BloodOxygenTb> {

    public BoDataRowInfoAdapter() {
        super(R.layout.item_bodata);
    }

    @Override
    public void convert(BaseViewHolder helper, BloodOxygenTb item) {
        // Concatenating with an empty string turns each value into a String, so it is shown as
        // text; a null value becomes the word "null".
        helper.setText(R.id.tv_id, item.get_id() + "");
        helper.setText(R.id.tv_userId, item.getUserId() + "");
        helper.setText(R.id.tv_devMac, item.getDevMac() + "");
        helper.setText(R.id.tv_devId, item.getDevId() + "");
        // The raw stored time and its formatted date and time are stacked on two lines, so the two
        // can be compared.
        helper.setText(R.id.tv_time, item.getTime() + "\n" + DateUtils.formatDataTime(item.getTime(),"yyyy-MM-dd HH:mm"));
        helper.setText(R.id.tv_boValue, item.getBoValue() + "%");
    }

}
