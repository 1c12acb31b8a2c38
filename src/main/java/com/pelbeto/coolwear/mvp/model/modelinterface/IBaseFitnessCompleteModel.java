/*
 * Contract with one void method taking a FitnessCourseTb; nothing is returned.
 */
package com.pelbeto.coolwear.mvp.model.modelinterface;

import com.pelbeto.coolwear.room.table.FitnessCourseTb;

public interface IBaseFitnessCompleteModel {
    void getCountNumber(FitnessCourseTb courseTb);
}
