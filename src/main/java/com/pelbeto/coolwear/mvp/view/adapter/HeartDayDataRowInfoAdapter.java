/*
 * Shows per-day heart-rate summaries in item_heartdaydate, one per row. Each row holds the ids,
 * the device, the day, the first and last sample times, the year and month, the average, maximum
 * and minimum heart rate, and the sample count.
 */
package com.pelbeto.coolwear.mvp.view.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelbeto.commonlib.utils.DateUtils;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.mvp.view.adapter.base.CommonAdapter;
import com.pelbeto.coolwear.room.table.HeartDayDataTb;

public class HeartDayDataRowInfoAdapter extends CommonAdapter {

    public HeartDayDataRowInfoAdapter() {
        super(R.layout.item_heartdaydate);
    }

    @Override
    public void convert(final BaseViewHolder helper, Object item) {
        HeartDayDataTb heartData = (HeartDayDataTb) item;
        helper.setText(R.id.tv_id, heartData.get_id()+"");
        helper.setText(R.id.tv_userId, heartData.getUserId()+"");
        helper.setText(R.id.tv_devMac, heartData.getDevMac()+"");
        helper.setText(R.id.tv_devId, heartData.getDevId()+"");

        String time = heartData.getHeartDay() + ""+ "\n"
                + DateUtils.formatDataTime(heartData.getHeartDay(), "yyyy-MM-dd");
        // The day is formatted as a date only, while the start and end times below keep the
        // minute. All three are passed unscaled as millisecond values, and each is shown raw above
        // its formatted form.
        helper.setText(R.id.tv_day, time);

        // time is reused for each cell. setText has already received the earlier string, so
        // rebuilding time does not change a cell already set.
        time = heartData.getStartTime() + ""+ "\n"
                + DateUtils.formatDataTime(heartData.getStartTime(), "yyyy-MM-dd HH:mm");
        helper.setText(R.id.tv_firstTime, time);

        time = heartData.getEndTime() + ""+ "\n"
                + DateUtils.formatDataTime(heartData.getEndTime(), "yyyy-MM-dd HH:mm");
        helper.setText(R.id.tv_lastTime, time);

        helper.setText(R.id.tv_year, heartData.getHeartYear()+"");
        helper.setText(R.id.tv_month, heartData.getHeartMonth()+"");
        helper.setText(R.id.tv_avgHeart, heartData.getAvgHeart()+"");
        helper.setText(R.id.tv_maxHeart, heartData.getMaxHeart()+"");
        helper.setText(R.id.tv_minHeart, heartData.getMinHeart()+"");
        helper.setText(R.id.tv_count, heartData.getCount()+"");
    }
}
