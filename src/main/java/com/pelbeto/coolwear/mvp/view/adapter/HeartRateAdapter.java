/*
 * Binds heart-rate samples into item_heartrate, showing the beat count with its unit and the
 * sample's start time as hour and minute.
 */
package com.pelbeto.coolwear.mvp.view.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelbeto.commonlib.utils.DateUtils;
import com.pelbeto.commonlib.utils.WordUtil;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.mvp.view.adapter.base.CommonAdapter;
import com.pelbeto.coolwear.room.table.HeartDataTb;

public class HeartRateAdapter extends CommonAdapter {

    public HeartRateAdapter() {
        super(R.layout.item_heartrate);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        HeartDataTb heartDataTb = (HeartDataTb) item;
        // The count and the Comment_Bpm string are joined with no space, e.g. 72 is followed
        // directly by the string.
        helper.setText(R.id.tv_heartrate,heartDataTb.getHeartNumber()+WordUtil.getString(R.string.Comment_Bpm));
        helper.setText(R.id.tv_time,DateUtils.formatDataTime(heartDataTb.getStartTime(),"HH:mm"));
    }
}
