/*
 * View contract that receives the HomeItemBean list to build the page.
 */
package com.pelbeto.coolwear.mvp.view.viewinterface;

import com.pelbeto.coolwear.bean.HomeItemBean;
import com.pelbeto.coolwear.mvp.view.viewinterface.base.IBaseView;

import java.util.List;

public interface IEditHomeCardView extends IBaseView {
    public void loadPage(List<HomeItemBean> list);
}
