/*
 * Shows interest cards at staggered heights. Fifteen random heights are drawn once at
 * construction, and each bound row takes the height at its adapter position and shows the same
 * rounded image.
 */
package com.pelbeto.coolwear.mvp.view.adapter;

import android.view.ViewGroup;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.bean.InterestBean;
import com.pelbeto.coolwear.mvp.view.adapter.base.CommonAdapter;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import java.util.ArrayList;
import java.util.List;

public class InterestAdapter extends CommonAdapter {
    public List<Integer> heights = new ArrayList<>();

    public InterestAdapter() {
        super(R.layout.item_interest);
        for (int i = 0; i < 15; i++) {
            // Each height falls between 400 and 699.
            heights.add((int) (Math.random() * 300 + 400));
        }
    }

    public void bindInterestItem(BaseViewHolder holder) {
        ViewGroup.LayoutParams h = holder.getView(R.id.interest_root).getLayoutParams();
        // Only positions 0 to 14 have an entry, so the adapter must hold at most 15 items.
        h.height = heights.get(holder.getAdapterPosition());
        holder.getView(R.id.interest_root).setLayoutParams(h);
        ((RadiusImageView) holder.getView(R.id.tv_itemView)).setCornerRadius(20);
        ((RadiusImageView) holder.getView(R.id.tv_itemView)).setImageResource(R.mipmap.pro_login_bg_01);
    }

    @Override
    public void convert(BaseViewHolder holder, Object o) {
        InterestBean itemBean = (InterestBean) o;

        bindInterestItem(holder);
    }
}
