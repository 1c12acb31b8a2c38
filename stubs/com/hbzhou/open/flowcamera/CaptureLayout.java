// Stand-in for FlowCamera's capture bar (com.hbzhou.open.flowcamera.CaptureLayout), not served by any registry; the camera is a device.
package com.hbzhou.open.flowcamera;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The bar that holds the capture controls; a plain container here. */
public class CaptureLayout extends FrameLayout {

    public CaptureLayout(Context context) {
        super(context);
    }

    public CaptureLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
