/*
 * Contract supplying the hour and minute choices as string lists.
 */
package com.pelbeto.coolwear.mvp.model.modelinterface;

import java.util.List;

public interface IBaseConfigAlarmModel {
    List<String> getHourData();

    List<String> getMinData();
}
