/*
 * Shows one stored GPS step-info point per row in item_gpsstepinfodata as raw text: id, user,
 * device MAC and id, time, type, cadence, pace and stride.
 */
package com.pelbeto.coolwear.mvp.view.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelbeto.commonlib.utils.DateUtils;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.mvp.view.adapter.base.CommonAdapter;
import com.pelbeto.coolwear.room.table.GpsStepInfoPointTb;

public class GpsStepInfoDataRowInfoAdapter extends CommonAdapter {

    public GpsStepInfoDataRowInfoAdapter() {
        super(R.layout.item_gpsstepinfodata);
    }

    @Override
    public void convert(final BaseViewHolder helper, Object item) {
        GpsStepInfoPointTb gpsData = (GpsStepInfoPointTb) item;
        helper.setText(R.id.tv_id, gpsData.get_id()+"");
        helper.setText(R.id.tv_userId, gpsData.getUserId()+"");
        helper.setText(R.id.tv_devMac, gpsData.getDevMac()+"");
        helper.setText(R.id.tv_devId, gpsData.getDevId()+"");

        // time is in seconds
        String time = gpsData.getTime() + "" + "\n"
                + DateUtils.formatDataTime(1000L * gpsData.getTime(), "yyyy-MM-dd HH:mm");
        // The cell holds the raw seconds, a line break, then the date to the minute. Multiplying
        // by 1000L makes milliseconds in long arithmetic, so large second counts do not overflow
        // int.
        helper.setText(R.id.tv_time, time);

        helper.setText(R.id.tv_type, gpsData.getType()+"");
        helper.setText(R.id.tv_cadence, gpsData.getCadence()+"");
        helper.setText(R.id.tv_pace, gpsData.getPace()+"");
        helper.setText(R.id.tv_stride, gpsData.getStride()+"");
    }
}
