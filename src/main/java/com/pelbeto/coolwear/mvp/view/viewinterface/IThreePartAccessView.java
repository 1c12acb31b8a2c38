/*
 * Marker view contract that adds no methods beyond IBaseView.
 */
package com.pelbeto.coolwear.mvp.view.viewinterface;

import com.pelbeto.coolwear.mvp.view.viewinterface.base.IBaseView;

public interface IThreePartAccessView extends IBaseView {
}
