/*
 * View contract for a paged record list: first page, appended pages, a totals record, an empty
 * state, and a signal that loading more has finished.
 */
package com.pelbeto.coolwear.mvp.view.viewinterface;

import com.pelbeto.coolwear.mvp.view.viewinterface.base.IBaseView;
import com.pelbeto.coolwear.room.table.FitnessCourseRecordTb;

import java.util.List;

/**
 * @desc ：运动历史界面接口类
 */

public interface IFitnessRecordView extends IBaseView {
    void loadData(List<FitnessCourseRecordTb> data);
    /**
     * Appends to rows given by loadData.
     */
    void loadMoreData(List<FitnessCourseRecordTb> data);
    void setTotalData(FitnessCourseRecordTb fitnessCourseRecordTb);
    void setEmptyData();
    void setLoadMoreComplete();
}
