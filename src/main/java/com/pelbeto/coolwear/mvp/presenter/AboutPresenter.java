/*
 * Binds an IAboutView to BaseBlueTooth through the constructor and adds no behaviour of its own.
 */
package com.pelbeto.coolwear.mvp.presenter;

import com.pelbeto.coolwear.bluetooth.BaseBlueTooth;
import com.pelbeto.coolwear.mvp.view.viewinterface.IAboutView;

public class AboutPresenter<T extends IAboutView> extends BaseBlueTooth<T> {

    public AboutPresenter(T view) { super(view); }
}
