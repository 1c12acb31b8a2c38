/*
 * Renders one stored daily sleep summary as a row of plain text cells. Each field is written as
 * raw text, and time fields show the raw value with a formatted date on a second line.
 */
package com.pelbeto.coolwear.mvp.view.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelbeto.commonlib.utils.DateUtils;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.mvp.view.adapter.base.CommonAdapter;
import com.pelbeto.coolwear.room.table.SleepDayDataTb;

public class SleepDayRowInfoAdapter extends CommonAdapter {
    public SleepDayRowInfoAdapter() {
        super(R.layout.item_sleepdaydata);
    }

    @Override
    public void convert(BaseViewHolder holder, Object item) {
        SleepDayDataTb sleepDayDataTb = (SleepDayDataTb) item;
        holder.setText(R.id.tv_id,sleepDayDataTb.get_id()+"");
        // The stored day and times are multiplied by 1000L before formatting, so a value of
        // 1700000000 becomes 1700000000000. The long literal keeps the product from overflowing
        // int.
        holder.setText(R.id.tv_sleepDay,sleepDayDataTb.getSleepDay()+"\n"+DateUtils.formatDataTime(sleepDayDataTb.getSleepDay()*1000L,"yyyy-MM-dd"));
        holder.setText(R.id.tv_year,sleepDayDataTb.getSleepYear()+"");
        holder.setText(R.id.tv_month,sleepDayDataTb.getSleepMonth()+"");
        holder.setText(R.id.tv_userId,sleepDayDataTb.getUserId()+"");
        // The device id and the MAC share one cell, split by a newline.
        holder.setText(R.id.tv_devMac,"ID:"+sleepDayDataTb.getDevId()+"\n"+sleepDayDataTb.getDevMac());
        holder.setText(R.id.tv_startTime,sleepDayDataTb.getStartTime()+"\n"+DateUtils.formatDataTime(sleepDayDataTb.getStartTime()*1000L,"yyyy-MM-dd HH:mm"));
        holder.setText(R.id.tv_endTime,sleepDayDataTb.getEndTime()+"\n"+DateUtils.formatDataTime(sleepDayDataTb.getEndTime()*1000L,"yyyy-MM-dd HH:mm"));
        // Durations and counts are shown unformatted; appending an empty string only turns each
        // number into text.
        holder.setText(R.id.tv_sleepTime,sleepDayDataTb.getSleepTime()+"");
        holder.setText(R.id.tv_deepTime,sleepDayDataTb.getDeepTime()+"");
        holder.setText(R.id.tv_lightTime,sleepDayDataTb.getLightTime()+"");
        holder.setText(R.id.tv_wakeupTime,sleepDayDataTb.getWakeupTime()+"");
        holder.setText(R.id.tv_revivetimes,sleepDayDataTb.getRevivetimes()+"");
        holder.setText(R.id.tv_sleepDetail,sleepDayDataTb.getSleepDetail()+"");
    }
}
