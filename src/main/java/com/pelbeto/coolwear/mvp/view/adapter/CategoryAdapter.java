/*
 * Shows dial market faces with their preview image and price. faceType, set before binding,
 * decides whether every row's image is loaded as a circle or with rounded corners.
 */
package com.pelbeto.coolwear.mvp.view.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelbeto.commonlib.utils.GlideUtils;
import com.pelbeto.commonlib.utils.WordUtil;
import com.pelbeto.coolwear.DialMarketBean;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.mvp.view.adapter.base.CommonAdapter;

public class CategoryAdapter extends CommonAdapter<DialMarketBean> {
    public int faceType;

    public CategoryAdapter() {
        super(R.layout.item_category);
    }

    @Override
    public void convert(BaseViewHolder helper, DialMarketBean item) {

        DialMarketBean bean = item;
        // faceType 0 loads a circular image; any other value loads a rounded one.
        if (faceType == 0) {
            GlideUtils.loadCircleImage(getContext(), bean.getImgUrl(), ((ImageView) helper.getView(R.id.riv_face)));
        } else {
            GlideUtils.loadRoundedImage(getContext(), bean.getImgUrl(), ((ImageView) helper.getView(R.id.riv_face)));
        }
        if (bean.getPrice() == 0) {
            helper.setText(R.id.tv_price, WordUtil.getString(R.string.free));
        } else {
            // Shows price minus discount, e.g. price 10 with discount 3 shows 7; the discount is
            // not used when the price is 0.
            helper.setText(R.id.tv_price, bean.getPrice() - bean.getDiscount() + "");
        }

    }

    public int getFaceType() {
        return faceType;
    }

    public void setFaceType(int faceType) {
        this.faceType = faceType;
    }
}
