/*
 * Shows downloaded dials as DialMarketBean rows: a circular preview when faceType is 0, a rounded
 * one otherwise, and a price label. faceType is read on each bind, so setFaceType affects rows
 * bound afterwards.
 */
package com.pelbeto.coolwear.mvp.view.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelbeto.commonlib.utils.WordUtil;
import com.pelbeto.coolwear.DialMarketBean;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.mvp.view.adapter.base.CommonAdapter;
import com.pelbeto.coolwear.utils.GlideApp.GlideAppUtils;

public class MyDownloadDialAdapter extends CommonAdapter<DialMarketBean> {

    public int faceType;
    public MyDownloadDialAdapter() {
        super(R.layout.item_mydownloaddial);
    }

    @Override
    public void convert(BaseViewHolder holder, DialMarketBean item) {
        DialMarketBean bean = item;

        if (getFaceType() == 0) {
            GlideAppUtils.loadCircleImage(getContext(), bean.getImgUrl(), (ImageView) holder.getView(R.id.iv_dial));
        } else {
            GlideAppUtils.loadRoundedImage(getContext(), bean.getImgUrl(), (ImageView) holder.getView(R.id.iv_dial));
        }

        // A price of 0 shows the localised free text and ignores any discount. Otherwise the label
        // is price minus discount, so a price of 30 with a discount of 10 shows 20.
        if(bean.getPrice()==0){
            holder.setText(R.id.tv_price, WordUtil.getString(R.string.free));
        }else{
            holder.setText(R.id.tv_price,""+(bean.getPrice()-bean.getDiscount()));
        }
    }

    public int getFaceType() {
        return faceType;
    }

    public void setFaceType(int faceType) {
        this.faceType = faceType;
    }
}
