/*
 * Contract for course detail: remote detail rows through a listener, a direct local lookup by
 * course id, and saving a course with its detail rows. It also declares two video checks, one by
 * course id yielding files and one over detail rows yielding strings.
 */
package com.pelbeto.coolwear.mvp.model.modelinterface;

import android.content.Context;

import com.pelbeto.coolwear.interfaces.OnLoadDataListener;
import com.pelbeto.coolwear.room.table.FitnessCourseDetailTb;
import com.pelbeto.coolwear.room.table.FitnessCourseTb;

import java.io.File;
import java.util.List;

public interface IBaseFitnessCourseDetailModel {
    void checkVideo(Context context, int courseId, OnLoadDataListener<List<File>> dataListener);

    void checkVideoV2(Context context, List<FitnessCourseDetailTb> list, OnLoadDataListener<List<String>> listener);

    void getCourseDetail(Context context, int courseId, OnLoadDataListener<List<FitnessCourseDetailTb>> dataListener);

    List<FitnessCourseDetailTb> getLocalCourseDetail(int courseId);

    void saveMyCourse(FitnessCourseTb fitnessCourseTb, List<FitnessCourseDetailTb> list);
}
