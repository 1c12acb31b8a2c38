/*
 * Fragment view contract that receives a single DevMixSportTb row.
 */
package com.pelbeto.coolwear.mvp.view.viewinterface.fg;

import com.pelbeto.coolwear.mvp.view.viewinterface.base.IBaseFragmentView;
import com.pelbeto.coolwear.room.table.DevMixSportTb;

public interface ISportView extends IBaseFragmentView {
    void loadSportInfo(DevMixSportTb tb);
}
