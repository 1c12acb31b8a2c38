package com.pelbeto.coolwear.mvp.view.viewinterface;

import com.pelbeto.coolwear.mvp.view.viewinterface.base.IBaseView;

/**
 * Declares no methods of its own, so presenters can only call IBaseView members.
 */
public interface IRegistrationMattersView extends IBaseView {
}
