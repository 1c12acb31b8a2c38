/*
 * Fragment view contract through which a presenter hands over prepared chart LineData together
 * with the BloodOxygenTb rows.
 */
package com.pelbeto.coolwear.mvp.view.viewinterface;

import com.pelbeto.coolwear.mvp.view.viewinterface.base.IBaseFragmentView;
import com.pelbeto.coolwear.room.table.BloodOxygenTb;
import com.github.mikephil.charting.data.LineData;

import java.util.List;

/**
 * @desc ：每日血氧值界面
 */

public interface IBloodOxygenDayView extends IBaseFragmentView {
    public void setBloodOxygenUi(LineData lineData, List<BloodOxygenTb> bloodOxygenList);

}
