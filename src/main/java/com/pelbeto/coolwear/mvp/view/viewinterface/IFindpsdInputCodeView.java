/*
 * View contract with a single call to make input editable.
 */
package com.pelbeto.coolwear.mvp.view.viewinterface;

import com.pelbeto.coolwear.mvp.view.viewinterface.base.IBaseView;

public interface IFindpsdInputCodeView extends IBaseView {
    void setCanEdit();
}
