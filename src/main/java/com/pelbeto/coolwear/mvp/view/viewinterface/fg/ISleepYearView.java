/*
 * Marker fragment contract whose members all come from IBaseFragmentView.
 */
package com.pelbeto.coolwear.mvp.view.viewinterface.fg;

import com.pelbeto.coolwear.mvp.view.viewinterface.base.IBaseFragmentView;

public interface ISleepYearView extends IBaseFragmentView {
}
