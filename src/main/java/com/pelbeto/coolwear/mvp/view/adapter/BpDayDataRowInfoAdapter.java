/*
 * Binds one stored daily blood pressure record per row, writing each field into its own text view
 * of item_bpdaydata.
 */
package com.pelbeto.coolwear.mvp.view.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelbeto.commonlib.utils.DateUtils;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.mvp.view.adapter.base.CommonAdapter;
import com.pelbeto.coolwear.room.table.BloodPressureDayTb;

public class BpDayDataRowInfoAdapter extends CommonAdapter {


    public BpDayDataRowInfoAdapter() {
        super(R.layout.item_bpdaydata);

    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {

        // Items must be BloodPressureDayTb rows; any other type makes this cast throw
        // ClassCastException.
        BloodPressureDayTb bean = (BloodPressureDayTb) item;
        // The empty-string prefix turns each value into text, so the CharSequence overload of
        // setText is used rather than the int overload, which would treat a number as a string
        // resource id.
        helper.setText(R.id.tv_id, "" + bean.get_id());
        helper.setText(R.id.tv_userId, "" + bean.getUserId());
        helper.setText(R.id.tv_devMac, "" + bean.getDevMac());
        helper.setText(R.id.tv_devId, "" + bean.getDevId());
        // Shows the stored day value, then on a second line the same value formatted as
        // yyyy-MM-dd.
        helper.setText(R.id.tv_date, "" + bean.getBpDay() + "\n" + DateUtils.formatDataTime(bean.getBpDay(), "yyyy-MM-dd"));
        helper.setText(R.id.tv_year, "" + bean.getBpYear());
        helper.setText(R.id.tv_month, "" + bean.getBpMonth());
        helper.setText(R.id.tv_minDiastolicPressure, "" + bean.getMinDiastolicPressure());
        helper.setText(R.id.tv_maxDiastolicPressure, "" + bean.getMaxDiastolicPressure());
        helper.setText(R.id.tv_avgDiastolicPressure, "" + bean.getAvgDiastolicPressure());
        helper.setText(R.id.tv_minSystolicPressure, "" + bean.getMinSystolicPressure());
        helper.setText(R.id.tv_maxSystolicPressure, "" + bean.getMaxSystolicPressure());
        helper.setText(R.id.tv_avgSystolicPressure, "" + bean.getAvgSystolicPressure());

    }


}
