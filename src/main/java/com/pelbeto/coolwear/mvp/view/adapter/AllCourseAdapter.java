/*
 * Binds FitnessCourseTb rows into course cards. Each card shows the name, a formatted video
 * duration, calories with a unit, a difficulty label and a rounded cover image. The cover image
 * uses the same placeholder drawable for the loading state and for errors.
 */
package com.pelbeto.coolwear.mvp.view.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelbeto.commonlib.Constants;
import com.pelbeto.commonlib.utils.WordUtil;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.mvp.view.adapter.base.CommonAdapter;
import com.pelbeto.coolwear.room.table.FitnessCourseTb;
import com.pelbeto.coolwear.utils.AppUtils;
import com.pelbeto.coolwear.utils.GlideApp.GlideAppUtils;

/**
 * 所有课程的adapter
 */

public class AllCourseAdapter extends CommonAdapter<FitnessCourseTb> {

    /**
     * Every row is inflated from item_allcourse.
     */
    public AllCourseAdapter() {
        super(R.layout.item_allcourse);
    }

    @Override
    public void convert(BaseViewHolder helper, FitnessCourseTb item) {
        // The duration is cast to int before formatting, so any fractional part is dropped.
        helper.setText(R.id.tv_name, item.getCourseName());
        //课程时长
        helper.setText(R.id.tv_time, AppUtils.showDurationTime((int) item.getVideoDuration()));
        // The calorie value is joined directly to the localized unit string, with no space between
        // them.
        helper.setText(R.id.tv_calorie, (item.getVideoCalories()) + WordUtil.getString(R.string.Comment_CalorieBig));
        //难度等级
        if (item.getLevel() == Constants.FITLEVEL.ZERO_BASIS) {
            // A level matching none of the four constants leaves tv_level unchanged, so a recycled
            // view can still show an earlier row's label.
            helper.setText(R.id.tv_level, WordUtil.getString(R.string.zero_basis));
        } else if (item.getLevel() == Constants.FITLEVEL.PRIMARY) {
            helper.setText(R.id.tv_level, WordUtil.getString(R.string.primary));
        } else if (item.getLevel() == Constants.FITLEVEL.INTERMEDIATE) {
            helper.setText(R.id.tv_level, WordUtil.getString(R.string.intermediate));
        } else if (item.getLevel() == Constants.FITLEVEL.SENIOR) {
            helper.setText(R.id.tv_level, WordUtil.getString(R.string.senior));
        }

        //封面
        GlideAppUtils.loadRoundedImage(getContext(),item.getCoverUrl(),R.mipmap.icon_body_count_time,R.mipmap.icon_body_count_time,(ImageView)helper.getView(R.id.riv_bg));
    }


}
