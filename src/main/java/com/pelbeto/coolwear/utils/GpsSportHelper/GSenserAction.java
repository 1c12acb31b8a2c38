/*
 * Wraps the accelerometer and implements auto-pause and auto-resume for the sport session. GSState
 * calls add on every timer tick. Each still tick counts up while the sport status is not 1 and the
 * auto-pause setting is on, and the 16th still tick in a row pauses the presenter. A tick with
 * motion resets the count and, unless the user paused by hand, restarts the presenter when the
 * status is 1; start and restart also reset the count, and onDestroy closes the sensor.
 */
package com.pelbeto.coolwear.utils.GpsSportHelper;

import android.content.Context;
import android.util.Log;

import com.pelbeto.commonlib.utils.SPUtils;
import com.pelbeto.coolwear.mvp.model.GpsSportModel;
import com.pelbeto.coolwear.mvp.presenter.GpsSportPresenter;
import com.talsaro.v2.gps.map.gpsutils.AccSensorWrapper;

/**
 * 重力传感器
 */
public class GSenserAction extends EmptyAction {

    public AccSensorWrapper accSensorWrapper;
    public GpsSportPresenter gpsSportPresenter;
    public GSenserAction(Context context, GpsSportPresenter gpsSportPresenter) {
        this.accSensorWrapper = new AccSensorWrapper(context);
        this.gpsSportPresenter = gpsSportPresenter;
    }

    @Override
    public void start() {

        count = 0;
    }

    @Override
    public void restart() {
        count = 0;
    }

    @Override
    public void pause() {

    }

    @Override
    public void stop() {

    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(accSensorWrapper != null){
            accSensorWrapper.close();
        }
    }

    public void add() {
        if (accSensorWrapper.isMotionless()) {
            Log.d("zhou" , new StringBuilder("count = ").append(count).toString());
            if(((GpsSportModel) gpsSportPresenter.gpsSportModel).sportStatus.getValue() == null) return;
            // Example with the setting on: ticks 1 to 15 only count up; on tick 16 the count
            // exceeds 15, so it resets and pause is called.
            if (((GpsSportModel) gpsSportPresenter.gpsSportModel).sportStatus.getValue().intValue() != 1 && SPUtils.getBoolean("getGPSSettingAUTOpause",false)) {
                count++;
                if (count > 15) {
                    count = 0;
                    gpsSportPresenter.pause();
                }
            }
        } else {// 在运动
            count = 0;
            if(((GpsSportModel) gpsSportPresenter.gpsSportModel).sportStatus.getValue() == null) return;
            if (gpsSportPresenter.getIsUserPause()) {
                return;//用户手动暂停
            }
            if (((GpsSportModel) gpsSportPresenter.gpsSportModel).sportStatus.getValue() == null ||
                    ((GpsSportModel) gpsSportPresenter.gpsSportModel).sportStatus.getValue().intValue() == 1) {
                gpsSportPresenter.restart();
            }
        }
    }
    /**
     * Counts still ticks in a row; add, start and restart all write to it.
     */
    public int count = 0;
}
