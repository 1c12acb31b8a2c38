/*
 * Shows home cards for editing, picking each row's icon and title from the item's data type. It
 * implements the adapter library's DraggableModule so that rows can be reordered by dragging.
 */
package com.pelbeto.coolwear.mvp.view.adapter;

import com.chad.library.adapter.base.module.DraggableModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.bean.HomeItemBean;
import com.pelbeto.coolwear.mvp.view.adapter.base.CommonAdapter;

import app.text.util.TextHelpers;

/*首页的卡片编辑用适配*/
public class EditCarAdapter extends CommonAdapter<HomeItemBean> implements DraggableModule {
    public EditCarAdapter() {
        super(R.layout.item_edithomecar);

    }

    @Override
    public void convert(BaseViewHolder helper, HomeItemBean item) {

        HomeItemBean homeItemBean = item;
        // Types 1 to 6 each select a fixed pair of icon and title string. Any other value binds
        // nothing, so a recycled row keeps the icon and title of the item it showed before.
        switch (homeItemBean.getItemDataType()) {
            case 1:
                TextHelpers.bindImageAndText(helper, R.id.iv_icon, R.mipmap.icon_home_activity,
                        R.string.today_event, R.id.tv_title);


                break;
            case 2:
                TextHelpers.bindImageAndText(helper, R.id.iv_icon, R.mipmap.icon_home_hr,
                        R.string.watch_face_heart, R.id.tv_title);


                break;
            case 3:
                TextHelpers.bindImageAndText(helper, R.id.iv_icon, R.mipmap.icon_home_sleep,
                        R.string.watch_face_sleep, R.id.tv_title);

                break;
            case 4:
                TextHelpers.bindImageAndText(helper, R.id.iv_icon, R.mipmap.icon_home_bo,
                        R.string.blood_o2, R.id.tv_title);

                break;
            case 5:
                TextHelpers.bindImageAndText(helper, R.id.iv_icon, R.mipmap.icon_home_bp,
                        R.string.blood_pressure, R.id.tv_title);

                break;
            case 6:
                TextHelpers.bindImageAndText(helper, R.id.iv_icon, R.mipmap.icon_home_steps,
                        R.string.watch_face_step, R.id.tv_title);

                break;
        }
    }


}
