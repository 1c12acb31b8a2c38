/*
 * Binds fitness course detail rows into item_fitnesscourse and groups consecutive rows under a
 * header. convert shows the ll_top header only on the first row, or where a row's group name
 * differs from the row above it. The data must already be ordered by group, or a group gets more
 * than one header. Each row then gets its name, a repetition count and a rounded picture.
 */
package com.pelbeto.coolwear.mvp.view.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelbeto.commonlib.utils.WordUtil;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.mvp.view.adapter.base.CommonAdapter;
import com.pelbeto.coolwear.room.table.FitnessCourseDetailTb;
import com.pelbeto.coolwear.utils.GlideApp.GlideAppUtils;

public class FitnessCourseDetailAdapter extends CommonAdapter {
    public FitnessCourseDetailAdapter(){
        super(R.layout.item_fitnesscourse);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        FitnessCourseDetailTb table = (FitnessCourseDetailTb) item;
        try {
            // Each row is compared with the item one position earlier. Position 0 has no row
            // before it, so it always shows the header.
            int p = helper.getAdapterPosition();
            if(p == 0){
                helper.setGone(R.id.ll_top, false);
                helper.setText(R.id.tv_group_name, table.getGroupName());
            }else{
                String groupName1 = table.getGroupName();
                FitnessCourseDetailTb tb2 = (FitnessCourseDetailTb) getItem(p-1);
                // A null group name matches only another null name, so the header is always
                // updated and a recycled view does not keep its old header visibility.
                if(TextUtils.equals(groupName1, tb2.getGroupName())){
                    helper.setGone(R.id.ll_top, true);
                }else{
                    helper.setGone(R.id.ll_top, false);
                    helper.setText(R.id.tv_group_name, table.getGroupName());
                }
            }
        }catch (Exception e){
            // If any header step throws, the error is only printed and the header keeps its
            // previous state. The name, count and picture below are still bound.
            e.printStackTrace();
        }
        helper.setText(R.id.tv_name, table.getDetailName());
        // Example: 12 operation times gives "12 " followed by the localized repetitions string.
        helper.setText(R.id.tv_number, table.getOperationTimes() + " " + WordUtil.getString(R.string.repetitions));
        // The same bg_sport_data drawable is passed for both drawable arguments, and
        // DiskCacheStrategy.ALL caches the fetched data as well as the transformed result.
        GlideAppUtils.loadRoundedImage(getContext()
                ,table.getPictureUrl()
                ,R.mipmap.bg_sport_data
                ,R.mipmap.bg_sport_data
                ,(ImageView) helper.getView(R.id.iv_icon)
                , DiskCacheStrategy.ALL);
    }
}
