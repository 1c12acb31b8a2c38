/*
 * Contract that saves a record for a course together with its FitnessCourseDetailTb rows.
 */
package com.pelbeto.coolwear.mvp.model.modelinterface;

import com.pelbeto.coolwear.room.table.FitnessCourseDetailTb;
import com.pelbeto.coolwear.room.table.FitnessCourseTb;

import java.util.List;

public interface IBaseFitnessVideoModel {
    void saveFitnessCourseRecord(FitnessCourseTb tb,  List<FitnessCourseDetailTb> detailTbs);
}
