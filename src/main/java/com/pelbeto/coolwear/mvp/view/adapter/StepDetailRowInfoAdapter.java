/*
 * Shows one step detail record per row: each untyped item is cast to DevSportTb, and its fields
 * are written into the item_steprowinfo layout.
 */
package com.pelbeto.coolwear.mvp.view.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelbeto.commonlib.utils.DateUtils;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.mvp.view.adapter.base.CommonAdapter;
import com.pelbeto.coolwear.room.table.DevSportTb;

public class StepDetailRowInfoAdapter extends CommonAdapter {
    public StepDetailRowInfoAdapter() {
        super(R.layout.item_steprowinfo);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        // A list item of any other type throws a ClassCastException here, because the raw base
        // adapter does no type check.
        DevSportTb devSportTb = (DevSportTb) item;
        helper.setText(R.id.tv_id, devSportTb.get_id()+"");
        // The raw start time is shown above its yyyy-MM-dd HH:mm form.
        helper.setText(R.id.tv_startTime, devSportTb.getStartTime() + "\n" + DateUtils.formatDataTime(devSportTb.getStartTime(), "yyyy-MM-dd HH:mm"));
        helper.setText(R.id.tv_userId, devSportTb.getUserId()+"");
        // The device cell joins both identifiers: "ID:" plus the device id on the first line, then
        // the MAC address below.
        helper.setText(R.id.tv_devMac, "ID:"+devSportTb.getDevId()+"\n"+devSportTb.getDevMac());
        helper.setText(R.id.tv_step, devSportTb.getWalkSteps()+"");
        helper.setText(R.id.tv_distance, devSportTb.getDistance()+"");
        helper.setText(R.id.tv_calories, devSportTb.getCalories()+"");
        helper.setText(R.id.tv_duration, devSportTb.getDuration()+"");
        // The device time uses the same two-line raw-then-formatted layout as the start time.
        helper.setText(R.id.tv_devTime, devSportTb.getDevTime() + "\n" + DateUtils.formatDataTime(devSportTb.getDevTime(), "yyyy-MM-dd HH:mm"));
    }
}
