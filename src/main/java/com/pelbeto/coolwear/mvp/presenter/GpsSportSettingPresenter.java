/*
 * Presenter for the GPS sport settings view, adding nothing beyond the BaseBlueTooth constructor.
 */
package com.pelbeto.coolwear.mvp.presenter;

import com.pelbeto.coolwear.bluetooth.BaseBlueTooth;
import com.pelbeto.coolwear.mvp.view.viewinterface.IGpsSportSettingView;

public class GpsSportSettingPresenter <T extends IGpsSportSettingView> extends BaseBlueTooth<T>{

    public GpsSportSettingPresenter(T view) {
        super(view);
    }

}
