/*
 * Shows MultipleImageBean image paths as circular thumbnails when faceType is 0, and as square
 * ones with corner radius 20 otherwise. faceType is read on every bind, so setFaceType affects
 * rows bound after the call.
 */
package com.pelbeto.coolwear.mvp.view.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelbeto.commonlib.utils.GlideUtils;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.bean.MultipleImageBean;
import com.pelbeto.coolwear.mvp.view.adapter.base.CommonAdapter;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public class MultipleImageAdapter extends CommonAdapter {

    public int faceType;
    public MultipleImageAdapter() {
        super(R.layout.item_multipleimage);
    }

    @Override
    public void convert(BaseViewHolder holder, Object item) {
        MultipleImageBean bean = (MultipleImageBean) item;
        if (faceType==0){
            ((RadiusImageView) holder.getView(R.id.iv_image)).setCircle(true);
            GlideUtils.loadCircleImage(getContext(), bean.getImgPath(), (ImageView) holder.getView(R.id.iv_image));
        }else{
            ((RadiusImageView) holder.getView(R.id.iv_image)).setCircle(false);
            ((RadiusImageView) holder.getView(R.id.iv_image)).setCornerRadius(20);
            GlideUtils.loadRoundedImage(getContext(), bean.getImgPath(), (ImageView) holder.getView(R.id.iv_image));
        }
    }

    public void setFaceType(int faceType){
        this.faceType = faceType;
    }
}
