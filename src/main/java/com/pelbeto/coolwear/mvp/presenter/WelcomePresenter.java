/*
 * Binds an IWelcomeView to BaseBlueTooth and adds nothing beyond the base constructor.
 */
package com.pelbeto.coolwear.mvp.presenter;

import com.pelbeto.coolwear.bluetooth.BaseBlueTooth;
import com.pelbeto.coolwear.mvp.view.viewinterface.IWelcomeView;

public class WelcomePresenter<T extends IWelcomeView> extends BaseBlueTooth<T> {
    public WelcomePresenter(T centerView) {
        super(centerView);
    }
}
