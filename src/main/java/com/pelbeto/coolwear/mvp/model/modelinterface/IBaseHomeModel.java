/*
 * Contract for the home screen's data source. Each method returns void and hands its result to an
 * OnLoadDataListener typed to one Room table row or list: sport, blood pressure, blood oxygen,
 * heart, sleep, mixed sport or home items. No call order is declared, so each value can be
 * requested on its own.
 */
package com.pelbeto.coolwear.mvp.model.modelinterface;

import com.pelbeto.coolwear.interfaces.OnLoadDataListener;
import com.pelbeto.coolwear.room.table.BloodOxygenTb;
import com.pelbeto.coolwear.room.table.BloodPressureTb;
import com.pelbeto.coolwear.room.table.DevMixSportTb;
import com.pelbeto.coolwear.room.table.DevSportTb;
import com.pelbeto.coolwear.room.table.HeartDataTb;
import com.pelbeto.coolwear.room.table.HomeItemTb;
import com.pelbeto.coolwear.room.table.SleepDataTb;

import java.util.List;

/**
 * 包：com.pelbeto.coolwear.mvp.model.modelinterface
 */
public interface IBaseHomeModel {

    void loadSportData(OnLoadDataListener<List<DevSportTb>> listener);
    void loadLastBloodPressure(OnLoadDataListener<BloodPressureTb> listener);
    void loadLastBloodOxygen(OnLoadDataListener<BloodOxygenTb> listener);
    void loadLastHeartData(OnLoadDataListener<HeartDataTb> listener);
    /**
     * The start time is the only filter here; its unit is not fixed by this declaration.
     */
    void loadSleepData(long validStartTime,OnLoadDataListener<SleepDataTb> listener);
    void loadLastestMixSport(OnLoadDataListener<DevMixSportTb> listener);
    void getHomeItemUI(OnLoadDataListener<List<HomeItemTb>> listener);

}
