/*
 * Binds the image preview view to the Bluetooth base presenter, adding nothing beyond its
 * constructor.
 */
package com.pelbeto.coolwear.mvp.presenter;

import com.pelbeto.coolwear.bluetooth.BaseBlueTooth;
import com.pelbeto.coolwear.mvp.view.viewinterface.ImagePreviewView;

public class ImagePreviewPresenter<T extends ImagePreviewView> extends BaseBlueTooth<T> {

    public ImagePreviewPresenter(T view) {
        super(view);
    }
}
