/*
 * Presenter for the sex choice view; it adds nothing beyond binding the view in BaseBlueTooth.
 */
package com.pelbeto.coolwear.mvp.presenter;

import com.pelbeto.coolwear.bluetooth.BaseBlueTooth;
import com.pelbeto.coolwear.mvp.view.viewinterface.ISexChoiceView;

public class SexChoicePresenter<T extends ISexChoiceView> extends BaseBlueTooth<T> {

    public SexChoicePresenter(T view) {
        super(view);
    }
}
