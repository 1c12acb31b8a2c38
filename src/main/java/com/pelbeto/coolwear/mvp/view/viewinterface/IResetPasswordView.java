package com.pelbeto.coolwear.mvp.view.viewinterface;

import com.pelbeto.coolwear.mvp.view.viewinterface.base.IBaseView;

/**
 * Declares no methods of its own, so presenters see only what IBaseView provides.
 */
public interface IResetPasswordView extends IBaseView {
}
