package com.pelbeto.coolwear.mvp.view.viewinterface;

import com.pelbeto.coolwear.mvp.view.viewinterface.base.IBaseView;

/**
 * Describ：自动测量心率接口类
 */

public interface IAutomaticHeartMonitoringView extends IBaseView {
}
