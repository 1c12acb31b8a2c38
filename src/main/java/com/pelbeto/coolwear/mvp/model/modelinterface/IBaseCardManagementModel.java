/*
 * Contract that writes a list of HomeItemTb entries and reads them back through an
 * OnLoadDataListener.
 */
package com.pelbeto.coolwear.mvp.model.modelinterface;

import com.pelbeto.coolwear.interfaces.OnLoadDataListener;
import com.pelbeto.coolwear.room.table.HomeItemTb;

import java.util.List;

public interface IBaseCardManagementModel {
    void updateHomeItem(List<HomeItemTb> items);
    void loadHomeItem(OnLoadDataListener<List<HomeItemTb>> dataListener);
}
