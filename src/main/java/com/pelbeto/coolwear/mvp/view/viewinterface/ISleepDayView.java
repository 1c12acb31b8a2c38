/*
 * Fragment view that receives one stored sleep row.
 */
package com.pelbeto.coolwear.mvp.view.viewinterface;

import com.pelbeto.coolwear.mvp.view.viewinterface.base.IBaseFragmentView;
import com.pelbeto.coolwear.room.table.SleepDataTb;

public interface ISleepDayView extends IBaseFragmentView {
    /**
     * Takes a single SleepDataTb, not a list.
     */
    void setSleepData(SleepDataTb sleepDataTb);
}
