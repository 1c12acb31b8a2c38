package com.pelbeto.coolwear.mvp.presenter;

import com.pelbeto.coolwear.mvp.presenter.base.BasePresenter;
import com.pelbeto.coolwear.mvp.view.viewinterface.ISplashView;

/**
 * The splash screen keeps its consent and navigation logic in the activity; this presenter adds
 * nothing to BasePresenter.
 */
public class SplashPresenter<T extends ISplashView> extends BasePresenter<T> {
    public SplashPresenter(T view) {
        super(view);
    }
}
