/*
 * Presenter for the registration-matters view; it adds nothing beyond binding the view in
 * BaseBlueTooth.
 */
package com.pelbeto.coolwear.mvp.presenter;

import com.pelbeto.coolwear.bluetooth.BaseBlueTooth;
import com.pelbeto.coolwear.mvp.view.viewinterface.IRegistrationMattersView;

public class RegistrationMattersPresenter<T extends IRegistrationMattersView> extends BaseBlueTooth<T> {

    public RegistrationMattersPresenter(T view) {
        super(view);
    }
}
