/*
 * Lists plain strings, each bound as the text of tv_name in the serial row layout.
 */
package com.pelbeto.coolwear.mvp.view.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.mvp.view.adapter.base.CommonAdapter;

public class LeftColAdapter extends CommonAdapter {

    public LeftColAdapter() {
        super(R.layout.item_lv_serial);


    }


    @Override
    public void convert(BaseViewHolder helper, Object o) {
        // Items must be Strings, or this cast fails.
        String s = (String) o;
        helper.setText(R.id.tv_name, s);
    }
}
