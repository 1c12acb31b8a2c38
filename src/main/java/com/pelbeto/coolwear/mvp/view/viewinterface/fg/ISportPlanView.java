/*
 * Marker fragment view with nothing beyond IBaseFragmentView's two accessors.
 */
package com.pelbeto.coolwear.mvp.view.viewinterface.fg;

import com.pelbeto.coolwear.mvp.view.viewinterface.base.IBaseFragmentView;

public interface ISportPlanView extends IBaseFragmentView {
}
