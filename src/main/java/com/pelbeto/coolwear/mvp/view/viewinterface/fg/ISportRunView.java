/*
 * Fragment view contract given a boxed Integer distance, which may therefore be null.
 */
package com.pelbeto.coolwear.mvp.view.viewinterface.fg;

import com.pelbeto.coolwear.mvp.view.viewinterface.base.IBaseFragmentView;

public interface ISportRunView extends IBaseFragmentView {
    void setCountDistance(Integer distance);
}
