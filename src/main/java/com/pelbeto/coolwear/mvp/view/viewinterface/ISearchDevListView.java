/*
 * Adds a single callback invoked once device pairing ends.
 */
package com.pelbeto.coolwear.mvp.view.viewinterface;

import com.pelbeto.coolwear.mvp.view.viewinterface.base.IBaseView;

public interface ISearchDevListView extends IBaseView {

    void pairFinish();
}
