// Stand-in for the uCrop fork's request builder (com.yalantis.ucrop.UCrop), not served by any registry (com.yalantis:ucrop:2.2.0 lacks the fork's members).
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.yalantis.ucrop.model.AspectRatio;

import java.util.ArrayList;

/**
 * Starts UCropActivity for a source picture and the Uri to write the cropped one to; the result
 * (REQUEST_CROP unless another code is given) carries EXTRA_OUTPUT_URI.
 */
public class UCrop {

    public static final int REQUEST_CROP = 69;
    public static final int RESULT_ERROR = 96;
    public static final String EXTRA_INPUT_URI = "com.yalantis.ucrop.InputUri";
    public static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";
    public static final String EXTRA_ERROR = "com.yalantis.ucrop.Error";
    static final String EXTRA_ASPECT_RATIO_X = "com.yalantis.ucrop.AspectRatioX";
    static final String EXTRA_ASPECT_RATIO_Y = "com.yalantis.ucrop.AspectRatioY";
    static final String EXTRA_MAX_BITMAP_SIZE = "com.yalantis.ucrop.MaxBitmapSize";
    static final String EXTRA_COMPRESSION_FORMAT = "com.yalantis.ucrop.CompressionFormatName";

    private final Bundle extras = new Bundle();
    private UCropImageEngine imageEngine;

    private UCrop(Uri source, Uri destination) {
        extras.putParcelable(EXTRA_INPUT_URI, source);
        extras.putParcelable(EXTRA_OUTPUT_URI, destination);
    }

    public static UCrop of(Uri source, Uri destination) {
        return new UCrop(source, destination);
    }

    /** The fork crops each picture of dataSource in turn; here the source alone is cropped. */
    public static UCrop of(Uri source, Uri destination, ArrayList<String> dataSource) {
        return new UCrop(source, destination);
    }

    public UCrop withAspectRatio(float x, float y) {
        extras.putFloat(EXTRA_ASPECT_RATIO_X, x);
        extras.putFloat(EXTRA_ASPECT_RATIO_Y, y);
        return this;
    }

    public UCrop withOptions(Options options) {
        extras.putAll(options.bundle);
        return this;
    }

    /** The crop here has no screen that shows thumbnails, so the engine is kept but not asked. */
    public void setImageEngine(UCropImageEngine engine) {
        imageEngine = engine;
    }

    public Intent getIntent(Context context) {
        return new Intent(context, UCropActivity.class).putExtras(extras);
    }

    public void start(Activity activity) {
        activity.startActivityForResult(getIntent(activity), REQUEST_CROP);
    }

    public void start(Context context, Fragment fragment, int requestCode) {
        fragment.startActivityForResult(getIntent(context), requestCode);
    }

    /**
     * The crop settings. Those about the crop screen's look and gestures are kept with the request;
     * the frame's ratio, the largest side and the file format shape the result.
     */
    public static class Options {

        final Bundle bundle = new Bundle();

        public void setCompressionFormat(Bitmap.CompressFormat format) {
            bundle.putString(EXTRA_COMPRESSION_FORMAT, format.name());
        }

        public void setMaxBitmapSize(int maxBitmapSize) {
            bundle.putInt(EXTRA_MAX_BITMAP_SIZE, maxBitmapSize);
        }

        /** The first ratio frames the crop (the fork gives one to each picture of a multiple crop). */
        public void setMultipleCropAspectRatio(AspectRatio... aspectRatios) {
            if (aspectRatios.length > 0) {
                bundle.putFloat(EXTRA_ASPECT_RATIO_X, aspectRatios[0].getAspectRatioX());
                bundle.putFloat(EXTRA_ASPECT_RATIO_Y, aspectRatios[0].getAspectRatioY());
            }
        }

        public void setAllowedGestures(int tabScale, int tabRotate, int tabAspectRatio) {
            bundle.putIntArray("com.yalantis.ucrop.AllowedGestures", new int[]{tabScale, tabRotate, tabAspectRatio});
        }

        public void setToolbarTitle(String text) {
            bundle.putString("com.yalantis.ucrop.UcropToolbarTitleText", text);
        }

        public void setCropGridStrokeWidth(int width) {
            bundle.putInt("com.yalantis.ucrop.CropGridStrokeWidth", width);
        }

        public void setCropFrameStrokeWidth(int width) {
            bundle.putInt("com.yalantis.ucrop.CropFrameStrokeWidth", width);
        }

        public void setMaxScaleMultiplier(float maxScaleMultiplier) {
            bundle.putFloat("com.yalantis.ucrop.MaxScaleMultiplier", maxScaleMultiplier);
        }

        public void setHideBottomControls(boolean hide) {
            bundle.putBoolean("com.yalantis.ucrop.HideBottomControls", hide);
        }

        public void setShowCropGrid(boolean show) {
            bundle.putBoolean("com.yalantis.ucrop.ShowCropGrid", show);
        }

        public void setShowCropFrame(boolean show) {
            bundle.putBoolean("com.yalantis.ucrop.ShowCropFrame", show);
        }

        public void setCircleDimmedLayer(boolean isCircle) {
            bundle.putBoolean("com.yalantis.ucrop.CircleDimmedLayer", isCircle);
        }

        public void setToolbarWidgetColor(int color) {
            bundle.putInt("com.yalantis.ucrop.UcropToolbarWidgetColor", color);
        }

        public void setDimmedLayerColor(int color) {
            bundle.putInt("com.yalantis.ucrop.DimmedLayerColor", color);
        }

        public void setToolbarColor(int color) {
            bundle.putInt("com.yalantis.ucrop.ToolbarColor", color);
        }

        public void setStatusBarColor(int color) {
            bundle.putInt("com.yalantis.ucrop.StatusBarColor", color);
        }

        public void setCropGridColor(int color) {
            bundle.putInt("com.yalantis.ucrop.CropGridColor", color);
        }

        public void setCropFrameColor(int color) {
            bundle.putInt("com.yalantis.ucrop.CropFrameColor", color);
        }
    }
}
