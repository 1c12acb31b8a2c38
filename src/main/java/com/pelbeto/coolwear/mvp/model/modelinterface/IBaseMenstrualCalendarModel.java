/*
 * Passes menstrual stage data, as the SDK's woman stage struct, with no result returned.
 */
package com.pelbeto.coolwear.mvp.model.modelinterface;

import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_WOMAN_STAGE_INFO;

/**
 * 包：com.pelbeto.coolwear.mvp.model.modelinterface
 */
public interface IBaseMenstrualCalendarModel {
    void setMenstrualData(K6_DATA_TYPE_WOMAN_STAGE_INFO param);
}
