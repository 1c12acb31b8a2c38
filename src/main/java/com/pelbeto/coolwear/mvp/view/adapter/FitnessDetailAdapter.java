/*
 * Binds each course detail row into item_fitnessdetail, showing the action name and its video
 * duration.
 */
package com.pelbeto.coolwear.mvp.view.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.mvp.view.adapter.base.CommonAdapter;
import com.pelbeto.coolwear.room.table.FitnessCourseDetailTb;
import com.pelbeto.coolwear.utils.AppUtils;

public class FitnessDetailAdapter extends CommonAdapter {
    public FitnessDetailAdapter(){
        super(R.layout.item_fitnessdetail);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        FitnessCourseDetailTb table = (FitnessCourseDetailTb) item;
        helper.setText(R.id.tv_actionName, table.getDetailName());
        // The raw video duration goes through AppUtils.getShowTime to become display text.
        helper.setText(R.id.tv_duration, AppUtils.getShowTime(table.getVideoDuration()));
    }
}
