/*
 * View contract with a single call to refresh its UI.
 */
package com.pelbeto.coolwear.mvp.view.viewinterface;

import com.pelbeto.coolwear.mvp.view.viewinterface.base.IBaseView;

/**
 * Describ：勿扰模式接口类
 */

public interface IDeviceNoDisturbView extends IBaseView {

    void updateUI();
}
