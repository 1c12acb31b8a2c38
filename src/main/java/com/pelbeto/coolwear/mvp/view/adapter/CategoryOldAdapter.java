/*
 * Shows older face detail items in the item_category layout, loading each preview image as a
 * circle or rounded by faceType and always labelling the price as free.
 */
package com.pelbeto.coolwear.mvp.view.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelbeto.commonlib.utils.GlideUtils;
import com.pelbeto.commonlib.utils.WordUtil;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.bean.FaceMoreDetailBean;
import com.pelbeto.coolwear.mvp.view.adapter.base.CommonAdapter;

public class CategoryOldAdapter extends CommonAdapter {
    public int faceType;

    public CategoryOldAdapter() {
        super(R.layout.item_category);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        // Items must be FaceMoreDetailBean; faceType 0 means a circle, and any other value means
        // rounded corners.
        FaceMoreDetailBean bean = (FaceMoreDetailBean) item;
        if (faceType == 0) {
            GlideUtils.loadCircleImage(getContext(), bean.getPreview(), ((ImageView) helper.getView(R.id.riv_face)));
        } else {
            GlideUtils.loadRoundedImage(getContext(), bean.getPreview(), ((ImageView) helper.getView(R.id.riv_face)));
        }
        helper.setText(R.id.tv_price, WordUtil.getString(R.string.free));
    }

    public int getFaceType() {
        return faceType;
    }

    public void setFaceType(int faceType) {
        this.faceType = faceType;
    }
}
