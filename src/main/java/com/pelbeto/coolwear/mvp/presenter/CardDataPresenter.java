/*
 * Binds an ICardDataView to the BaseBlueTooth presenter base without adding any behaviour.
 */
package com.pelbeto.coolwear.mvp.presenter;

import com.pelbeto.coolwear.bluetooth.BaseBlueTooth;
import com.pelbeto.coolwear.mvp.view.viewinterface.ICardDataView;

public class CardDataPresenter<T extends ICardDataView> extends BaseBlueTooth<T> {
    public CardDataPresenter(T viewRef) {
        super(viewRef);
    }
}
