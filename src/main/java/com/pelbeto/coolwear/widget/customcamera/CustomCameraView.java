package com.pelbeto.coolwear.widget.customcamera;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.hbzhou.open.flowcamera.listener.ClickListener;
import com.hbzhou.open.flowcamera.listener.FlowCameraListener;
import com.otaliastudios.cameraview.CameraException;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.controls.Hdr;
import com.otaliastudios.cameraview.controls.Mode;
import com.otaliastudios.cameraview.controls.WhiteBalance;
import com.pelbeto.coolwear.databinding.CustomTakehotoViewBinding;

import java.io.File;

/**
 * The remote camera's view: a camera preview (MyCameraView) whose pictures are saved as JPEG files
 * in the app's first external media directory (where the photo list reads them) and handed to the
 * FlowCameraListener. The camera opens and closes with the lifecycle given to setBindToLifecycle.
 */
public class CustomCameraView extends FrameLayout {

    /** Capture mode: pictures only (FlowCamera's value); 0x102 records video only. */
    public static final int BUTTON_STATE_ONLY_CAPTURE = 0x101;
    public static final int BUTTON_STATE_ONLY_RECORDER = 0x102;

    public CustomTakehotoViewBinding binding;
    public FlowCameraListener flowCameraListener;
    public ClickListener leftClickListener;
    public int captureMode = BUTTON_STATE_ONLY_CAPTURE;

    public CustomCameraView(@NonNull Context context) {
        this(context, null);
    }

    public CustomCameraView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = CustomTakehotoViewBinding.inflate(LayoutInflater.from(context), this, true);
        binding.imagePhoto.setVisibility(View.GONE);
        binding.mVideo.setVisibility(View.GONE);
        binding.imageSwitch.setOnClickListener(v -> toggleFacing());
        binding.videoPreview.addCameraListener(new CameraListener() {
            @Override
            public void onPictureTaken(@NonNull PictureResult result) {
                savePicture(result);
            }

            @Override
            public void onCameraError(@NonNull CameraException exception) {
                if (flowCameraListener != null) {
                    flowCameraListener.onError(exception.getReason(), String.valueOf(exception.getMessage()), exception);
                }
            }
        });
    }

    public void setBindToLifecycle(LifecycleOwner owner) {
        binding.videoPreview.setLifecycleOwner(owner);
    }

    public void setWhiteBalance(WhiteBalance whiteBalance) {
        binding.videoPreview.setWhiteBalance(whiteBalance);
    }

    public void setHdrEnable(Hdr hdr) {
        binding.videoPreview.setHdr(hdr);
    }

    public void setCaptureMode(int captureMode) {
        this.captureMode = captureMode;
        binding.videoPreview.setMode(captureMode == BUTTON_STATE_ONLY_RECORDER ? Mode.VIDEO : Mode.PICTURE);
    }

    public void setFlowCameraListener(FlowCameraListener flowCameraListener) {
        this.flowCameraListener = flowCameraListener;
    }

    public void setLeftClickListener(ClickListener leftClickListener) {
        this.leftClickListener = leftClickListener;
    }

    public void toggleFacing() {
        binding.videoPreview.toggleFacing();
    }

    public void takePhoto() {
        binding.videoPreview.takePicture();
    }

    /** The file a picture taken now is saved to. */
    public File newPhotoFile() {
        File dir = getContext().getExternalMediaDirs()[0];
        dir.mkdirs();
        return new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
    }

    public void savePicture(PictureResult result) {
        result.toFile(newPhotoFile(), file -> {
            if (flowCameraListener == null) {
                return;
            }
            if (file != null) {
                flowCameraListener.captureSuccess(file);
            } else {
                flowCameraListener.onError(0, "picture not saved", null);
            }
        });
    }
}
