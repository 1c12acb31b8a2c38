/*
 * Fragment view that receives a week's worth of daily sport rows.
 */
package com.pelbeto.coolwear.mvp.view.viewinterface;

import com.pelbeto.coolwear.mvp.view.viewinterface.base.IBaseFragmentView;
import com.pelbeto.coolwear.room.table.DevDaySportTb;

import java.util.List;

public interface IStepWeekNumberView extends IBaseFragmentView {
    /**
     * Each DevDaySportTb in the list stands for one day of the week being shown.
     */
    void upWeekDataText(List<DevDaySportTb> devDaySportTbList);
}
