/*
 * Fragment-side view type with no members beyond those inherited from IBaseFragmentView.
 */
package com.pelbeto.coolwear.mvp.view.viewinterface;

import com.pelbeto.coolwear.mvp.view.viewinterface.base.IBaseFragmentView;

public interface IGpsSportDetailTimerView extends IBaseFragmentView {
}
