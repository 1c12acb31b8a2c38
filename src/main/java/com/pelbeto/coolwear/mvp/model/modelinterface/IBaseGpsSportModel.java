/*
 * Contract for a GPS sport session: sport-type configuration and audio setup, pause, restart, end
 * and destroy controls, and a user-pause flag with its own getter and setter. The step and pace
 * point lists and the IGSState can be set from outside. The cacheData and restoreData methods pair
 * with the GpsSportRestoreManager setter, and isDistanceEnough gives a yes/no distance check.
 */
package com.pelbeto.coolwear.mvp.model.modelinterface;

import com.pelbeto.coolwear.bean.GpsSportTypeConfigItem;
import com.pelbeto.coolwear.room.table.GpsStepInfoPointTb;
import com.pelbeto.coolwear.utils.GpsSportHelper.GpsSportRestoreManager;
import com.pelbeto.coolwear.utils.GpsSportHelper.IGSState;

import java.util.ArrayList;

/**
 * 交互方法规范
 */
public interface IBaseGpsSportModel {
    void setGpsSportTypeConfigItem(GpsSportTypeConfigItem mConfigItem);

    /**
     * 声音初始化
     */
    void initSportAudio();

    int getShowTime();

    /**
     * 暂停
     */
    void pause();

    /**
     * 结束
     */
    void end();

    /**
     * 重启
     */
    void restart();

    void onDestroy();

    /**
     * 关键步帧
     */
    ArrayList<GpsStepInfoPointTb> getStepInfos();

    /**
     * 配速
     */
    ArrayList<GpsStepInfoPointTb> getPaceInfos();

    void setIsUserPause(boolean isUserPause);

    boolean getIsUserPause();

    void setIGSState(IGSState mState);

    void setPaceInfos(ArrayList<GpsStepInfoPointTb> mPaceInfos);

    void setStepInfos(ArrayList<GpsStepInfoPointTb> mStepInfos);

    void setGpsSportRestoreManager(GpsSportRestoreManager gpsSportRestoreManager);

    void restoreData();

    void cacheData();

    void playPauseSport();

    void playContinueSport();

    boolean isDistanceEnough();
}
