/*
 * Activity view contract that receives SwitchDevDataTb rows and a no-argument pairFinish signal.
 */
package com.pelbeto.coolwear.mvp.view.viewinterface;

import com.pelbeto.coolwear.mvp.view.viewinterface.base.IBaseView;
import com.pelbeto.coolwear.room.table.SwitchDevDataTb;

import java.util.List;

public interface ISwitchDevView extends IBaseView {
    void loadData(List<SwitchDevDataTb> dataTbs);

    void pairFinish();
}
