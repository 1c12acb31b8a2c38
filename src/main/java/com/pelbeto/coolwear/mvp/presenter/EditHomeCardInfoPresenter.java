/*
 * Holds two public lists of home items that the presenter itself neither fills nor reads. Apart
 * from calling the base constructor, it adds no behavior.
 */
package com.pelbeto.coolwear.mvp.presenter;

import com.pelbeto.coolwear.bean.HomeItemBean;
import com.pelbeto.coolwear.bluetooth.BaseBlueTooth;
import com.pelbeto.coolwear.mvp.view.viewinterface.IEditHomeCardView;

import java.util.List;

public class EditHomeCardInfoPresenter<T extends IEditHomeCardView> extends BaseBlueTooth<T> {

    public List<HomeItemBean> defaultHomeItems;
    public List<HomeItemBean> saveHomeSortItems;



    public EditHomeCardInfoPresenter(T view) {
        super(view);

    }


}
