/*
 * Binds FitnessCourseTb rows to a list card showing the course name, formatted duration, calories
 * with a localised unit, a difficulty label and a rounded cover image.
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

public class MyCourseListAdapter extends CommonAdapter {

    public MyCourseListAdapter() {
        super(R.layout.item_mycourselist);
    }

    @Override
    public void convert(BaseViewHolder holder, Object item) {
        FitnessCourseTb bean = (FitnessCourseTb) item;
        holder.setText(R.id.tv_name, bean.getCourseName());
        holder.setText(R.id.tv_time, AppUtils.showDurationTime((int) bean.getVideoDuration()));
        // Calories are joined to the localised unit text with no separator, so 80 shows as 80
        // followed directly by the unit string.
        holder.setText(R.id.tv_calorie, bean.getVideoCalories() + WordUtil.getString(R.string.Comment_CalorieBig));
        // Levels are compared with the Constants.FITLEVEL values. A level matching none of the
        // four sets no text, so a reused holder keeps the label it showed before.
        if (bean.getLevel() == Constants.FITLEVEL.ZERO_BASIS) {
            holder.setText(R.id.tv_level, WordUtil.getString(R.string.zero_basis));
        } else if (bean.getLevel() == Constants.FITLEVEL.PRIMARY) {
            holder.setText(R.id.tv_level, WordUtil.getString(R.string.primary));
        } else if (bean.getLevel() == Constants.FITLEVEL.INTERMEDIATE) {
            holder.setText(R.id.tv_level, WordUtil.getString(R.string.intermediate));
        } else if (bean.getLevel() == Constants.FITLEVEL.SENIOR) {
            holder.setText(R.id.tv_level, WordUtil.getString(R.string.senior));
        }
        // The same mipmap is passed for both drawable arguments, and Glide keeps both source and
        // transformed images in its disk cache.
        GlideAppUtils.loadRoundedImage(getContext(), bean.getCoverUrl(),
                R.mipmap.icon_body_count_time,
                R.mipmap.icon_body_count_time,
                (ImageView) holder.getView(R.id.riv_bg), DiskCacheStrategy.ALL);
    }
}
