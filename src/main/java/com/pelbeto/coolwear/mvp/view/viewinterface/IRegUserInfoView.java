/*
 * Registration view that can open an image picker dialog and report whether a sex is selected.
 */
package com.pelbeto.coolwear.mvp.view.viewinterface;

import com.pelbeto.coolwear.mvp.view.viewinterface.base.IBaseView;

public interface IRegUserInfoView extends IBaseView {
    void showGetImageDialog();
    /**
     * Returns the view's sex-selection check to the presenter.
     */
    boolean chexkSEX();
}
