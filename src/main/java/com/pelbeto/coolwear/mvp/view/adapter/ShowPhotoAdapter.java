/*
 * Shows photo thumbnails, marks the ones that have a video and tags each image view with its URL.
 */
package com.pelbeto.coolwear.mvp.view.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelbeto.commonlib.utils.GlideUtils;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.bean.ImageViewInfo;
import com.pelbeto.coolwear.mvp.view.adapter.base.CommonAdapter;
import com.xuexiang.xui.widget.imageview.IconImageView;

public class ShowPhotoAdapter extends CommonAdapter<ImageViewInfo> {

    public ShowPhotoAdapter() {
        super(R.layout.item_showphoto);
    }

    /**
     * The view is stretched with FIT_XY before the image loads, and items with a non-null video
     * URL show the icon overlay.
     */
    @Override
    public void convert(BaseViewHolder holder, ImageViewInfo info) {
        ((IconImageView)holder.getView(R.id.iv)).setScaleType(ImageView.ScaleType.FIT_XY);
        ((IconImageView)holder.getView(R.id.iv)).setIsShowIcon(info.getVideoUrl()!=null);
        GlideUtils.loadRoundedImage(getContext(), info.getUrl(),(ImageView) holder.getView(R.id.iv));
        // Storing the URL as the tag lets code that holds only the view read back which image it
        // shows.
        holder.getView(R.id.iv).setTag(info.getUrl());
    }
}
