/*
 * Fragment view contract through which a presenter pushes home-screen data: the HomeItemTb list, a
 * weather result, an InterfaceShowConfig, and one row each for blood pressure, sleep, heart, blood
 * oxygen, sport and mixed sport. Each data setter takes a single row rather than a list, so the
 * caller picks which row is current.
 */
package com.pelbeto.coolwear.mvp.view.viewinterface.fg;

import com.pelbeto.coolwear.bean.InterfaceShowConfig;
import com.pelbeto.coolwear.mvp.view.viewinterface.base.IBaseFragmentView;
import com.pelbeto.coolwear.room.table.BloodOxygenTb;
import com.pelbeto.coolwear.room.table.BloodPressureTb;
import com.pelbeto.coolwear.room.table.DevMixSportTb;
import com.pelbeto.coolwear.room.table.DevSportTb;
import com.pelbeto.coolwear.room.table.HeartDataTb;
import com.pelbeto.coolwear.room.table.HomeItemTb;
import com.pelbeto.coolwear.room.table.SleepDataTb;
import com.pelbeto.coolwear.utils.Weather.WeatherHelper;

import java.util.List;

public interface IHomeView extends IBaseFragmentView {
    void setHomeItemUI(List<HomeItemTb> homeItemTbs);

    void setBloodPressureInfo(BloodPressureTb bloodPressureTbCurrent);

    void setSleepInfo(SleepDataTb sleepDataTbCurrent);

    void setHeartInfo(HeartDataTb heartDataTbCurrent);

    void setBloodOxygenInfo(BloodOxygenTb bloodOxygenTbCurrent);

    void setSportInfo(DevSportTb sportTbCurrent);

    void setLastMixSportInfo(DevMixSportTb mixSportCurrent);

    /**
     * Takes WeatherHelper.ShowWeather, a nested type, so this contract compiles only together with
     * the utils weather helper.
     */
    void weatherInfoCallBack(WeatherHelper.ShowWeather showWeather);

    /**
     * Shares its name with IHomeV2View.pageControlShow but takes an InterfaceShowConfig in place
     * of a HomeItemBean list.
     */
    void pageControlShow(InterfaceShowConfig entity);

}
