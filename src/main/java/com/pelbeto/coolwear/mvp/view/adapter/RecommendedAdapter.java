/*
 * Fills a course card from a stored fitness course row: its name, a formatted duration, calories
 * with a unit suffix, a level label and a rounded cover image loaded from its URL.
 */
package com.pelbeto.coolwear.mvp.view.adapter;

import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelbeto.commonlib.Constants;
import com.pelbeto.commonlib.utils.WordUtil;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.mvp.view.adapter.base.CommonAdapter;
import com.pelbeto.coolwear.room.table.FitnessCourseTb;
import com.pelbeto.coolwear.utils.AppUtils;
import com.pelbeto.coolwear.utils.GlideApp.GlideAppUtils;

public class RecommendedAdapter extends CommonAdapter {
    public RecommendedAdapter() {
        super(R.layout.item_course_group);
    }

    @Override
    public void convert(BaseViewHolder holder, Object item) {
        FitnessCourseTb fitnessCourseTb = (FitnessCourseTb) item;
        holder.setText(R.id.tv_name,fitnessCourseTb.getCourseName());
        // The stored duration is cast to int before it is handed to the duration formatter.
        holder.setText(R.id.tv_time, AppUtils.showDurationTime((int) fitnessCourseTb.getVideoDuration()));
        // Calories are joined to the localized unit string with no space between them, so a value
        // of 120 shows as 120 followed directly by the unit text.
        holder.setText(R.id.tv_calorie,fitnessCourseTb.getVideoCalories()+WordUtil.getString(R.string.Comment_CalorieBig));
        // Only the four known level constants set a label; any other level leaves tv_level with
        // whatever text it already had.
        if(fitnessCourseTb.getLevel()== Constants.FITLEVEL.ZERO_BASIS){
            holder.setText(R.id.tv_level,WordUtil.getString(R.string.zero_basis));
        }else if(fitnessCourseTb.getLevel()== Constants.FITLEVEL.PRIMARY){
            holder.setText(R.id.tv_level,WordUtil.getString(R.string.primary));
        }else if(fitnessCourseTb.getLevel()== Constants.FITLEVEL.INTERMEDIATE){
            holder.setText(R.id.tv_level,WordUtil.getString(R.string.intermediate));
        }else if(fitnessCourseTb.getLevel()== Constants.FITLEVEL.SENIOR){
            holder.setText(R.id.tv_level,WordUtil.getString(R.string.senior));
        }
        // The same mipmap is passed for both image fallback arguments, and DiskCacheStrategy.ALL
        // keeps both the downloaded data and the decoded result in the disk cache.
        GlideAppUtils.loadRoundedImage(getContext(), fitnessCourseTb.getCoverUrl(), R.mipmap.icon_body_count_time,R.mipmap.icon_body_count_time,(ImageView) holder.getView(R.id.riv_bg), DiskCacheStrategy.ALL);
    }
}
