/*
 * Binds fitness course records into item_fitnessrecord. Each row shows the course name, a
 * formatted duration, the record time formatted by DateUtils.areaDateTimeFormat, and a rounded
 * cover image.
 */
package com.pelbeto.coolwear.mvp.view.adapter;

import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelbeto.commonlib.utils.DateUtils;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.mvp.view.adapter.base.CommonAdapter;
import com.pelbeto.coolwear.room.table.FitnessCourseRecordTb;
import com.pelbeto.coolwear.utils.AppUtils;
import com.pelbeto.coolwear.utils.GlideApp.GlideAppUtils;

public class FitnessRecordAdapter extends CommonAdapter {
    public FitnessRecordAdapter(){
        super(R.layout.item_fitnessrecord);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        FitnessCourseRecordTb table = (FitnessCourseRecordTb) item;
        helper.setText(R.id.tv_name, table.getCourseName());
        // The stored duration is narrowed to int before AppUtils.getShowTimeStr formats it.
        helper.setText(R.id.tv_duration, AppUtils.getShowTimeStr((int) table.getDuration()));
        helper.setText(R.id.tv_dateTime,DateUtils.areaDateTimeFormat(table.getBodyBuildDayTime()));
        // Glide loads the cover URL as a rounded image. bg_sport_data is passed for both drawable
        // arguments, and DiskCacheStrategy.ALL caches both the fetched data and the transformed
        // result.
        GlideAppUtils.loadRoundedImage(getContext()
                ,table.getCoverUrl()
                ,R.mipmap.bg_sport_data
                ,R.mipmap.bg_sport_data
                ,(ImageView) helper.getView(R.id.riv_fit)
                , DiskCacheStrategy.ALL);
    }
}
