/*
 * Adds one call that clears a logo image on the screen.
 */
package com.pelbeto.coolwear.mvp.view.viewinterface;

import com.pelbeto.coolwear.mvp.view.viewinterface.base.IBaseView;

public interface IOnOffWatchScreenView extends IBaseView {
    /**
     * No argument is passed, so the view decides which logo image to remove.
     */
    void delLogoImage();
}
