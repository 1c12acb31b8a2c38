/*
 * Adds no methods; a presenter holding this type can use only what IBaseView declares.
 */
package com.pelbeto.coolwear.mvp.view.viewinterface;

import com.pelbeto.coolwear.mvp.view.viewinterface.base.IBaseView;

public interface IGpsPointDataView extends IBaseView {
}
