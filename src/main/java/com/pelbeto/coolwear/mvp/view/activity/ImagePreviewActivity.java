/*
 * Shows one image full-screen. initExtras takes the image URL from the "IMAGEURL" extra, and
 * initViews hands it to GlideUtils to load into iv_photo. The remaining overrides give the base
 * activity its layout, title bar, activity and context.
 */
package com.pelbeto.coolwear.mvp.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;

import com.pelbeto.commonlib.utils.GlideUtils;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.mvp.presenter.ImagePreviewPresenter;
import com.pelbeto.coolwear.mvp.presenter.base.BasePresenter;
import com.pelbeto.coolwear.mvp.view.activity.base.MultipleActivity;
import com.pelbeto.coolwear.mvp.view.viewinterface.ImagePreviewView;

/**
 * 图片预览
 */
public class ImagePreviewActivity extends MultipleActivity implements ImagePreviewView {
    //标题
    @BindView(R.id.ll_myTitle)
    public LinearLayout llTitle;
    //图片
    @BindView(R.id.iv_photo)
    public ImageView iv_photo;
    //图片链接
    public String imageUrl;


    @Override
    public BasePresenter createPresenter() {
        return new ImagePreviewPresenter<>(this);
    }

    @Override
    public void initExtras(@NonNull Bundle bundle) {
        // Bundle.getString returns null when the key is absent, and that null is then what gets
        // passed to the image loader.
        imageUrl = bundle.getString("IMAGEURL");
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // Runs after the base initViews so the bound ImageView and the context are ready. It reads
        // whatever imageUrl initExtras stored.
        GlideUtils.loadImage(context, imageUrl, iv_photo);
    }

    @Override
    public View getTitleBarView() {
        // The bound title container is returned so the base activity can treat it as the title
        // bar.
        return llTitle;
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_imagepreview;
    }

    @Override
    public AppCompatActivity getSelfActivity() {
        return activity;
    }

    @Override
    public Context getSelfContext() {
        return context;
    }
}
