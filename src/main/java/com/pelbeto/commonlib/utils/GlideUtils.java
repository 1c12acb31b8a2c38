/*
 * Loads images with Glide into an ImageView or, for loadNetWorkImage, into a listener. Each method
 * starts a request tied to the given context, loads the source and applies request options before
 * naming the target. The options vary by method: none, a circle crop, or rounded corners whose
 * radius comes from ROUND_RADIUS_DP converted to pixels, plus an optional placeholder drawable.
 * The corner radius is computed on every call, so it follows the screen density.
 */
package com.pelbeto.commonlib.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.pelbeto.commonlib.listener.OnNetWorkImageListener;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * Image loading for avatars and dial previews. The source is a URL, a file path or a drawable id.
 */
public class GlideUtils {

    /**
     * Corner radius of loadRoundedImage, in dp.
     */
    public static final int ROUND_RADIUS_DP = 10;

    public static void loadImage(Context context, Object source, ImageView imageView) {
        // source goes straight to Glide, which accepts a URL string, a File or a drawable resource
        // id.
        Glide.with(context).load(source).into(imageView);
    }

    public static void loadCircleImage(Context context, String url, ImageView imageView) {
        // The circle crop fits the largest centred circle of the image into the view.
        Glide.with(context).load(url).apply(RequestOptions.circleCropTransform()).into(imageView);
    }

    public static void loadCircleImage(Context context, String url, ImageView imageView, int placeholder) {
        // The same drawable shows while loading and stays if the load fails.
        Glide.with(context).load(url)
                .apply(RequestOptions.circleCropTransform().placeholder(placeholder).error(placeholder))
                .into(imageView);
    }

    public static void loadRoundedImage(Context context, String url, ImageView imageView) {
        // No corner margin, no placeholder and Glide's automatic disk caching.
        loadRoundedImage(context, url, imageView, 0, 0, DiskCacheStrategy.AUTOMATIC);
    }

    /**
     * margin insets the rounded corners; a placeholder of 0 means none.
     */
    public static void loadRoundedImage(Context context, String url, ImageView imageView, int margin,
                                        int placeholder, DiskCacheStrategy strategy) {
        // The radius is in px: on a density of 3, 10dp gives (int) (30 + 0.5) = 30px.
        RequestOptions options = RequestOptions.bitmapTransform(
                new RoundedCornersTransformation(MeasureUtils.dp2px(ROUND_RADIUS_DP), margin))
                .diskCacheStrategy(strategy);
        // A placeholder stands for both the loading and the error drawable.
        if (placeholder != 0) {
            options = options.placeholder(placeholder).error(placeholder);
        }
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    /**
     * Fetches the image and hands it to the listener; imageView is left as it is.
     */
    public static void loadNetWorkImage(Context context, String url, ImageView imageView, int placeholder,
                                        OnNetWorkImageListener listener) {
        // With no placeholder the request runs on default options.
        RequestOptions options = placeholder != 0 ? RequestOptions.placeholderOf(placeholder) : new RequestOptions();
        // The target receives the decoded drawable instead of a view, so the result reaches only
        // the listener.
        Glide.with(context).load(url).apply(options).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                if (listener != null) {
                    listener.onResourceReady(resource);
                }
            }

            // The target keeps no reference to the drawable, so there is nothing to drop when
            // Glide clears the load.
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }
}
