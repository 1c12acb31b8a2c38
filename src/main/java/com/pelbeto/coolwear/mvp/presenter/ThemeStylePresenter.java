package com.pelbeto.coolwear.mvp.presenter;

import com.pelbeto.coolwear.bluetooth.BaseBlueTooth;
import com.pelbeto.coolwear.mvp.view.viewinterface.IThemeStyleView;

/**
 * This presenter has no logic of its own beyond BaseBlueTooth.
 */
public class ThemeStylePresenter<T extends IThemeStyleView> extends BaseBlueTooth<T> {
    public ThemeStylePresenter(T centerView) {
        super(centerView);
    }
}
