/*
 * Presenter sets two independent toggles: call notifications and message notifications.
 */
package com.pelbeto.coolwear.mvp.view.viewinterface;

import com.pelbeto.coolwear.mvp.view.viewinterface.base.IBaseView;

public interface IPhoneSwitchView extends IBaseView {

    /**
     * Updates the phone toggle; messages use setSMSUI instead.
     */
    void setUi(boolean phoneOpen);

    void setSMSUI(boolean messagesOpen);
}
