/*
 * Starts a uCrop session for picked images, framing each crop to the shape of the paired watch
 * screen. onStartCrop builds the options through buildOptions and gives uCrop a Glide-based loader
 * for previews and bitmaps. It then launches the crop screen, so the result returns to the given
 * fragment under requestCode. faceType must be set by constructor or setFaceType before
 * onStartCrop, since buildOptions reads it then.
 */
package com.pelbeto.coolwear.engine;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import ce.com.cenewbluesdk.BleContentProvider.CEBlueSharedPreference;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.pelbeto.coolwear.R;
import com.pelbeto.commonlib.utils.WordUtil;
import com.luck.picture.libs.engine.CropFileEngine;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.UCropImageEngine;
import com.yalantis.ucrop.model.AspectRatio;

import java.util.ArrayList;

public class ImageFileCropEngine implements CropFileEngine {
    /**
     * 0 adds a circular dimmed overlay; any other value leaves only the rectangular frame. The
     * no-argument constructor leaves it at 0.
     */
    public int faceType;
    @Override
    public void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri, ArrayList<String> dataSource, int requestCode) {
        // One aspect ratio is made per entry in dataSource, so every image in a multi-crop gets
        // the same screen-shaped frame.
        UCrop.Options options = buildOptions(faceType,dataSource.size());
        UCrop uCrop = UCrop.of(srcUri, destinationUri, dataSource);
        uCrop.withOptions(options);
        uCrop.setImageEngine(new UCropImageEngine() {
            @Override
            public void loadImage(Context context, String url, ImageView imageView) {
                // Previews are always loaded at 180x180 pixels, whatever the ImageView size.
                Glide.with(context).load(url).override(180, 180).into(imageView);
            }

            @Override
            public void loadImage(Context context, Uri url, int maxWidth, int maxHeight, OnCallbackListener<Bitmap> call) {
                Glide.with(context).asBitmap().load(url).override(maxWidth, maxHeight).into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        if (call != null) {
                            call.onCall(resource);
                        }
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        if (call != null) {
                            call.onCall(null);
                        }
                    }
                });
            }
        });
        // requireActivity throws IllegalStateException if the fragment is detached; passing the
        // fragment routes the result to it.
        uCrop.start(fragment.requireActivity(), fragment, requestCode);
    }
    private UCrop.Options buildOptions(int type, int size) {
        UCrop.Options options = new UCrop.Options();
        AspectRatio[] ratios = new AspectRatio[size];
        float sreenwidth = CEBlueSharedPreference.getScreenWidth();
        float sreenHongt = CEBlueSharedPreference.getScreenHigh();
        // Fall back to a 240x240 screen when no size is stored
        if (sreenwidth <= 0 || sreenHongt <= 0) {
            sreenwidth = 240;
            sreenHongt = 240;
        }
        // Example: a stored 240x280 screen gives entries titled "0", "1" and so on, each with
        // ratio 240:280, which is 6:7.
        for (int i = 0; i < size; i++) {
            ratios[i] = new AspectRatio(i + "", sreenwidth, sreenHongt);
        }
        options.setMultipleCropAspectRatio(ratios);
        if (type == 0) {
            options.setCircleDimmedLayer(true);
        }
        // The three values set gestures for uCrop's scale, rotate and aspect-ratio tabs in that
        // order, so only the rotate tab has none.
        options.setAllowedGestures(UCropActivity.ALL, UCropActivity.NONE, UCropActivity.ALL);
        options.setToolbarTitle(WordUtil.getString(R.string.prompt));
        options.setCropGridStrokeWidth(2);
        options.setCropFrameStrokeWidth(2);
        options.setMaxScaleMultiplier(3);
        options.setHideBottomControls(true);
        options.setShowCropGrid(false);
        // Caps the decoded bitmap size at 800 pixels, which bounds memory for large photos.
        options.setMaxBitmapSize(800);
        options.setShowCropFrame(true);
        options.setToolbarWidgetColor(Color.parseColor("#ffffff"));
        // Alpha AA makes the area outside the crop about two-thirds opaque black.
        options.setDimmedLayerColor(Color.parseColor("#AA000000"));
        options.setToolbarColor(Color.parseColor("#000000"));
        options.setStatusBarColor(Color.parseColor("#000000"));
        options.setCropGridColor(Color.WHITE);
        options.setCropFrameColor(Color.WHITE);
        return options;
    }
    public void setFaceType(int faceType) {
        this.faceType = faceType;
    }

    public ImageFileCropEngine() {
    }
    public ImageFileCropEngine(int faceType) {
        this.faceType = faceType;
    }
}
