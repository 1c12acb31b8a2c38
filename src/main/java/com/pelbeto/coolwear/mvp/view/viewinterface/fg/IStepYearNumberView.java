/*
 * Marker fragment view that relies only on IBaseFragmentView.
 */
package com.pelbeto.coolwear.mvp.view.viewinterface.fg;

import com.pelbeto.coolwear.mvp.view.viewinterface.base.IBaseFragmentView;

public interface IStepYearNumberView extends IBaseFragmentView {
}
