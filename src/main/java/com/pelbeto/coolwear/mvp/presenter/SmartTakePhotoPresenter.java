package com.pelbeto.coolwear.mvp.presenter;

import android.os.Message;

import androidx.lifecycle.LifecycleOwner;

import com.pelbeto.coolwear.bluetooth.BaseBlueTooth;
import com.pelbeto.coolwear.mvp.view.viewinterface.ISmartTakePhotoView;

import java.io.File;

/**
 * The camera screen's side of the watch's shutter: the watch's take-photo command (1) takes a
 * picture, any other value closes the screen. On start the newest saved photo is shown as the
 * thumbnail.
 */
public class SmartTakePhotoPresenter<T extends ISmartTakePhotoView> extends BaseBlueTooth<T> {

    public SmartTakePhotoPresenter(T view) {
        super(view);
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        super.onCreate(owner);
        File newest = newestPhoto();
        if (newest != null) {
            viewRef.get().showImage(newest.getAbsolutePath());
        }
    }

    @Override
    public void OnDataReceived(Message msg) {
        super.OnDataReceived(msg);
        // RCVD_TAKE_PHOTOS_k6
        if (msg.what == -661392495 && viewRef != null && viewRef.get() != null) {
            viewRef.get().doTakePhoto(msg.arg1 == 1);
        }
    }

    /**
     * The newest file in the first external media directory, where the camera saves its photos.
     */
    public File newestPhoto() {
        File dir = viewRef.get().getSelfContext().getExternalMediaDirs()[0];
        File[] files = dir == null ? null : dir.listFiles();
        File newest = null;
        if (files != null) {
            for (File file : files) {
                if (file.isFile() && (newest == null || file.lastModified() > newest.lastModified())) {
                    newest = file;
                }
            }
        }
        return newest;
    }
}
