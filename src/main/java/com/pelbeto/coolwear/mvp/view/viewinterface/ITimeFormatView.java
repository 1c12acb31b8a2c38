/*
 * Marker contract that declares nothing of its own over IBaseView.
 */
package com.pelbeto.coolwear.mvp.view.viewinterface;

import com.pelbeto.coolwear.mvp.view.viewinterface.base.IBaseView;

public interface ITimeFormatView extends IBaseView {
}
