/*
 * Contract with two void methods, one taking a course id and one taking a record; neither returns
 * data.
 */
package com.pelbeto.coolwear.mvp.model.modelinterface;

import com.pelbeto.coolwear.room.table.FitnessCourseRecordTb;

public interface IBaseFitnessRecordDetailModel {
    void getFitRecordDetailData(int courseId);
    void getCompleteNumber(FitnessCourseRecordTb fitnessCourseRecordTb);
}
