/*
 * Binds FitnessCourseTb rows to a course card showing the name, formatted duration, calories with
 * a localised unit, a difficulty label and a rounded cover image.
 */
package com.pelbeto.coolwear.mvp.view.adapter;

import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelbeto.commonlib.utils.WordUtil;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.mvp.view.adapter.base.CommonAdapter;
import com.pelbeto.coolwear.room.table.FitnessCourseTb;
import com.pelbeto.coolwear.utils.AppUtils;
import com.pelbeto.coolwear.utils.GlideApp.GlideAppUtils;

public class MyCourseAdapter extends CommonAdapter {

    public MyCourseAdapter() {
        super(R.layout.item_mycourse);
    }

    @Override
    public void convert(BaseViewHolder holder, Object item) {
        FitnessCourseTb bean = (FitnessCourseTb) item;
        holder.setText(R.id.tv_name, bean.getCourseName());
        holder.setText(R.id.tv_time, AppUtils.showDurationTime((int) bean.getVideoDuration()));
        // Calories are joined to the localised unit text with no separator, so 120 shows as 120
        // followed directly by the unit string.
        holder.setText(R.id.tv_calorie, bean.getVideoCalories() + WordUtil.getString(R.string.Comment_CalorieBig));
        // Levels 0 to 3 map to zero basis, primary, intermediate and senior. Any other level sets
        // no text, so a reused holder keeps its earlier label.
        if (bean.getLevel() == 0) {
            holder.setText(R.id.tv_level, WordUtil.getString(R.string.zero_basis));
        } else if (bean.getLevel() == 1) {
            holder.setText(R.id.tv_level, WordUtil.getString(R.string.primary));
        } else if (bean.getLevel() == 2) {
            holder.setText(R.id.tv_level, WordUtil.getString(R.string.intermediate));
        } else if (bean.getLevel() == 3) {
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
