/*
 * View contract that receives the HomeItemTb rows to show as home items.
 */
package com.pelbeto.coolwear.mvp.view.viewinterface;

import com.pelbeto.coolwear.mvp.view.viewinterface.base.IBaseView;
import com.pelbeto.coolwear.room.table.HomeItemTb;

import java.util.List;

public interface ICardManagementView extends IBaseView {
    public void loadHomeItem(List<HomeItemTb> list);
}
