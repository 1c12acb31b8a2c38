/*
 * Remote-camera view that is told to take a photo and then shown its thumbnail.
 */
package com.pelbeto.coolwear.mvp.view.viewinterface;

import com.pelbeto.coolwear.mvp.view.viewinterface.base.IBaseView;

public interface ISmartTakePhotoView extends IBaseView {
    /**
     * isOpen is passed through from the caller to the view.
     */
    void doTakePhoto(boolean isOpen);
    /**
     * Receives a file path string, not a bitmap.
     */
    void showImage(String thumbnailPath);
}
