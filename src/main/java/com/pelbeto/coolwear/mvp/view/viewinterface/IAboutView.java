package com.pelbeto.coolwear.mvp.view.viewinterface;

import com.pelbeto.coolwear.mvp.view.viewinterface.base.IBaseView;

/**
 * Describ：关于界面接口类
 */

public interface IAboutView extends IBaseView {
}
