/*
 * View contract through which a presenter shows a QR code bitmap and turns on the save and delete
 * buttons.
 */
package com.pelbeto.coolwear.mvp.view.viewinterface;

import android.graphics.Bitmap;

import com.pelbeto.coolwear.mvp.view.viewinterface.base.IBaseView;

public interface IAddQRCodeView extends IBaseView {
    /**
     * 显示二维码
     * @param  qrCodeBitmap
     */
    void showQRCode(Bitmap qrCodeBitmap);

    void enableSaveBtn();

    void enableDelBtn();
}
