/*
 * Contract that loads DevMixSportTb rows and returns them whole or filtered by a calendar time. It
 * also returns two SportType lists, one of them from getSportTypeFromDev.
 */
package com.pelbeto.coolwear.mvp.model.modelinterface;

import com.pelbeto.commonlib.bean.SportType;
import com.pelbeto.coolwear.room.table.DevMixSportTb;

import java.util.List;

public interface IBaseGpsSportRecordModel {
    List<DevMixSportTb> getDataList();

    void loadDataList();

    List<DevMixSportTb> getDataFromListByCalender(long calTime);

    List<SportType> getSportTypeList();

    List<SportType> getSportTypeFromDev();
}
