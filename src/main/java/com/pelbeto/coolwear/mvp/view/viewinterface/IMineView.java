/*
 * Adds no methods to IBaseFragmentView.
 */
package com.pelbeto.coolwear.mvp.view.viewinterface;

import com.pelbeto.coolwear.mvp.view.viewinterface.base.IBaseFragmentView;

public interface IMineView extends IBaseFragmentView {
}
