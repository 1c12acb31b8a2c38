/*
 * Fragment view contract fed three kinds of data: groups as CourseGroupBean, course rows as
 * FitnessCourseTb, and one FitnessCourseRecordTb for a total time, plus two no-argument failure
 * signals.
 */
package com.pelbeto.coolwear.mvp.view.viewinterface.fg;

import com.pelbeto.coolwear.bean.CourseGroupBean;
import com.pelbeto.coolwear.mvp.view.viewinterface.base.IBaseFragmentView;
import com.pelbeto.coolwear.room.table.FitnessCourseRecordTb;
import com.pelbeto.coolwear.room.table.FitnessCourseTb;

import java.util.List;

public interface IBodybuildingView extends IBaseFragmentView {
    void loadAllGroupCourse(List<CourseGroupBean> beanList);
    /**
     * Neither failure callback carries a cause, so any message must come from the implementation
     * itself.
     */
    void loadAllGroupCourseFailure();
    void loadAllGroupCourseCodeError();
    void loadMyCourse(List<FitnessCourseTb> beanList);
    void setFitTotalTime(FitnessCourseRecordTb bean);
}
