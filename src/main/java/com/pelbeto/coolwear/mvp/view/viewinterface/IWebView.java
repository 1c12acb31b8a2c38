/*
 * Marker contract that adds no methods to IBaseView.
 */
package com.pelbeto.coolwear.mvp.view.viewinterface;

import com.pelbeto.coolwear.mvp.view.viewinterface.base.IBaseView;

public interface IWebView extends IBaseView {
}
