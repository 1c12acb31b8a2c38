/*
 * Contract for the fitness course screens: two no-argument loaders whose results these signatures
 * do not return, plus three listener-based queries. The queries cover courses by class and bound
 * device, locally stored courses, and course groups by id.
 */
package com.pelbeto.coolwear.mvp.model.modelinterface;

import android.content.Context;

import com.pelbeto.coolwear.bean.CourseGroupBean;
import com.pelbeto.coolwear.interfaces.OnLoadDataListener;
import com.pelbeto.coolwear.room.table.FitnessAllCourseTb;
import com.pelbeto.coolwear.room.table.FitnessCourseTb;

import java.util.List;

public interface IBaseBodybuildingFmModel {
    void getTotalData();

    void getMyCourse();

    void getAllCourse(Context context, int classId, int bindingDevice, OnLoadDataListener<List<FitnessCourseTb>> dataListener);

    void getLocalAllCourse(Context context, OnLoadDataListener<List<FitnessAllCourseTb>> dataListener);

    void getAllGroupCourse(Context context, Integer groupId, OnLoadDataListener<List<CourseGroupBean>> dataListener);
}
