/*
 * Binds each untyped item, cast to DialTypeBean, into item_dialtitle by showing its title as the
 * row text.
 */
package com.pelbeto.coolwear.mvp.view.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.bean.DialTypeBean;
import com.pelbeto.coolwear.mvp.view.adapter.base.CommonAdapter;

public class TitleAdapter extends CommonAdapter{

    public TitleAdapter() {
        super(R.layout.item_dialtitle);
    }
    @Override
    public void convert(BaseViewHolder helper, Object item) {
        // An item of any other type throws a ClassCastException here, because the raw base adapter
        // does no type check.
        DialTypeBean dialTypeBean= (DialTypeBean) item;
        helper.setText(R.id.tv_title,dialTypeBean.getTitle());
    }
}
