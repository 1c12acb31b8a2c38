// Stand-in for FlowCamera's result listener (com.hbzhou.open.flowcamera.listener.FlowCameraListener), not served by any registry.
package com.hbzhou.open.flowcamera.listener;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;

public interface FlowCameraListener {

    void captureSuccess(@NonNull File file);

    void recordSuccess(@NonNull File file);

    void onError(int videoCaptureError, @NonNull String message, @Nullable Throwable cause);
}
