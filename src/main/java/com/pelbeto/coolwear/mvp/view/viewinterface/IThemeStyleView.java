/*
 * Marker contract whose only methods are the ones inherited from IBaseView.
 */
package com.pelbeto.coolwear.mvp.view.viewinterface;

import com.pelbeto.coolwear.mvp.view.viewinterface.base.IBaseView;

public interface IThemeStyleView extends IBaseView {
}
