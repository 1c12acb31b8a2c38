/*
 * Binds an IWebView to BaseBlueTooth; all behaviour comes from the base class.
 */
package com.pelbeto.coolwear.mvp.presenter;

import com.pelbeto.coolwear.bluetooth.BaseBlueTooth;
import com.pelbeto.coolwear.mvp.view.viewinterface.IWebView;

public class WebViewPresenter<T extends IWebView> extends BaseBlueTooth<T> {
    public WebViewPresenter(T centerView) {
        super(centerView);
    }
}
