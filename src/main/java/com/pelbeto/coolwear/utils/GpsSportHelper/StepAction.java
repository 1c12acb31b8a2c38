/*
 * Counts steps during a GPS sport session and publishes them to the presenter's model. start()
 * registers a hardware step-counter listener and an acceleration-based detector, and stop()
 * unregisters this listener. Step-counter increments add to nowBuSu only while the presenter is
 * not paused, and the derived distance goes to GSState. Each event or detector callback rebuilds
 * the model's DevMixSportTb with the current count and posts it.
 */
package com.pelbeto.coolwear.utils.GpsSportHelper;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.util.Log;

import com.pelbeto.coolwear.mvp.model.GpsSportModel;
import com.pelbeto.coolwear.mvp.presenter.GpsSportPresenter;
import com.pelbeto.coolwear.room.table.DevMixSportTb;

public class StepAction extends EmptyAction implements SensorEventListener {
    public boolean hasRecord; // 计步传感器是否已记录初始值
    public int hasStepCount; // 计步传感器记录的初始总步数
    public int previousStepCount; // 计步传感器之前的步数
    public int nowBuSu;// 当前累计步数
    /**
     * Computed from nowBuSu by CalorieUtil.step2distance and truncated to int when passed to
     * GSState.
     */
    public double distance;

    // 记步传感器类型 Sensor.TYPE_STEP_COUNTER
    public int stepSensorType;

    /**
     * Latest step number from the acceleration detector, written to the record only while nowBuSu
     * is zero or less.
     */
    public int speedNum;
    public StepSensorAcceleration stepSensorAcceleration;
    public SensorManager sensorManager;
    public Context service;
    public GpsSportPresenter gpsSportPresenter;
    public GSState gsState;

    // ---------------------------------------------------
    public StepAction(Context service, GpsSportPresenter gpsSportPresenter, GSState gsState) {
        super();
        this.service = service;
        this.gpsSportPresenter = gpsSportPresenter;
        this.gsState = gsState;
        // Seeds the count from a record already in the model, so new steps add onto it.
        if (((GpsSportModel) gpsSportPresenter.gpsSportModel).devMixSportMutableLiveData.getValue() != null) {
            nowBuSu = ((GpsSportModel) gpsSportPresenter.gpsSportModel).devMixSportMutableLiveData.getValue().getCount();
        }

    }


    /**
     * 添加传感器监听
     */
    private void addCountStepListener() {
        Sensor countSensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
        if (countSensor != null) {
            stepSensorType = Sensor.TYPE_STEP_COUNTER;
            // With no step-counter sensor, no listener is registered and only the acceleration
            // detector supplies a count.
            sensorManager.registerListener(this, countSensor, SensorManager.SENSOR_DELAY_FASTEST);
        }
    }


    /**
     * 获取当前运动数据并写入步数
     *
     * @return DevMixSportTb
     */
    private DevMixSportTb getMixSport() {
        DevMixSportTb devMixSportTb = ((GpsSportModel) gpsSportPresenter.gpsSportModel).devMixSportMutableLiveData.getValue();
        if (devMixSportTb == null) {
            devMixSportTb = new DevMixSportTb();
        }
        // Example: nowBuSu 0 and speedNum 12 stores 12, while nowBuSu 40 stores 40 whatever
        // speedNum is.
        if (nowBuSu <= 0) {
            devMixSportTb.setCount(speedNum);
        } else {
            devMixSportTb.setCount(nowBuSu);
        }
        return devMixSportTb;

    }

    @Override
    public void onCreate() {

    }

    @Override
    public void start() {
        startStepDetector();
    }

    @Override
    public void restart() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void stop() {
        stopStepDetctor();
    }

    @Override
    public void onDestroy() {

    }


    /********************************************************************************
     计步处理
     ********************************************************************************/
    @Override
    public void onSensorChanged(SensorEvent event) {
        if (stepSensorType == Sensor.TYPE_STEP_COUNTER) {

            int tempStep = (int) event.values[0];
            // The step counter reports a running total since boot, so the first value becomes the
            // baseline and adds nothing.
            if (!hasRecord) {
                hasRecord = true;
                hasStepCount = tempStep;
            } else {
                // Example: baseline 1000, then events 1005 and 1008 give totals 5 and 8, so the
                // increments are 5 and 3.
                int thisStepCount = tempStep - hasStepCount;
                int thisStep = thisStepCount - previousStepCount;
                if (service != null && !gpsSportPresenter.isPause()) {
                    nowBuSu += thisStep;
                    distance = CalorieUtil.step2distance(nowBuSu);
                    gsState.setDistance(this, (int) distance);
                }
                // Advanced even while paused, so steps taken during a pause are dropped instead of
                // being added on resume.
                previousStepCount = thisStepCount;
            }

        }

        // Runs on every event, including the baseline event and paused periods.
        updateNotification();
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    /**
     * 获取传感器实例
     */
    private void startStepDetector() {
        if (sensorManager != null) {
            sensorManager = null;
        }
        // 获取传感器管理器的实例
        sensorManager = (SensorManager) service.getSystemService(Context.SENSOR_SERVICE);
        addCountStepListener();
        try {
            if (stepSensorAcceleration != null) {
                stepSensorAcceleration = null;
            }
            stepSensorAcceleration = new StepSensorAcceleration(service, new StepCallBack() {
                @Override
                public void Step(int stepNum) {//每走一步回调一次
                    Log.i("加速传感器类型", "stepNum=" + stepNum);
                    Log.i("计步传感器类型", "nowBuSu=" + nowBuSu);
                    speedNum = stepNum;
                    updateNotification();
                }
            });
            stepSensorAcceleration.registerStep();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 反注册传感器
     *
     */
    private void stopStepDetctor() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
    }

    private void updateNotification() {
        // postValue lets LiveData deliver the record on the main thread, whatever thread the
        // callback runs on.
        DevMixSportTb NotificationManager = getMixSport();

        ((GpsSportModel) gpsSportPresenter.gpsSportModel).devMixSportMutableLiveData.postValue(NotificationManager);

    }

    /**
     * Stays 0 until a step-counter event arrives outside a pause.
     */
    public double getDistance() {
        return distance;
    }

}
