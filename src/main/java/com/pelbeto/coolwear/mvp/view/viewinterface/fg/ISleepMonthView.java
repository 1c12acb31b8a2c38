/*
 * Marker fragment contract that only inherits IBaseFragmentView's accessors.
 */
package com.pelbeto.coolwear.mvp.view.viewinterface.fg;

import com.pelbeto.coolwear.mvp.view.viewinterface.base.IBaseFragmentView;

public interface ISleepMonthView extends IBaseFragmentView {
}
