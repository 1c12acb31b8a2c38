/*
 * Backs an image banner. Each slide is a full-size ImageView built in code and bound by loading
 * the slide's image URL, and the whole slide list can be replaced through updateData.
 */
package com.pelbeto.coolwear.mvp.view.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelbeto.coolwear.MyApplication;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.bean.SlideshowBean;
import com.pelbeto.coolwear.utils.GlideApp.GlideAppUtils;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class SlideshowAdapter extends BannerAdapter<SlideshowBean,SlideshowAdapter.ImageHolder> {

    public SlideshowAdapter(List<SlideshowBean> datas) {
        super(datas);
    }

    /**
     * Clearing before adding keeps old slides from staying next to the new ones, and
     * notifyDataSetChanged makes the banner rebind all of them.
     */
    public void updateData(List<SlideshowBean> data) {
        // 清空原先的数据，重新设置新的数据
        mDatas.clear();
        mDatas.addAll(data);
        notifyDataSetChanged();
    }


    @Override
    public void onBindView(ImageHolder holder, SlideshowBean data, int position, int size) {
        // Any exception from the image load is caught and printed, so one bad slide does not stop
        // binding. The same mipmap serves as both fallback images.
        try {
            GlideAppUtils.loadImage(MyApplication.getInstance(), data.getImgUrl(), holder.imageView, R.mipmap.dev_pic1,R.mipmap.dev_pic1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The view is built without a layout file; MATCH_PARENT and FIT_XY make each image fill
        // the banner, stretched if the aspect ratios differ.
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return new ImageHolder(imageView);
    }

    public  class  ImageHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public ImageHolder(@NonNull View view) {
            super(view);
            // The cast needs the holder to receive an ImageView, which onCreateHolder always
            // provides.
            this.imageView = (ImageView) view;
        }
    }
}
