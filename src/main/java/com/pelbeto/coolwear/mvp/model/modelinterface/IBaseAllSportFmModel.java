/*
 * Contract for loading DevMixSportTb rows; dataList, being an interface field, is implicitly
 * public static final, so every implementation shares one LiveData.
 */
package com.pelbeto.coolwear.mvp.model.modelinterface;

import androidx.lifecycle.MutableLiveData;

import com.pelbeto.coolwear.room.table.DevMixSportTb;

import java.util.List;

public interface IBaseAllSportFmModel {
    MutableLiveData<List<DevMixSportTb>> dataList=new MutableLiveData<>();
    void loadDataList();
}
