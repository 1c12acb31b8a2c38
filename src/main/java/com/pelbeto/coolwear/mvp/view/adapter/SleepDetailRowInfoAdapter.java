/*
 * Renders one stored sleep record as plain text cells, like the daily summary row but without the
 * year, month, wake-up and revive fields.
 */
package com.pelbeto.coolwear.mvp.view.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelbeto.commonlib.utils.DateUtils;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.mvp.view.adapter.base.CommonAdapter;
import com.pelbeto.coolwear.room.table.SleepDataTb;

public class SleepDetailRowInfoAdapter extends CommonAdapter {
    public SleepDetailRowInfoAdapter() {
        super(R.layout.item_rowinfo);
    }

    @Override
    public void convert(BaseViewHolder holder, Object item) {
        SleepDataTb sleepDataTb = (SleepDataTb) item;
        holder.setText(R.id.tv_id,sleepDataTb.get_id()+"");
        holder.setText(R.id.tv_sleepDay,sleepDataTb.getSleepDay()+"\n"+DateUtils.formatDataTime(sleepDataTb.getSleepDay()*1000L,"yyyy-MM-dd"));
        holder.setText(R.id.tv_userId,sleepDataTb.getUserId()+"");
        holder.setText(R.id.tv_devMac,"ID:"+sleepDataTb.getDevId()+"\n"+sleepDataTb.getDevMac());
        // Start and end are scaled by 1000L before formatting, so a value of 90 becomes 90000. The
        // raw number stays on the first line of the cell.
        holder.setText(R.id.tv_startTime,sleepDataTb.getStartTime()+"\n"+DateUtils.formatDataTime(sleepDataTb.getStartTime()*1000L,"yyyy-MM-dd HH:mm"));
        holder.setText(R.id.tv_endTime,sleepDataTb.getEndTime()+"\n"+DateUtils.formatDataTime(sleepDataTb.getEndTime()*1000L,"yyyy-MM-dd HH:mm"));
        holder.setText(R.id.tv_sleepTime,sleepDataTb.getSleepTime()+"");
        holder.setText(R.id.tv_deepTime,sleepDataTb.getDeepTime()+"");
        holder.setText(R.id.tv_lightTime,sleepDataTb.getLightTime()+"");
        // The detail field is appended to an empty string, which gives its default string form
        // with no further formatting.
        holder.setText(R.id.tv_sleepDetail,sleepDataTb.getSleepDetail()+"");
    }
}
