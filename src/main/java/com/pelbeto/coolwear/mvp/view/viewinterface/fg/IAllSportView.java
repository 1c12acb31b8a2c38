/*
 * Fragment view contract that receives a list of DevMixSportTb rows.
 */
package com.pelbeto.coolwear.mvp.view.viewinterface.fg;

import com.pelbeto.coolwear.mvp.view.viewinterface.base.IBaseFragmentView;
import com.pelbeto.coolwear.room.table.DevMixSportTb;

import java.util.List;

public interface IAllSportView extends IBaseFragmentView{
    void loadSportList(List<DevMixSportTb> mixSportTbs);
}
