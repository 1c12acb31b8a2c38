/*
 * Contract for a paged course query filtered by device type, class id, bound device and typeAll,
 * delivering FitnessCourseTb rows to a listener rather than returning them.
 */
package com.pelbeto.coolwear.mvp.model.modelinterface;

import android.content.Context;

import com.pelbeto.coolwear.interfaces.OnLoadDataListener;
import com.pelbeto.coolwear.room.table.FitnessCourseTb;

import java.util.List;

public interface IBaseAllCourseModel {
    void getAllGroupCourse(Context context, boolean showLoadingDialog, int deviceType, int classId, int bindingDevice, int page, int typeAll, OnLoadDataListener<List<FitnessCourseTb>> dataListener);
}
