/*
 * Marker fragment view that adds no methods to IBaseFragmentView.
 */
package com.pelbeto.coolwear.mvp.view.viewinterface.fg;

import com.pelbeto.coolwear.mvp.view.viewinterface.base.IBaseFragmentView;

public interface ISleepWeekView extends IBaseFragmentView {
}
