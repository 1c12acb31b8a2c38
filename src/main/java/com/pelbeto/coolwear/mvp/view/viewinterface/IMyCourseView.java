/*
 * Paged course list: the view gets a first load, appended pages, an empty state, a
 * load-more-finished signal and a reload request.
 */
package com.pelbeto.coolwear.mvp.view.viewinterface;

import com.pelbeto.coolwear.mvp.view.viewinterface.base.IBaseView;
import com.pelbeto.coolwear.room.table.FitnessCourseTb;

import java.util.List;

public interface IMyCourseView extends IBaseView {
    /**
     * The int code travels back to the view unchanged; its meaning is set by the caller.
     */
    void reload(int refreshMyCourseTotalCode);

    /**
     * First page of course rows; later pages go through loadMoreData.
     */
    void loadData(List<FitnessCourseTb> courseTbList);

    /**
     * Used when there is nothing to show, instead of loadData with an empty list.
     */
    void setEmptyData();

    /**
     * Ends a load-more round so the list can accept another one.
     */
    void setLoadMoreComplete();

    /**
     * Appends rows to those already shown.
     */
    void loadMoreData(List<FitnessCourseTb> courseTbList);
}
