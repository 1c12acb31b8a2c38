/*
 * Static helpers that build image requests through the generated GlideApp builder and load them
 * into an ImageView. The circleImage and roundedImage steps come from MyGlideExtension, which
 * already sets a default placeholder and error image. The overloads that call placeholder or error
 * after those steps replace the defaults, because a later option on a Glide request overrides an
 * earlier one. Circle and rounded loads skip the disk cache unless the caller passes a strategy,
 * while the plain URL loader caches everything. loadRoundedLocalBitmap is the only helper that
 * waits on its result: it hands the wait to RXJavaUtils.backProcessor and sets the bitmap in its
 * onNext callback.
 */
package com.pelbeto.coolwear.utils.GlideApp;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.FutureTarget;
import com.pelbeto.commonlib.listener.OnRxJavaBackProcessorListenter;
import com.pelbeto.commonlib.multithreading.RXJavaUtils;

import io.reactivex.ObservableEmitter;

import java.io.File;
import java.util.concurrent.ExecutionException;

/**
 * 封装了圆角和圆形图片的加载效果，它们都采用默认的图片来作为占位图和错误图。
 * 如果需要采用其它的效果，直接调用封装后提供的loadImage方法就可以了，里面有两个Int参数的，可以设置占位图和错误图
 */

public class GlideAppUtils {

    /**
     * Caches both the source and the transformed image on disk (ALL), unlike the circle and
     * rounded loaders below.
     */
    public static void loadImage(Context ct, String url, ImageView view){
        GlideApp.with(ct).load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(view);
    }


    /**
     * No strategy is set, so a resource id loads with Glide's default disk cache strategy.
     */
    public static void loadImage(Context ct, Integer ids, ImageView view){
        GlideApp.with(ct).load(ids)
                .into(view);
    }

    /**
     * The disk cache is off, so each call fetches the URL again; use the overload that takes a
     * DiskCacheStrategy to change that.
     */
    public static void loadCircleImage(final Context context, String url, ImageView view){
        GlideApp.with(context)
                .load(url)
                .circleImage()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(view);
    }

    public static void loadCircleImage(final Context context, Integer resId, ImageView view){
        GlideApp.with(context)
                .load(resId)
                .circleImage()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(view);
    }


    /***
     * 加载圆形图片，失败时显示指定图片
     * @param context
     * @param url
     * @param view
     * @param drawableID ,error drawableID
     */
    public static void loadCircleImage(final Context context,String url, ImageView view, int drawableID){
        // error is applied after circleImage, so drawableID replaces the default error image while
        // the default placeholder stays.
        GlideApp.with(context)
                .load(url)
                .circleImage()
                .error(drawableID)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(view);
    }

    public static void loadRoundedImage(Context context, String url, ImageView view){
        GlideApp.with(context).load(url)
                .roundedImage()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(view);
    }

    public static void loadRoundedImage(Context context, int rid, ImageView view){
        GlideApp.with(context).load(rid)
                .roundedImage()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(view);
    }

    /**
     *
     * @param context
     * @param path 本地图片路径
     * @param view
     */
    public static void loadRoundedLocalBitmap(final Context context,
                                              String path,
                                              final ImageView view) {
        // submit starts the load without a target view and returns a FutureTarget. The path is
        // turned into a file Uri, so it must name a local file.
        final FutureTarget<Bitmap> target = GlideApp.with(context)
                .asBitmap()
                .load(Uri.fromFile(new File(path)))
                .roundedImage()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .submit();
        // The blocking get below runs inside the subscribe callback handed to backProcessor, and
        // the decoded bitmap reaches the view through onNext.
        RXJavaUtils.backProcessor(context,
                new OnRxJavaBackProcessorListenter<Bitmap>() {

            @Override
            public void subscribe(ObservableEmitter<Bitmap> emitter) {
                try {
                    // get waits until the bitmap is decoded. If the load fails or is interrupted,
                    // the stack trace is printed, nothing is emitted and the view keeps its
                    // current image.
                    emitter.onNext(target.get());
                } catch (ExecutionException e) {
                    e.printStackTrace();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onNext(Bitmap bitmap) {
                view.setImageBitmap(bitmap);
            }

            // Errors delivered here change nothing on the view.
            @Override
            public void onError(Throwable e) {
            }
        });
    }


    /**
     * Same as the three-argument loadRoundedImage, but the caller chooses the disk cache strategy.
     */
    public static void loadRoundedImage(final Context context, String url, ImageView view, DiskCacheStrategy diskCacheStrategy){
        GlideApp.with(context)
                .load(url)
                .roundedImage()
                .diskCacheStrategy(diskCacheStrategy)
                .into(view);
    }

    public static void loadImage(Context context, String url, ImageView view, DiskCacheStrategy diskCacheStrategy){
        GlideApp.with(context)
                .load(url)
                .diskCacheStrategy(diskCacheStrategy)
                .into(view);
    }



/****************方法重载 添加默认图片****************************************************************************** start**************/

    public static void loadRoundedImage(final Context context, String url, int placeholderResId, int errorResId, ImageView view, DiskCacheStrategy diskCacheStrategy){
        // placeholder and error come after roundedImage, so both ids given here replace the
        // defaults from MyGlideExtension.
        GlideApp.with(context)
                .load(url)
                .roundedImage()
                .diskCacheStrategy(diskCacheStrategy)
                .placeholder(placeholderResId)
                .error(errorResId)
                .into(view);
    }

    public static void  loadRoundedImage(final Context context, String url, int placeholderResId, int errorResId,ImageView view) {
        GlideApp.with(context)
                .load(url)
                .roundedImage()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .placeholder(placeholderResId)
                .error(errorResId)
                .into(view);

    }

    /***
     * 加载圆形图片，可设置占位图和错误图
     * @param context
     * @param url
     * @param view
     * @param drawablePlaceholderID ,placeholder drawableID
     * @param drawableErrorID ,error drawableID
     */
    public static void loadCircleImage(final Context context,String url, ImageView view, int drawablePlaceholderID,int drawableErrorID){
        GlideApp.with(context)
                .load(url)
                .circleImage()
                .placeholder(drawablePlaceholderID)
                .error(drawableErrorID)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(view);
    }

    /**
     * Unlike the three-argument loadImage for a URL, this overload turns the disk cache off.
     */
    public static void loadImage(Context context,String url, ImageView view, int placeholderResId, int errorResId) {
        GlideApp.with(context)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .placeholder(placeholderResId)
                .error(errorResId)
                .into(view);

    }

    public static void loadCircleImage(final Context context, String url ,ImageView view, DiskCacheStrategy diskCacheStrategy){
        GlideApp.with(context)
                .load(url)
                .circleImage()
                .diskCacheStrategy(diskCacheStrategy)
                .into(view);
    }

/**************方法重载 添加默认图片************************************************************************* end******************/



}
