/*
 * Binds an ICountBackWordsView to the BaseBlueTooth presenter base and adds no behaviour of its
 * own.
 */
package com.pelbeto.coolwear.mvp.presenter;

import com.pelbeto.coolwear.bluetooth.BaseBlueTooth;
import com.pelbeto.coolwear.mvp.view.viewinterface.ICountBackWordsView;

public class CountBackWordsPresenter<T extends ICountBackWordsView> extends BaseBlueTooth<T> {
    public CountBackWordsPresenter(T viewRef) {
        super(viewRef);
    }
}
