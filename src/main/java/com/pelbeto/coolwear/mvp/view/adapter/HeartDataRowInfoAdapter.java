/*
 * Shows stored heart-rate samples in item_heartdata, one per row, as raw text. The numeric sample
 * type is shown with a label.
 */
package com.pelbeto.coolwear.mvp.view.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelbeto.commonlib.utils.DateUtils;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.mvp.view.adapter.base.CommonAdapter;
import com.pelbeto.coolwear.room.table.HeartDataTb;

import app.text.util.TextHelpers;

public class HeartDataRowInfoAdapter extends CommonAdapter {

    public HeartDataRowInfoAdapter() {
        super(R.layout.item_heartdata);
    }

    @Override
    public void convert(final BaseViewHolder helper, Object item) {
        HeartDataTb heartData = (HeartDataTb) item;
        helper.setText(R.id.tv_id, heartData.get_id() + "");
        helper.setText(R.id.tv_userId, heartData.getUserId() + "");
        helper.setText(R.id.tv_devMac, heartData.getDevMac() + "");
        helper.setText(R.id.tv_devId, heartData.getDevId() + "");
        helper.setText(R.id.tv_devId, heartData.getDevId() + "");

        // Unlike the GPS rows, startTime is passed to formatDataTime without scaling, so it is
        // read as milliseconds. The cell shows the raw value above the formatted one.
        String time = heartData.getStartTime() + "" + "\n"
                + DateUtils.formatDataTime(heartData.getStartTime(), "yyyy-MM-dd HH:mm");
        helper.setText(R.id.tv_startTime, time);
        helper.setText(R.id.tv_heartNumber, heartData.getHeartNumber() + "");

        // Types 0, 1 and 2 get the Chinese labels for history, real-time and exercise, with the
        // number in brackets; e.g. type 1 gives "实时(1)". Any other type leaves tv_type unchanged,
        // so a recycled row keeps its earlier label.
        if(heartData.getHeartType() == 0){
            helper.setText(R.id.tv_type, TextHelpers.newBuilderFromString("历史(")
                    .append(heartData.getHeartType())
                    .append(")").toString());
        }else if(heartData.getHeartType() == 1){
            helper.setText(R.id.tv_type, TextHelpers.newBuilderFromString("实时(")
                    .append(heartData.getHeartType())
                    .append(")").toString());
        }else if(heartData.getHeartType() == 2){
            helper.setText(R.id.tv_type, TextHelpers.newBuilderFromString("锻炼(")
                    .append(heartData.getHeartType())
                    .append(")").toString());
        }

    }
}
