/*
 * Shows each ClockDialTextColorBean as its colour tinted onto an icon, with a background marking
 * the chosen entry.
 */
package com.pelbeto.coolwear.mvp.view.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelbeto.commonlib.bean.ClockDialTextColorBean;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.mvp.view.adapter.base.CommonAdapter;

public class ModifyClockDialtextcolorAdapter extends CommonAdapter {

    public ModifyClockDialtextcolorAdapter() {
        super(R.layout.item_modify_clock_dial_textcolor);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        ClockDialTextColorBean bean = (ClockDialTextColorBean) item;
        ImageView imageView = helper.getView(R.id.iv);
        imageView.setColorFilter(bean.getColor());
        // When isChoice is false, setVisible makes view_choice_bg invisible rather than gone, so
        // the row keeps its size.
        helper.setVisible(R.id.view_choice_bg, bean.isChoice());
    }
}
