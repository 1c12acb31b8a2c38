/*
 * Lists MusicControlInfo apps with their icon and name, plus a marker whose selected state follows
 * isChoice.
 */
package com.pelbeto.coolwear.mvp.view.adapter;

import android.widget.ImageView;

import ce.com.cenewbluesdk.entity.MusicControlInfo;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelbeto.commonlib.utils.log.Logger;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.mvp.view.adapter.base.CommonAdapter;

/**
 * 应用音乐适配器
 */
public class MusicControlAdapter extends CommonAdapter {

    public MusicControlAdapter() {
        super(R.layout.item_musicontrol);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        MusicControlInfo info = (MusicControlInfo) item;
        // Logs the app name and package on every bind, including when a row is rebound after
        // scrolling.
        Logger.i(info.getAppName() + "-----" + info.getPkgName());
        helper.setImageDrawable(R.id.iv_item,info.getIcon());
        // rb_item2 shows the choice through setSelected, so its look depends on the selected-state
        // drawables in the layout.
        helper.setText(R.id.textName,info.getAppName());
        ((ImageView) helper.getView(R.id.rb_item2)).setSelected(info.isChoice());
    }

}
