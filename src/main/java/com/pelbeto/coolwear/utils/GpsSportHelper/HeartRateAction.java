/*
 * Links the sport session to the connected watch over Bluetooth. onCreate registers this object as
 * a Bluetooth listener with MyApplication, and onDestroy removes it. While registered,
 * OnDataReceived takes heart values from messages and posts them into the model's DevMixSportTb.
 * It also answers status queries and applies pause, restart and end requests from the device to
 * the presenter. The start, stop, pause and restart calls send the device status codes 1, 0, 2 and
 * 3. Each send carries the sport type, the presenter's show time and the current distance, and is
 * skipped when no connection is reported.
 */
package com.pelbeto.coolwear.utils.GpsSportHelper;

import android.os.Message;

import ce.com.cenewbluesdk.entity.k6.K6_HeartStruct;
import ce.com.cenewbluesdk.entity.k6.K6_SEND_APP_SPORT_STRUCT;

import com.pelbeto.commonlib.utils.log.Logger;
import com.pelbeto.coolwear.MyApplication;
import com.pelbeto.coolwear.bluetooth.K6BlueHandler;
import com.pelbeto.coolwear.bluetooth.K6BlueTools;
import com.pelbeto.coolwear.mvp.model.GpsSportModel;
import com.pelbeto.coolwear.mvp.presenter.GpsSportPresenter;
import com.pelbeto.coolwear.room.table.DevMixSportTb;

import java.util.ArrayList;

public class HeartRateAction extends EmptyAction implements K6BlueHandler.ReceiveBlueDataListener {
    public GpsSportPresenter gpsSportPresenter;
    /**
     * Heart value that postMixDevData copies into DevMixSportTb; it holds the reading chosen from
     * the latest message, or 0 after a reset.
     */
    public int avgHeart;
    public int sendCmdState;
    public GSState gsState;

    public HeartRateAction(GpsSportPresenter gpsSportPresenter, GSState gsState) {
        this.gpsSportPresenter = gpsSportPresenter;
        this.gsState = gsState;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        MyApplication.getInstance().addBlueListen(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MyApplication.getInstance().removeBlueListen(this);
    }

    @Override
    public void OnDataReceived(Message data) {
        switch (data.what) {
            case -362897480:
                // arg1 0 clears the heart value and republishes it; arg1 1 answers with the
                // session state.
                if (data.arg1 == 0) {
                    sendCmdState = -2;
                    avgHeart = 0;
                    postMixDevData();
                } else if (data.arg1 == 1) {
                    // tell the device the current running/paused state
                    try {
                        if (gpsSportPresenter == null) {
                            return;
                        }
                        if (((GpsSportModel) gpsSportPresenter.gpsSportModel).showTime.getValue() == null) {
                            return;
                        }
                        // sportStatus 1 is sent as status 2, the code sendPauseCmdToDev uses, and
                        // sportStatus 0 as status 1, the code sendStartCmdToDev uses; any other
                        // value sends nothing. This path does not check the connection first.
                        if (((GpsSportModel) gpsSportPresenter.gpsSportModel).sportStatus.getValue().intValue() == 1) {
                            sendBlueTooth(gpsSportPresenter.getSportType(), 2, ((GpsSportModel) gpsSportPresenter.gpsSportModel).showTime.getValue().getS(), getDistance());
                        } else if (((GpsSportModel) gpsSportPresenter.gpsSportModel).sportStatus.getValue().intValue() == 0) {
                            sendBlueTooth(gpsSportPresenter.getSportType(), 1, ((GpsSportModel) gpsSportPresenter.gpsSportModel).showTime.getValue().getS(), getDistance());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 1609572367:
                ArrayList<K6_HeartStruct> heartRates = (ArrayList<K6_HeartStruct>) data.getData().getSerializable("data");
                Logger.e("WREN_HRART_DATA:", "运动心率：" + heartRates.toString());
                // Keeps the reading with the largest time, and ties keep the earlier entry: times
                // 10, 30 and 20 select the entry at 30. If no time exceeds 0, avgHeart stays as it
                // was.
                long maxTime = 0;
                for (K6_HeartStruct heartRate : heartRates) {
                    if (heartRate.getTime() > maxTime) {
                        maxTime = heartRate.getTime();
                        avgHeart = heartRate.getHeartNums();
                    }
                }
                postMixDevData();
                break;
            case -910498633:
                ArrayList<K6_HeartStruct> heartRates2 = (ArrayList<K6_HeartStruct>) data.getData().getSerializable("data");
                Logger.e("WREN_HRART_DATA:", "运动心率forshow：" + heartRates2.toString());
                // An empty list returns without posting; otherwise the last entry's reading is
                // used.
                if (heartRates2.size() == 0) {
                    return;
                }
                avgHeart = heartRates2.get(heartRates2.size() - 1).getHeartNums();
                postMixDevData();
                break;
            case -153896843://sport的cmd状态通知
                if (data.arg1 == 1) {
                    Logger.e("lark_gps_log", "  cmd发送成功");
                } else {
                    Logger.e("lark_gps_log", "  cmd发送失败");
                }
                break;
            case -645425162://K6发送运动类app的状态给app
                K6_SEND_APP_SPORT_STRUCT k6_send_app_sport_struct = (K6_SEND_APP_SPORT_STRUCT) data.getData().getSerializable("data");
                if (k6_send_app_sport_struct == null) {
                    break;
                }
                // Device status 2 marks the pause as user-initiated before pausing, and 3
                // restarts. Status 4 sets showNoSaveTip when the distance is not enough, then ends
                // the session. Status 5, when showTime is set, sends back the current time and
                // distance as status 5.
                if (k6_send_app_sport_struct.getStatus() == 2) {
                    gpsSportPresenter.setIsUserPause(true);
                    gpsSportPresenter.pause();
                } else if (k6_send_app_sport_struct.getStatus() == 3) {
                    gpsSportPresenter.restart();
                } else if (k6_send_app_sport_struct.getStatus() == 4) {
                    if (gpsSportPresenter.isDistanceEnough()) {
                    } else {
                        ((GpsSportModel) gpsSportPresenter.gpsSportModel).showNoSaveTip.setValue(true);
                    }
                    gpsSportPresenter.end();
                } else if (k6_send_app_sport_struct.getStatus() == 5
                        && ((GpsSportModel) gpsSportPresenter.gpsSportModel).showTime.getValue() != null) {
                    sendBlueTooth(gpsSportPresenter.getSportType(), 5, ((GpsSportModel) gpsSportPresenter.gpsSportModel).showTime.getValue().getS(), getDistance());//传给手表此刻的数据
                }
                break;
        }
    }

    private boolean blueConnectOk() {

        return K6BlueTools.isConnectOk();
    }

    private void sendBlueTooth(int type, int status, int duration, int distance) {
        Logger.e("lark_gps_log", "  点击按钮时间 type="
                + type + " status=" + status + " time=" + duration + " distance =" + distance);
        K6_SEND_APP_SPORT_STRUCT send_app_sport = new K6_SEND_APP_SPORT_STRUCT(type,
                status, duration, distance);
        K6BlueTools.sendAppSportCmd(send_app_sport);
    }

    /**
     * Returns the distance stored in the model's DevMixSportTb, or 0 when that value is null or
     * reading it throws.
     */
    private int getDistance(){
        int mileage = 0;
        try {
            if (((GpsSportModel) gpsSportPresenter.gpsSportModel).devMixSportMutableLiveData.getValue() != null) {
                mileage = ((GpsSportModel) gpsSportPresenter.gpsSportModel).devMixSportMutableLiveData.getValue().getDistance();
            }
        }catch (Exception e) {
        }
        return mileage;
    }

    @Override
    public void start() {
        sendStartCmdToDev();
    }

    @Override
    public void stop() {
        sendStopCmdToDev();
    }

    @Override
    public void pause() {
        sendPauseCmdToDev();
    }

    @Override
    public void restart() {
        sendRestartCmdToDev();
    }

    public void sendPauseCmdToDev() {
        if (!blueConnectOk()) {
            return;
        }
        sendBlueTooth(gpsSportPresenter.getSportType(), 2, gpsSportPresenter.getShowTime(), getDistance());
    }

    public void sendRestartCmdToDev() {
        if (!blueConnectOk()) {
            return;
        }
        sendBlueTooth(gpsSportPresenter.getSportType(), 3, gpsSportPresenter.getShowTime(), getDistance());
    }

    public void sendStartCmdToDev() {
        if (!blueConnectOk()) {
            return;
        }
        sendBlueTooth(gpsSportPresenter.getSportType(), 1, gpsSportPresenter.getShowTime(), getDistance());
    }

    public void sendStopCmdToDev() {
        if (!blueConnectOk()) {
            return;
        }
        sendBlueTooth(gpsSportPresenter.getSportType(), 0, gpsSportPresenter.getShowTime(), getDistance());
    }

    /**
     * Only the heart value is set, and when the model holds no DevMixSportTb a new one is posted
     * with just that field. postValue lets this be called off the main thread.
     */
    public void postMixDevData() {
        DevMixSportTb devMixSportTb = ((GpsSportModel) gpsSportPresenter.gpsSportModel).devMixSportMutableLiveData.getValue();
        if (devMixSportTb == null) {
            devMixSportTb = new DevMixSportTb();
        }
        devMixSportTb.setAvgHeart(avgHeart);
        ((GpsSportModel) gpsSportPresenter.gpsSportModel).devMixSportMutableLiveData.postValue(devMixSportTb);
    }
}
