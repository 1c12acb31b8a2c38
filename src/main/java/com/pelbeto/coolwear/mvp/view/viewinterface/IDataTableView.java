/*
 * View contract adding no methods to IBaseView.
 */
package com.pelbeto.coolwear.mvp.view.viewinterface;

import com.pelbeto.coolwear.mvp.view.viewinterface.base.IBaseView;

public interface IDataTableView extends IBaseView {
}
