/*
 * Fragment view contract that can refresh one item by int position or receive the whole list of
 * HomeItemBean entries.
 */
package com.pelbeto.coolwear.mvp.view.viewinterface.fg;

import com.pelbeto.coolwear.bean.HomeItemBean;
import com.pelbeto.coolwear.mvp.view.viewinterface.base.IBaseFragmentView;

import java.util.List;

public interface IHomeV2View extends IBaseFragmentView {
    /**
     * The position is a plain int index, and its valid range depends on the list the
     * implementation holds.
     */
    void refreshItem(int position);
    void pageControlShow(List<HomeItemBean> homeItemList);
}
