/*
 * View contract for a paged course list: a first page, more pages, an end-of-data signal, and
 * separate code-error and failure callbacks.
 */
package com.pelbeto.coolwear.mvp.view.viewinterface;

import com.pelbeto.coolwear.mvp.view.viewinterface.base.IBaseView;
import com.pelbeto.coolwear.room.table.FitnessCourseTb;

import java.util.List;

/**
 * Describ：全部课程界面
 */

public interface IAllCourseView extends IBaseView {
    void loadAllCourse(List<FitnessCourseTb> courseList);

    /**
     * Adds the next page on top of rows already shown by loadAllCourse.
     */
    void loadAllCourseMoreData(List<FitnessCourseTb> moreList);

    void finishLoadMoreWithNoMoreData();

    void loadAllCourseCodeError();

    void loadAllCourseFailure();
}
