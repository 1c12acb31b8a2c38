/*
 * Defines two request options that Glide's annotation processor adds to the generated GlideApp
 * builder. circleImage crops the image to a circle and roundedImage rounds its corners, and both
 * set a default placeholder and error image.
 */
package com.pelbeto.coolwear.utils.GlideApp;

import com.bumptech.glide.annotation.GlideExtension;
import com.bumptech.glide.annotation.GlideOption;
import com.bumptech.glide.request.BaseRequestOptions;
import com.pelbeto.coolwear.R;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

@GlideExtension
public class MyGlideExtension {

    private MyGlideExtension(){}

    @GlideOption // 圆形加载
    public static BaseRequestOptions<?> circleImage(BaseRequestOptions<?> options) {
        return  options.placeholder(R.mipmap.xui_ic_default_img) //默认图
                .error(R.mipmap.xui_ic_default_img) //设置错误图片
                .circleCrop();
    }

    @GlideOption // 圆角加载
    public static BaseRequestOptions<?> roundedImage(BaseRequestOptions<?> options) {
        // By the library's (radius, margin) constructor, this gives a corner radius of 20 and a
        // margin of 1 pixel.
        RoundedCornersTransformation transformation = new RoundedCornersTransformation(20, 1);
        return  options.placeholder(R.mipmap.xui_ic_default_img) //默认图
                .error(R.mipmap.xui_ic_default_img) //设置错误图片
                .transform(transformation);
    }

}
