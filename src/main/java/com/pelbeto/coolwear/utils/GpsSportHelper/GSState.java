/*
 * Runs one sport session. setState builds the HhMmSs timer and a map of sensor actions chosen from
 * the sport type's config, and it must be called before any other method, because the presenter,
 * timer and map are only filled there. The lifecycle calls drive the timer and then fan out to
 * every action in the map. Actions report distance back through setDistance, which updates the
 * shared DevMixSportTb held in the model's LiveData. The timer's timePerSecond callback runs the
 * periodic work: an auto-pause check on each tick, step and pace samples every 30 ticks, and a
 * logging, caching and sync block roughly once a minute.
 */
package com.pelbeto.coolwear.utils.GpsSportHelper;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import ce.com.cenewbluesdk.uitl.Lg;

import com.pelbeto.commonlib.bean.SportType;
import com.pelbeto.coolwear.MyApplication;
import com.pelbeto.coolwear.bean.GpsSportTypeConfigItem;
import com.pelbeto.coolwear.mvp.model.GpsSportModel;
import com.pelbeto.coolwear.mvp.presenter.GpsSportPresenter;
import com.pelbeto.coolwear.room.table.DevMixSportTb;
import com.pelbeto.coolwear.room.table.GpsStepInfoPointTb;
import com.pelbeto.coolwear.services.MRManager;
import com.talsaro.v2.gps.map.gpsutils.HhMmSs;

import java.util.HashMap;
import java.util.List;

/**
 * 运动状态，管理各传感器动作
 */
public class GSState implements IGSState, HhMmSs.TimeCallback {

    /**
     * These keys name entries in the actions map, and setState matches them against the sport
     * type's sensor config.
     */
    public static String GSENSER_ACTION = "GSENSER_ACTION";
    public static String GPS_ACTION = "GPS_ACTION";
    public static String STEP_ACTION = "STEP_ACTION";
    public static String HEART_RATE_ACTION = "HEART_RATE_ACTION";

    public GpsSportPresenter gpsSportPresenter;

    /**
     * Calorie factor taken from the sport type's config and used by setCalorie.
     */
    public double K;
    public SportType state;
    public HashMap<String, IGSState> actions = new HashMap<>();
    public HhMmSs hhmmss;
    public Handler mHandler = new Handler();
    /**
     * Next total distance at which setDistance records a pace sample; it is raised by 1000 each
     * time the total passes it.
     */
    public int TheThousand = 1000;
    /**
     * Ticks since the last step and pace sample; it resets when it reaches 30.
     */
    public int count = 0; //30s 处理一次
    /**
     * Because it starts at 60, the first minute block runs on the second tick (60 > 60 fails, then
     * 61 > 60 passes). After the reset to 0, the block runs on every 62nd tick.
     */
    public int count60 = 60;

    /**
     * Holds which kinds of sensor data a sport needs, together with its K value.
     */
    public static class DataNeedResult {
        public boolean hasGPSData;
        public boolean hasStepData;
        public boolean hasHeartRate;
        public double K;

        public DataNeedResult(boolean hasGPSData, boolean hasStepData, boolean hasHeartRate, double kValue) {
            this.hasGPSData = hasGPSData;
            this.hasStepData = hasStepData;
            this.hasHeartRate = hasHeartRate;
            this.K = kValue;
        }
    }

    /**
     * GSENSER_ACTION is always added; the GPS, step and heart rate actions are added only when the
     * config for state.type lists them. The timer is built with hss and published as the model's
     * showTime, and the method returns this for chaining.
     */
    public GSState setState(GpsSportPresenter gpsSportPresenter, Context context, SportType state, int hss) {
        this.gpsSportPresenter = gpsSportPresenter;
        this.hhmmss = new HhMmSs(mHandler, hss);
        this.hhmmss.setCallback(this);
        ((GpsSportModel) gpsSportPresenter.gpsSportModel).showTime.setValue(hhmmss);
        this.actions.put(GSENSER_ACTION, new GSenserAction(context, gpsSportPresenter));

        GpsSportTypeConfigItem configItem =
                GpsSportTypeConfigUtils
                        .getInstance(MyApplication.getInstance())
                        .getSensorConfigs(state.type);

        GpsSportTypeConfigItem.hasConfig(GPS_ACTION, configItem.getSensor());
        boolean hasGpsData = GpsSportTypeConfigItem
                .hasConfig(GPS_ACTION, configItem.getSensor());
        if (hasGpsData) {
            this.actions.put(GPS_ACTION, new GpsAction(context, gpsSportPresenter, this));
        }


        boolean hasStepData = GpsSportTypeConfigItem
                .hasConfig(STEP_ACTION, configItem.getSensor());

        if (hasStepData) {
            this.actions.put(STEP_ACTION, new StepAction(context, gpsSportPresenter, this));
        }


        boolean hasHeartRateEcgData = GpsSportTypeConfigItem
                .hasConfig(HEART_RATE_ACTION, configItem.getSensor());

        if (hasHeartRateEcgData) {
            this.actions.put(HEART_RATE_ACTION, new HeartRateAction(gpsSportPresenter, this));
        }

        this.K = configItem.getKvalue();

        this.state = state;
        return this;
    }

    /**
     * The cast is unchecked, so the caller's target type decides V and a mismatch throws
     * ClassCastException where the result is used. It returns null when the name is absent.
     */
    public <V extends IGSState> V getAction(String actionName) {
        return (V) actions.get(actionName);
    }


    public SportType getState() {
        return state;
    }

    @Override
    public void onCreate() {
        for (IGSState value : actions.values()) {
            value.onCreate();
        }
    }

    @Override
    public void onDestroy() {
        // All actions are released first; only then is the timer paused and cleared.
        for (IGSState value : actions.values()) {
            value.onDestroy();
        }

        if (hhmmss != null) {

            this.hhmmss.pause();
            this.hhmmss.clear();
        }
    }

    @Override
    public void start() {
        if (hhmmss != null) {
            this.hhmmss.start();
        }
        for (IGSState value : actions.values()) {
            value.start();
        }
    }

    @Override
    public void pause() {
        if (hhmmss != null) {
            this.hhmmss.pause();
        }
        for (IGSState value : actions.values()) {
            value.pause();
        }
    }

    @Override
    public void stop() {
        // Unlike onDestroy, stop clears the timer without pausing it and leaves the actions in the
        // map.
        for (IGSState value : actions.values()) {
            value.stop();
        }
        if (hhmmss != null) {

            this.hhmmss.clear();
        }


    }

    @Override
    public void restart() {
        if (hhmmss != null) {

            this.hhmmss.start();
        }
        for (IGSState value : actions.values()) {
            value.restart();
        }
    }

    @Override
    public void addAction(String name) {
        // Only GSENSER_ACTION can be added back; other names, and names already present, are
        // ignored. The new action's onCreate runs before it is stored, since this call can come
        // after the state's own onCreate.
        if (!hasSport(name)) {
            if (GSENSER_ACTION.equals(name)) {
                GSenserAction mGSenserAction = new GSenserAction(MyApplication.getInstance(), gpsSportPresenter);
                mGSenserAction.onCreate();
                actions.put(GSENSER_ACTION, mGSenserAction);
            }
        }
    }

    @Override
    public void removeAction(String name) {
        // The action is destroyed before it is removed; unknown names are ignored.
        if (hasSport(name)) {
            getAction(name).onDestroy();
            actions.remove(name);
        }
    }

    @Override
    public boolean hasSport(String key) {
        // A key counts as present only when it maps to a non-null action.
        return actions.get(key) != null;
    }

    public IGSState getProcessUtils() {
        return this;
    }

    /**
     * A GpsAction distance is added to the total, while a StepAction distance replaces it.
     * isDistanceUserful drops step distances while a GPS action exists, so GPS wins. Speed is the
     * total distance divided by the timer's seconds and is skipped at 0 seconds.
     */
    public void setDistance(IGSState mP, int distanceM) {
        if (isDistanceUserful(mP)) {
            DevMixSportTb mDevMixSportTb = ((GpsSportModel) gpsSportPresenter.gpsSportModel).devMixSportMutableLiveData.getValue();
            if (mP instanceof GpsAction) { //gps 是累加型
                mDevMixSportTb.setDistance(mDevMixSportTb.getDistance() + distanceM);
            } else { //step 是直设型
                mDevMixSportTb.setDistance(distanceM);
            }
            if (hhmmss.getS() != 0) {
                Log.d("zhou", new StringBuilder("gpsshow distance = ")
                        .append(distanceM)
                        .append(" time=")
                        .append(hhmmss.getS()).toString());
                mDevMixSportTb.setSpeed(mDevMixSportTb.getDistance() * 1.0F / hhmmss.getS());
            }
            ((GpsSportModel) gpsSportPresenter
                    .gpsSportModel).devMixSportMutableLiveData.postValue(mDevMixSportTb);
            // Compared against the total distance. Example: a total of 1500 raises the threshold
            // from 1000 to 2000 and records a pace sample.
            if (mDevMixSportTb.getDistance() > TheThousand) {
                // The threshold rises by only one step per call. A jump from 900 to 3500 raises it
                // to 2000, so the next call passes it again.
                TheThousand += 1000;
                cPace();
            }
        }
    }

    /**
     * 是否此距离是可用的
     *
     * @return
     */
    private boolean isDistanceUserful(IGSState mP) {
        if (mP instanceof GpsAction) { //gps 是累加型
            return true;
        } else {//此时是step 直设型
            return mP instanceof StepAction && !hasSport(GPS_ACTION);
        }
    }

    /**
     * 设置步颇和求步幅
     */
    private void processStep() {
        // Nothing is recorded while the session is paused, so paused time leaves no step sample.
        if (gpsSportPresenter.isPause()) {
            return;
        }
        DevMixSportTb devMixSportTb = ((GpsSportModel) gpsSportPresenter.gpsSportModel).devMixSportMutableLiveData.getValue();
        if (devMixSportTb == null) {
            return;
        }

        // Type 1 marks a step sample. It takes the current step count and total distance from the
        // model and is appended to the presenter's step list, which cCadence then reads.
        GpsStepInfoPointTb mGpsStepInfoPointTb = GpsStepInfoPointTb.getDefault();
        mGpsStepInfoPointTb.setType(1);
        mGpsStepInfoPointTb.setStep(((GpsSportModel) gpsSportPresenter.gpsSportModel).devMixSportMutableLiveData.getValue().getCount());
        if (((GpsSportModel) gpsSportPresenter.gpsSportModel).devMixSportMutableLiveData.getValue() != null) {
            mGpsStepInfoPointTb.setDistance(((GpsSportModel) gpsSportPresenter.gpsSportModel).devMixSportMutableLiveData.getValue().getDistance());
        }
        gpsSportPresenter.getStepInfos().add(mGpsStepInfoPointTb);
        cCadence();
    }

    /**
     * Compares the two latest step samples. Example: steps going from 100 to 160 over a time gap
     * of 30 give a cadence of 2.0, and distance going from 80 to 120 over those 60 steps gives a
     * stride of about 0.67. Each division is skipped when its denominator is not positive.
     */
    private void cCadence() {
        List<GpsStepInfoPointTb> mGpsStepInfoPointTbList = gpsSportPresenter.getStepInfos();
        if (mGpsStepInfoPointTbList.size() > 1) {
            GpsStepInfoPointTb mGpsStepInfoPointTb = mGpsStepInfoPointTbList.get(mGpsStepInfoPointTbList.size() - 1);
            GpsStepInfoPointTb mGpsStepInfoPointTbPrev = mGpsStepInfoPointTbList.get(mGpsStepInfoPointTbList.size() - 2);
            if (mGpsStepInfoPointTb.getTime() - mGpsStepInfoPointTbPrev.getTime() > 0) {
                float cadence = (mGpsStepInfoPointTb.getStep() - mGpsStepInfoPointTbPrev.getStep()) * 1.0F / (mGpsStepInfoPointTb.getTime() - mGpsStepInfoPointTbPrev.getTime());
                mGpsStepInfoPointTb.setCadence(cadence);
            }
            if (mGpsStepInfoPointTb.getStep() - mGpsStepInfoPointTbPrev.getStep() > 0) {
                float step = (mGpsStepInfoPointTb.getDistance() - mGpsStepInfoPointTbPrev.getDistance()) * 1.0F / (mGpsStepInfoPointTb.getStep() - mGpsStepInfoPointTbPrev.getStep());
                mGpsStepInfoPointTb.setStride(step);
            }

        }
    }

    /**
     * The HhMmSs timer calls this on each tick, and the gravity action's add runs on every tick to
     * track stillness for auto-pause.
     */
    @Override
    public void timePerSecond() {
        if (getAction(GSENSER_ACTION) != null) {
            ((GSenserAction) getAction(GSENSER_ACTION)).add();
        }

        count++;
        // Every 30 ticks a step sample is taken first, then a pace sample.
        if (count >= 30) {
            count = 0;
            processStep();
            cPace();
        }

        if (count60++ > 60) {
            count60 = 0;

            Lg.e("gps 每分钟心跳打印");
            Lg.e("概要:" + ((GpsSportModel) gpsSportPresenter.gpsSportModel).devMixSportMutableLiveData.getValue());
            Lg.e("步数信息:" + gpsSportPresenter.getStepInfos());
            Lg.e("配速信息:" + gpsSportPresenter.getPaceInfos());
            Lg.e("步数:" + ((GpsSportModel) gpsSportPresenter.gpsSportModel).pointList.getValue());


            // The cached restore data is deleted before fresh data is written.
            if (gpsSportPresenter.mGpsSportRestoreManager != null) {
                gpsSportPresenter.mGpsSportRestoreManager.deleteData();
                gpsSportPresenter.mGpsSportRestoreManager.cacheData();
            }

            // doWorkOnce runs only when the device connection state is 1.
            if (MyApplication.getInstance().getK6DevManager().getDevConnState() == 1) {
                MRManager.getInstance().doWorkOnce();
            }


            gpsSportPresenter.updateNotification();
            if(getAction(GPS_ACTION) != null)
                ((GpsAction) getAction(GPS_ACTION)).getLastestLoc();
        }
    }

    /**
     * 计算配速
     */
    private synchronized void cPace() {
        // The method is synchronized because both setDistance and the timer tick call it. It
        // returns early while paused or when the distance is missing or not positive.
        if (gpsSportPresenter.isPause()) {
            return;
        }
        if (((GpsSportModel) gpsSportPresenter.gpsSportModel).devMixSportMutableLiveData.getValue() == null
                || ((GpsSportModel) gpsSportPresenter.gpsSportModel).devMixSportMutableLiveData.getValue().getDistance() <= 0) {
            //0 除不处理
            return;
        }
        List<GpsStepInfoPointTb> paceInfos = gpsSportPresenter.getPaceInfos();
        if (paceInfos == null) {
            return;
        }
        // Type 2 marks a pace sample, and its distance is the current total.
        GpsStepInfoPointTb mGpsStepInfoPointTb = GpsStepInfoPointTb.getDefault();
        mGpsStepInfoPointTb.setType(2);// pace
        mGpsStepInfoPointTb.setDistance(((GpsSportModel) gpsSportPresenter.gpsSportModel).devMixSportMutableLiveData.getValue().getDistance());
        // distance is not a column; the saved pace point keeps it in reserveInt_2, where the detail's splits read it
        mGpsStepInfoPointTb.setReserveInt_2(mGpsStepInfoPointTb.getDistance());
        paceInfos.add(mGpsStepInfoPointTb);
        // Pace is the distance gained per time unit between the two latest samples; for example,
        // going from 1000 to 1300 over a gap of 30 gives 10. A sample whose pace comes out as zero
        // is removed, while a sample with no time gap stays in the list without a pace.
        if (paceInfos.size() > 1) {
            GpsStepInfoPointTb mGpsStepInfoPointTb2 = paceInfos.get(paceInfos.size() - 1);
            GpsStepInfoPointTb mGpsStepInfoPointTbPrev = paceInfos.get(paceInfos.size() - 2);
            if (mGpsStepInfoPointTb2.getTime() - mGpsStepInfoPointTbPrev.getTime() > 0) {
                float pace = (mGpsStepInfoPointTb2.getDistance() - mGpsStepInfoPointTbPrev.getDistance()) * 1.0F / (mGpsStepInfoPointTb2.getTime() - mGpsStepInfoPointTbPrev.getTime());
                if (pace != 0) {
                    mGpsStepInfoPointTb2.setPace(pace);
                } else {
                    paceInfos.remove(mGpsStepInfoPointTb2);
                }
            }
        }

    }

    /**
     * Calories are total distance × stored weight (default 50) × K, truncated to int; for example,
     * 2000 m with K 0.001 gives 100. The model must already hold a DevMixSportTb when this is
     * called.
     */
    public void setCalorie() {
        DevMixSportTb value = ((GpsSportModel) gpsSportPresenter.gpsSportModel).devMixSportMutableLiveData.getValue();
        value.setCalorie((int) CalorieUtil.distance2Calories(value.getDistance(), K));
        ((GpsSportModel) gpsSportPresenter.gpsSportModel).devMixSportMutableLiveData.postValue(value);
    }

    /**
     * Each timer update is forwarded to showTime with postValue, so observers receive it on the
     * main thread.
     */
    @Override
    public void timeUpdate(HhMmSs s, String text) {
        ((GpsSportModel) gpsSportPresenter.gpsSportModel).showTime.postValue(s);
    }


}
