/*
 * Presenter for the search container view; it adds nothing beyond binding the view in
 * BaseBlueTooth.
 */
package com.pelbeto.coolwear.mvp.presenter;

import com.pelbeto.coolwear.bluetooth.BaseBlueTooth;
import com.pelbeto.coolwear.mvp.view.viewinterface.ISearchContainerView;

public class SearchContainerPresenter<T extends ISearchContainerView> extends BaseBlueTooth<T> {

    public SearchContainerPresenter(T view) {
        super(view);
    }
}
