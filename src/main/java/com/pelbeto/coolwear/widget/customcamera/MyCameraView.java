package com.pelbeto.coolwear.widget.customcamera;

import android.content.Context;
import android.util.AttributeSet;

import com.otaliastudios.cameraview.CameraView;

/**
 * The camera preview of CustomCameraView (layout custom_takehoto_view, id video_preview).
 */
public class MyCameraView extends CameraView {

    public MyCameraView(Context context) {
        super(context);
    }

    public MyCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
