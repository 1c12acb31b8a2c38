/*
 * Shows every field of a stored home card record in one row, as raw text plus its icon and
 * background images.
 */
package com.pelbeto.coolwear.mvp.view.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelbeto.commonlib.utils.WordUtil;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.mvp.view.adapter.base.CommonAdapter;
import com.pelbeto.coolwear.room.table.HomeItemTb;

public class CardDataRowInfoAdapter extends CommonAdapter {


    public CardDataRowInfoAdapter() {
        super(R.layout.item_cardata);

    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {

        // The icon and background values are passed straight to setImageResource, so they must be
        // drawable resource ids.
        HomeItemTb bean = (HomeItemTb) item;
        helper.setText(R.id.tv_id, "" + bean.get_id());
        helper.setText(R.id.tv_userId, "" + bean.getUserId());
        helper.setText(R.id.tv_type, "" + bean.getType());
        helper.setText(R.id.tv_name, "" + WordUtil.getString(bean.getName()));

        helper.setImageResource(R.id.iv_icon, bean.getIcon());
        helper.setText(R.id.tv_sort, "" + bean.getSort());
        // Each flag is shown as a label with the raw value in parentheses: 1 gives the first
        // label, and any other value gives the 0 label.
        helper.setText(R.id.tv_show, bean.getIsShow() == 1 ? "显示(1)" : "隐藏(0)");
        helper.setText(R.id.tv_function, bean.getIsFunction() == 1 ? "有(1)" : "无(0)");
        helper.setImageResource(R.id.iv_bg, bean.getBgInt());
    }


}
