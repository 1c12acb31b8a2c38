/*
 * Shows one daily step summary per row: each untyped list item is cast to DevDaySportTb, and its
 * fields are written as text into the item_stepdayrowinfo layout.
 */
package com.pelbeto.coolwear.mvp.view.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelbeto.commonlib.utils.DateUtils;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.mvp.view.adapter.base.CommonAdapter;
import com.pelbeto.coolwear.room.table.DevDaySportTb;

public class StepDayRowInfoAdapter extends CommonAdapter {
    public StepDayRowInfoAdapter() {
        super(R.layout.item_stepdayrowinfo);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        // The base adapter is used raw, so nothing checks the item type at compile time, and a
        // list holding any other type fails here with a ClassCastException.
        DevDaySportTb devDaySportTb= (DevDaySportTb) item;
        helper.setText(R.id.tv_id, devDaySportTb.get_id()+"");
        helper.setText(R.id.tv_startDate, devDaySportTb.getSportDay());
        // The raw timestamp goes on the first line and the same value formatted as yyyy-MM-dd goes
        // below it, so both can be compared in one cell.
        helper.setText(R.id.tv_startTime, devDaySportTb.getSportDayTime() + "\n" + DateUtils.formatDataTime(devDaySportTb.getSportDayTime(), "yyyy-MM-dd"));
        // Appending an empty string turns the number into text, so the CharSequence form of
        // setText is the one called.
        helper.setText(R.id.tv_userId, devDaySportTb.getUserId()+"");
        helper.setText(R.id.tv_devMac, devDaySportTb.getDevMac()+"");
        helper.setText(R.id.tv_step, devDaySportTb.getWalkSteps()+"");
        helper.setText(R.id.tv_distance, devDaySportTb.getDistance()+"");
        helper.setText(R.id.tv_calories, devDaySportTb.getCalories()+"");
        helper.setText(R.id.tv_duration, devDaySportTb.getDuration()+"");
        helper.setText(R.id.tv_year, devDaySportTb.getSportYear()+"");
        helper.setText(R.id.tv_month, devDaySportTb.getSportMonth()+"");
    }
}
