/*
 * Shows one stored GPS point per row in item_gpspointdata as plain text: id, user, device MAC,
 * time, latitude, longitude and speed.
 */
package com.pelbeto.coolwear.mvp.view.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelbeto.commonlib.utils.DateUtils;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.mvp.view.adapter.base.CommonAdapter;
import com.pelbeto.coolwear.room.table.GpsPointTb;

public class GpsPointRowInfoAdapter extends CommonAdapter {

    public GpsPointRowInfoAdapter() {
        super(R.layout.item_gpspointdata);
    }

    @Override
    public void convert(final BaseViewHolder helper, Object item) {
        GpsPointTb gpsData = (GpsPointTb) item;
        // Appending "" turns each value into a string, so a null object value appears as the text
        // "null".
        helper.setText(R.id.tv_id, gpsData.get_id()+"");
        helper.setText(R.id.tv_userId, gpsData.getUserId()+"");
        helper.setText(R.id.tv_devMac, gpsData.getDevMac()+"");

        // curTime is in seconds
        String time = gpsData.getCurTime() + "" + "\n"
                + DateUtils.formatDataTime(1000L * gpsData.getCurTime(), "yyyy-MM-dd HH:mm");
        // The cell shows the raw seconds, a line break, then the formatted minute. The 1000L
        // factor keeps the product in long arithmetic: 3,000,000 s gives 3,000,000,000, which is
        // past the int maximum.
        helper.setText(R.id.tv_time, time);
        helper.setText(R.id.et_latitude, gpsData.getLatitude()+"");
        helper.setText(R.id.et_longitude, gpsData.getLongitude()+"");
        helper.setText(R.id.tv_speed, gpsData.getSpeed()+"");
    }
}
