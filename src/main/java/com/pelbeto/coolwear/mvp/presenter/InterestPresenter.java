/*
 * Binds the interest view to the Bluetooth base presenter with no further behaviour.
 */
package com.pelbeto.coolwear.mvp.presenter;

import com.pelbeto.coolwear.bluetooth.BaseBlueTooth;
import com.pelbeto.coolwear.mvp.view.viewinterface.IInterestView;

public class InterestPresenter<T extends IInterestView> extends BaseBlueTooth<T> {
    
    public InterestPresenter(T view) {
        super(view);
    }
}
