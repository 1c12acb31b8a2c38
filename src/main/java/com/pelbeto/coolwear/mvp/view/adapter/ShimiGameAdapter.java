/*
 * Binds each game entry to a card: its background image is loaded with rounded corners and its
 * name goes into the title.
 */
package com.pelbeto.coolwear.mvp.view.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.mvp.view.adapter.base.CommonAdapter;
import com.pelbeto.coolwear.utils.GlideApp.GlideAppUtils;
import com.tenmeter.smlibrary.entity.SMGameInfo;

public class ShimiGameAdapter extends CommonAdapter {
    public ShimiGameAdapter() {
        super(R.layout.item_shimi_game);
    }

    @Override
    public void convert(BaseViewHolder holder, Object item) {
        // Items must be game info objects; anything else fails the cast when the row is bound.
        SMGameInfo smGameInfo = (SMGameInfo) item;
        GlideAppUtils.loadRoundedImage(getContext(), smGameInfo.getBackground(), (ImageView) holder.getView(R.id.iv_photo));
        holder.setText(R.id.tv_title, smGameInfo.getGname());
    }
}
