/*
 * QR-code view with calls to clear every code and to refresh the display.
 */
package com.pelbeto.coolwear.mvp.view.viewinterface;

import com.pelbeto.coolwear.mvp.view.viewinterface.base.IBaseView;

public interface IQRCodeManagerView extends IBaseView {

    void clearAllQRCode();

    void refresh();
}
