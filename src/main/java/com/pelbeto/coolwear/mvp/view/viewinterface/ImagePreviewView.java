/*
 * Marker contract with no methods beyond IBaseView's two accessors.
 */
package com.pelbeto.coolwear.mvp.view.viewinterface;

import com.pelbeto.coolwear.mvp.view.viewinterface.base.IBaseView;

public interface ImagePreviewView extends IBaseView {
}
