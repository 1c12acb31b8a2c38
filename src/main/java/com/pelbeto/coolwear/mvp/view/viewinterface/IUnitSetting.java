/*
 * Marker view contract that relies only on IBaseView's accessors.
 */
package com.pelbeto.coolwear.mvp.view.viewinterface;

import com.pelbeto.coolwear.mvp.view.viewinterface.base.IBaseView;

public interface IUnitSetting extends IBaseView {
}
