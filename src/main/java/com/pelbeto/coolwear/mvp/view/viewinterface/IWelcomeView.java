/*
 * Marker view contract whose members all come from IBaseView.
 */
package com.pelbeto.coolwear.mvp.view.viewinterface;

import com.pelbeto.coolwear.mvp.view.viewinterface.base.IBaseView;

public interface IWelcomeView extends IBaseView {
}
