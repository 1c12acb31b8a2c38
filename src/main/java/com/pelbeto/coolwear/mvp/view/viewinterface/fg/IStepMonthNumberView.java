/*
 * Marker fragment contract that declares nothing of its own.
 */
package com.pelbeto.coolwear.mvp.view.viewinterface.fg;

import com.pelbeto.coolwear.mvp.view.viewinterface.base.IBaseFragmentView;

public interface IStepMonthNumberView extends IBaseFragmentView {
}
