/*
 * View contract that receives a course's detail rows and a completion count as an Integer.
 */
package com.pelbeto.coolwear.mvp.view.viewinterface;

import com.pelbeto.coolwear.mvp.view.viewinterface.base.IBaseView;
import com.pelbeto.coolwear.room.table.FitnessCourseDetailTb;

import java.util.List;

/**
 * Describ：运动历史界面接口类
 */

public interface IFitnessRecordDetailView extends IBaseView {
    void loadRecordDetailData(List<FitnessCourseDetailTb> list);

    void loadCompleteNumber(Integer integer);
}
