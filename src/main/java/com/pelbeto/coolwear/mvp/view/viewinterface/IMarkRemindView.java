/*
 * Adds no methods; only what IBaseView declares is available through it.
 */
package com.pelbeto.coolwear.mvp.view.viewinterface;

import com.pelbeto.coolwear.mvp.view.viewinterface.base.IBaseView;

public interface IMarkRemindView extends IBaseView {
}
