/*
 * Holds the live state of one GPS workout for the UI and drives its lifecycle. pause, restart and
 * end each post codes to sportStatus and uiAction, forward the call to the IGSState object and
 * play a voice cue. end always stops the workout, but it writes the step and pace points, the
 * summary record and the GPS track through DataManagerFactory only when isDistanceEnough allows.
 * The setters and initSportAudio must run before pause, restart or end, because those methods use
 * iGSState, sportAudio, gpsSportTypeConfigItem and mGpsSportRestoreManager directly.
 */
package com.pelbeto.coolwear.mvp.model;

import android.app.Application;
import android.graphics.Bitmap;
import android.location.Location;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import ce.com.cenewbluesdk.BleContentProvider.CEBlueSharedPreference;

import com.pelbeto.commonlib.bean.SportType;
import com.pelbeto.commonlib.utils.ArithUtil;
import com.pelbeto.commonlib.utils.SPUtils;
import com.pelbeto.coolwear.MyApplication;
import com.pelbeto.coolwear.bean.GpsSportTypeConfigItem;
import com.pelbeto.coolwear.mvp.model.base.BaseModel;
import com.pelbeto.coolwear.mvp.model.modelinterface.IBaseGpsSportModel;
import com.pelbeto.coolwear.room.manager.DataManagerFactory;
import com.pelbeto.coolwear.room.table.DevMixSportTb;
import com.pelbeto.coolwear.room.table.GpsPointTb;
import com.pelbeto.coolwear.room.table.GpsStepInfoPointTb;
import com.pelbeto.coolwear.utils.GpsSportHelper.GSState;
import com.pelbeto.coolwear.utils.GpsSportHelper.GpsSportRestoreManager;
import com.pelbeto.coolwear.utils.GpsSportHelper.IGSState;
import com.pelbeto.coolwear.utils.voice.SportAudio;
import com.talsaro.v2.gps.map.gpsutils.HhMmSs;
import com.talsaro.v2.gps.map.loc.PointData;

import java.util.ArrayList;

public class GpsSportModel extends BaseModel implements IBaseGpsSportModel {

    public GpsSportTypeConfigItem gpsSportTypeConfigItem;

    public MutableLiveData<SportType> sportType = new MutableLiveData<>();

    /**
     * Posted by restart (0), pause (1) and stopSport (2).
     */
    public MutableLiveData<Integer> sportStatus = new MutableLiveData<>();//0 √开始 1√暂停 2√结束

    public MutableLiveData<DevMixSportTb> devMixSportMutableLiveData = new MutableLiveData<>();

    public MutableLiveData<HhMmSs> showTime = new MutableLiveData<>();

    public MutableLiveData<ArrayList<PointData>> pointList = new MutableLiveData<>();

    public MutableLiveData<Location> locationMutableLiveData = new MutableLiveData<>();

    public MutableLiveData<Boolean> showNoSaveTip = new MutableLiveData<>();

    public MutableLiveData<Boolean> showBackgroundPermissionDialog = new MutableLiveData<>();

    /**
     * Command codes for the view: locked 0, unlocked 1, pause 2, restart 3, stopSport 4, showMap
     * 5. postValue lets these be sent from any thread and delivers them to observers on the main
     * thread.
     */
    public MutableLiveData<Integer> uiAction = new MutableLiveData<>();

    public GpsSportRestoreManager mGpsSportRestoreManager;

    /**
     * The setters replace these lists wholesale, and saveStepInfo saves both of them in one batch,
     * step entries first.
     */
    public ArrayList<GpsStepInfoPointTb> paceInfos = new ArrayList<>();
    public ArrayList<GpsStepInfoPointTb> stepInfos = new ArrayList<>();

    public SportAudio sportAudio;

    /**
     * restart sets this back to false, and callers set it through setIsUserPause.
     */
    public boolean isUserPause = false;

    public IGSState iGSState;

    public GPSSportAnimation timeGPSSportAnim = new GPSSportAnimation();

    /**
     * Mutable holder for a bitmap and its drawing values. In this class only bitmapMap is used,
     * when onDestroy recycles it.
     */
    public static class GPSSportAnimation {
        public Bitmap bitmapMap;
        public int x, y, radiuS;
        public double radiuB;
    }

    public GpsSportModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void setPaceInfos(ArrayList<GpsStepInfoPointTb> paceInfos) {
        this.paceInfos = paceInfos;
    }

    @Override
    public void setStepInfos(ArrayList<GpsStepInfoPointTb> stepInfos) {
        this.stepInfos = stepInfos;
    }

    @Override
    public ArrayList<GpsStepInfoPointTb> getPaceInfos() {
        return paceInfos;
    }

    @Override
    public ArrayList<GpsStepInfoPointTb> getStepInfos() {
        return stepInfos;
    }

    @Override
    public void setGpsSportTypeConfigItem(GpsSportTypeConfigItem gpsSportTypeConfigItem) {
        this.gpsSportTypeConfigItem = gpsSportTypeConfigItem;
    }

    @Override
    public void setIGSState(IGSState iGSState) {
        this.iGSState = iGSState;
    }

    @Override
    public void setGpsSportRestoreManager(GpsSportRestoreManager mGpsSportRestoreManager) {
        this.mGpsSportRestoreManager = mGpsSportRestoreManager;
    }

    @Override
    public void setIsUserPause(boolean isUserPause) {
        this.isUserPause = isUserPause;
    }

    @Override
    public boolean getIsUserPause() {
        return isUserPause;
    }

    @Override
    public void end() {
        // stopSport runs before saving, so the workout is stopped and its cache is removed before
        // the record is written. The stop cue plays whether or not anything was saved.
        stopSport();
        if (isDistanceEnough()) {
            saveData();
        }
        sportAudio.play_stop_sport();
    }

    @Override
    public void pause() {
        uiAction.postValue(2);
        sportStatus.postValue(1);
        iGSState.pause();
        playPauseSport();
    }

    @Override
    public void restart() {
        Log.d("GpsSportModel", "restart");
        setIsUserPause(false);
        uiAction.postValue(3);
        sportStatus.postValue(0);
        iGSState.restart();
        playContinueSport();
    }

    @Override
    public void onDestroy() {
        // Recycling frees the bitmap's pixels, and nulling the field stops a second recycle or a
        // later draw of the freed bitmap.
        if (timeGPSSportAnim.bitmapMap != null) {
            timeGPSSportAnim.bitmapMap.recycle();
            timeGPSSportAnim.bitmapMap = null;
        }
    }

    @Override
    public void initSportAudio() {
        sportAudio = SportAudio.instance();
        sportAudio.setContext(MyApplication.getInstance());
    }

    @Override
    public void playPauseSport() {
        sportAudio.play_pause_sport();
    }

    @Override
    public void playContinueSport() {
        sportAudio.play_continue_sport();
    }

    @Override
    public boolean isDistanceEnough() {
        // True when the sport type's display config has no "length" entry, so sports that do not
        // track distance are always saved. Otherwise the summary distance must be above 100: a
        // distance of 100 fails and 101 passes. The check needs devMixSportMutableLiveData to hold
        // a value.
        return !GpsSportTypeConfigItem.hasConfig("length", gpsSportTypeConfigItem.getTestInterfaceDisplay()) || devMixSportMutableLiveData.getValue().getDistance() > 100;
    }

    @Override
    public void cacheData() {
        mGpsSportRestoreManager.cacheData();
    }

    @Override
    public void restoreData() {
        mGpsSportRestoreManager.restoreData();
    }

    public void unlocked() {
        uiAction.postValue(1);
    }

    public void locked() {
        uiAction.postValue(0);
    }

    @Override
    public int getShowTime() {
        // Returns 0 until a HhMmSs has been posted, and its getS() value after that. saveMixSport
        // uses this value both as the total time and as the speed divisor.
        return showTime.getValue() == null ? 0 : showTime.getValue().getS();
    }

    public void showMap() {
        uiAction.postValue(5);
    }

    public void stopSport() {
        sportStatus.postValue(2);
        uiAction.postValue(4);
        iGSState.stop();
        GpsSportRestoreManager.restore(false);
        mGpsSportRestoreManager.deleteData();
    }

    public void saveData() {
        // Each of the three saves reads its own source, so one can store data even when another
        // has nothing to write.
        saveStepInfo();
        saveMixSport();
        saveGpsPoint();
    }

    private void saveStepInfo() {
        ArrayList<GpsStepInfoPointTb> infos = new ArrayList<>();
        infos.addAll(getStepInfos());
        infos.addAll(getPaceInfos());
        DataManagerFactory.getInstance().getGpsStepInfoPointManager().saveProviderData(infos);
    }

    public void saveMixSport() {
        ((GSState) this.iGSState).setCalorie();
        devMixSportMutableLiveData.getValue().setEndTime(System.currentTimeMillis());
        devMixSportMutableLiveData.getValue().setDataSources(1);
        // Speed is distance divided by shown time, with `* 1f` forcing floating division. For
        // example, distance 3000 and time 1200 give 2.5. When time is 0 the speed field is left
        // unchanged, which avoids a division by zero.
        if (getShowTime() > 0) {
            devMixSportMutableLiveData.getValue().setSpeed(devMixSportMutableLiveData.getValue().getDistance() * 1f / getShowTime());
        }
        devMixSportMutableLiveData.getValue().setTotalTime(getShowTime());
        DataManagerFactory.getInstance().getGpsMixSportDataManager().handleBlueMixData(devMixSportMutableLiveData.getValue());
    }

    public void saveGpsPoint() {
        // If the track list was never posted, nothing is saved.
        if (pointList != null && pointList.getValue() != null) {
            DataManagerFactory.getInstance().getGpsPointDataManager().saveData(trans2GpsPoint());
        }
    }

    /**
     * Maps each PointData to a GpsPointTb in the same order. Each row gets the device id, device
     * address and user id from CEBlueSharedPreference, upload time and heart set to 0, coordinates
     * rounded to 6 decimals and speed rounded to 2. Returns null when no list was posted and an
     * empty list when the posted list is empty.
     */
    public ArrayList<GpsPointTb> trans2GpsPoint() {
        if (pointList == null || pointList.getValue() == null) {
            return null;
        }
        ArrayList<GpsPointTb> list = new ArrayList<>();
        for (PointData p : pointList.getValue()) {
            GpsPointTb gpsPointTb = new GpsPointTb();

            gpsPointTb.setUploadTime(0L);
            gpsPointTb.setHeart(0);
            gpsPointTb.setDevId(CEBlueSharedPreference.getDeviceId());
            gpsPointTb.setDevMac(CEBlueSharedPreference.getDevAddress());
            gpsPointTb.setCurTime(p.getCurrentTime());
            gpsPointTb.setLongitude(ArithUtil.round(p.getLng(), 6));
            gpsPointTb.setLatitude(ArithUtil.round(p.getLat(), 6));
            gpsPointTb.setSpeed(ArithUtil.round(p.getSpeed(), 2));
            gpsPointTb.setUserId(CEBlueSharedPreference.getUserId());
            list.add(gpsPointTb);
        }
        return list;
    }

    public void processSetting() {
        // The preference defaults to false, so a missing key removes the GSENSER action. Call this
        // again after the setting changes so that iGSState follows it.
        if (SPUtils.getBoolean("getGPSSettingAUTOpause", false)) {
            iGSState.addAction(GSState.GSENSER_ACTION);
        } else {
            iGSState.removeAction(GSState.GSENSER_ACTION);
        }
    }
}
