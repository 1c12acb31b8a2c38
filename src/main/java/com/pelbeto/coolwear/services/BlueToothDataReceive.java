/*
 * Registers one typed callback per string key on the SDK's receive-data manager, and each callback
 * hands the decoded payload to a handler for that data type. Most callbacks pass the owning
 * BlueToothService along and return the handler's boolean to the SDK.
 * setBlueToothDataReceiveListener must run once after construction and returns the same manager,
 * or null when there is none. Two static flags are shared process-wide: the cloud connection flag
 * is cleared on any non-1 connect state, and the other is reset by every construction. The
 * function-control handler is built on the first message of that type and reused for later ones.
 */
package com.pelbeto.coolwear.services;

import ce.com.cenewbluesdk.entity.K6_sleepData;
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_FUNCTION_CONTROL;
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_REAL_BP;
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_REAL_O2;
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_SMS_REPLY;
import ce.com.cenewbluesdk.entity.k6.K6_DevInfoStruct;
import ce.com.cenewbluesdk.entity.k6.K6_HeartStruct;
import ce.com.cenewbluesdk.entity.k6.K6_Mix_sport_Struct;
import ce.com.cenewbluesdk.entity.k6.K6_Sport;
import ce.com.cenewbluesdk.proxy.interfaces.IK6AnalysiDevRcvDataManager;
import ce.com.cenewbluesdk.proxy.interfaces.K6BleDataResult;
import ce.com.cenewbluesdk.uitl.Logger;

import com.pelbeto.coolwear.AliAgent.AliAgentSdkHelper;
import com.pelbeto.coolwear.services.receivedata.BluetoothBloodOxygen;
import com.pelbeto.coolwear.services.receivedata.BluetoothBloodPressure;
import com.pelbeto.coolwear.services.receivedata.BluetoothConnectStateChange;
import com.pelbeto.coolwear.services.receivedata.BluetoothDevInfo;
import com.pelbeto.coolwear.services.receivedata.BluetoothFindPhone;
import com.pelbeto.coolwear.services.receivedata.BluetoothFunctionControl;
import com.pelbeto.coolwear.services.receivedata.BluetoothHeartData;
import com.pelbeto.coolwear.services.receivedata.BluetoothMixSportData;
import com.pelbeto.coolwear.services.receivedata.BluetoothMusicControl;
import com.pelbeto.coolwear.services.receivedata.BluetoothPhoneControl;
import com.pelbeto.coolwear.services.receivedata.BluetoothSMSQuickReply;
import com.pelbeto.coolwear.services.receivedata.BluetoothSleepData;
import com.pelbeto.coolwear.services.receivedata.BluetoothSportData;
import com.pelbeto.coolwear.services.receivedata.BluetoothTakePhoto;

import java.util.ArrayList;

/**
 * <p/>
 * 该类主要是用来处理，接收到蓝牙数据后的回调处理；
 */

public class BlueToothDataReceive {

    /**
     * Supplied by the constructor and may be null, in which case setBlueToothDataReceiveListener
     * registers nothing.
     */
    public IK6AnalysiDevRcvDataManager mK6AnalysiDevRcvDataManager;

    //IoT 云端连接状态，蓝牙断开时置为 false
    public static boolean isIOTServerConnect = false;

    /**
     * Null until the first function-control message arrives; that message creates it, and every
     * later one reuses the same instance.
     */
    public BluetoothFunctionControl bluetoothFunctionControl;
    /**
     * Static, so it is shared by every instance; each construction resets it to false.
     */
    public static boolean isAliPayInit = false;

    /**
     * Keeps the manager without touching it; no listeners exist until
     * setBlueToothDataReceiveListener is called.
     */
    public BlueToothDataReceive(IK6AnalysiDevRcvDataManager mK6AnalysiDevRcvDataManager) {
        this.mK6AnalysiDevRcvDataManager = mK6AnalysiDevRcvDataManager;
        isAliPayInit = false;
    }

    /**
     * 该方法主要是将接口数据，通过回调传给各处理类；
     *
     * @return 注册了监听的数据管理器，管理器为空时返回 null
     */
    public IK6AnalysiDevRcvDataManager setBlueToothDataReceiveListener(BlueToothService bService) {

        // This single local is captured by every anonymous listener below, so all handlers see the
        // same service.
        final BlueToothService service = bService;
        // With no manager nothing is registered; BlueToothService ignores the return value either
        // way.
        if (mK6AnalysiDevRcvDataManager == null) {
            return null;
        }

        //K6设备当前的状态数据，比如电量，硬件号码；
        mK6AnalysiDevRcvDataManager
                .addBleDataResultListener("RCVD_devInfo_k6", new K6BleDataResult<K6_DevInfoStruct>() {
                    @Override
                    public boolean bleDataResult(K6_DevInfoStruct msgDevRcvInfo) {
                        // The handler's boolean is returned to the SDK unchanged as this
                        // listener's result.
                        return com.pelbeto.coolwear.services.receivedata.BluetoothDevInfo.process(msgDevRcvInfo, service);
                    }
                });

        //连接状态改变，不为 1 时视为断开
        mK6AnalysiDevRcvDataManager.addBleDataResultListener("RCVD_BLUE_CONNECT_STATE_CHANGE", new K6BleDataResult<Integer>() {
            @Override
            public boolean bleDataResult(Integer integer) {
                // The state handler runs first, then the cloud link is torn down. Any value other
                // than 1, including 0, counts as a disconnect.
                BluetoothConnectStateChange.process(integer, service);
                if (integer != 1) {
                    //蓝牙断开链接的时候将 云端设备的连接状态设置成false
                    AliAgentSdkHelper.getInstance().disconnectLp();
                    isIOTServerConnect = false;
                }
                // Returns false whatever the connection state, unlike the listeners that forward
                // their handler's result.
                return false;
            }
        });

        // 当前运动数据
        mK6AnalysiDevRcvDataManager.addBleDataResultListener("RCVD_SPORT_DATA_k6", new K6BleDataResult<ArrayList<K6_Sport>>() {
            @Override
            public boolean bleDataResult(ArrayList<K6_Sport> tad) {
                return BluetoothSportData.process(tad, service);
            }
        });
        // 混合运动数据
        mK6AnalysiDevRcvDataManager.addBleDataResultListener("RCVD_MIX_SPORT_DATA_k6", new K6BleDataResult<ArrayList<K6_Mix_sport_Struct>>() {
            @Override
            public boolean bleDataResult(ArrayList<K6_Mix_sport_Struct> msgUDPSendOK) {
                // Unlike the single-sport callback, this handler gets no service reference.
                return BluetoothMixSportData.process(msgUDPSendOK);
            }
        });

        //睡眠数据
        mK6AnalysiDevRcvDataManager.addBleDataResultListener("RCVD_K6_SLEEP_DATA", new K6BleDataResult<K6_sleepData>() {
            @Override
            public boolean bleDataResult(K6_sleepData sport) {
                return BluetoothSleepData.process(sport);
            }
        });


        //历史心率
        mK6AnalysiDevRcvDataManager.addBleDataResultListener("RCVD_Daily_Heart_k6", new K6BleDataResult<ArrayList<K6_HeartStruct>>() {
            @Override
            public boolean bleDataResult(ArrayList<K6_HeartStruct> msgUDPSendOK) {
                // The three heart-rate keys share one handler. The second argument (0 here, 1 for
                // live display, 2 for sport) tells it which stream the list came from.
                return BluetoothHeartData.process(msgUDPSendOK, 0);
            }
        });

        //蓝牙手环当前心率
        mK6AnalysiDevRcvDataManager.addBleDataResultListener("RCVD_SPORT_HEART_FOR_SHOW", new K6BleDataResult<ArrayList<K6_HeartStruct>>() {
            @Override
            public boolean bleDataResult(ArrayList<K6_HeartStruct> msgUDPSendOK) {
                return BluetoothHeartData.process(msgUDPSendOK, 1);
            }
        });

        //运动时的心率
        mK6AnalysiDevRcvDataManager.addBleDataResultListener("RCVD_Sport_Heart_k6", new K6BleDataResult<ArrayList<K6_HeartStruct>>() {
            @Override
            public boolean bleDataResult(ArrayList<K6_HeartStruct> msgUDPSendOK) {
                return BluetoothHeartData.process(msgUDPSendOK, 2);

            }
        });

        //查找手机
        mK6AnalysiDevRcvDataManager.addBleDataResultListener("RCVD_FIND_PHONE_k6", new K6BleDataResult<Integer>() {
            @Override
            public boolean bleDataResult(Integer integer) {
                return com.pelbeto.coolwear.services.receivedata.BluetoothFindPhone.process(integer);
            }
        });

        //  血氧
        mK6AnalysiDevRcvDataManager.addBleDataResultListener("RCVD_DATA_TYPE_REAL_O2", new K6BleDataResult<ArrayList<K6_DATA_TYPE_REAL_O2>>() {
            @Override
            public boolean bleDataResult(ArrayList<K6_DATA_TYPE_REAL_O2> msgO2) {
                return BluetoothBloodOxygen.process(msgO2);
            }
        });
        //  血压
        mK6AnalysiDevRcvDataManager.addBleDataResultListener("RCVD_DATA_TYPE_REAL_BP", new K6BleDataResult<ArrayList<K6_DATA_TYPE_REAL_BP>>() {
            @Override
            public boolean bleDataResult(ArrayList<K6_DATA_TYPE_REAL_BP> msgBP) {
                return BluetoothBloodPressure.process(msgBP);
            }
        });

        //手环端切换音乐功能
        mK6AnalysiDevRcvDataManager.addBleDataResultListener("RCVD_MUSIC_CONTROL_k6", new K6BleDataResult<Integer>() {
            @Override
            public boolean bleDataResult(Integer integer) {
                return BluetoothMusicControl.process(integer, service);
            }
        });

        //设置界面功能开关
        mK6AnalysiDevRcvDataManager.addBleDataResultListener("RCVD_DATA_TYPE_FUNCTION_CONTROL", new K6BleDataResult<K6_DATA_TYPE_FUNCTION_CONTROL>() {
            @Override
            public boolean bleDataResult(K6_DATA_TYPE_FUNCTION_CONTROL k6_data_type_function_control) {

                // Built lazily so the instance and its state last across messages for the life of
                // this receiver.
                if (bluetoothFunctionControl == null) {
                    bluetoothFunctionControl = new BluetoothFunctionControl(service);
                }
                // The connection flag is read from BluetoothConnectStateChange at call time.
                // getSystemLocationService() returns null until BlueToothService.onCreate creates
                // the location service, which happens after these listeners are registered.
                bluetoothFunctionControl.process(k6_data_type_function_control,
                        BluetoothConnectStateChange.isIsConnected(), service.getSystemLocationService(), service);

                return false;
            }
        });

        //手环端接到电话后的控制功能只会回对其操作的动作说明
        mK6AnalysiDevRcvDataManager.addBleDataResultListener("RCVD_dealPhoneControl_k6", new K6BleDataResult<Integer>() {
            @Override
            public boolean bleDataResult(Integer integer) {

                return BluetoothPhoneControl.process(integer);
            }
        });

        //云端做截拍手表时回调 data =1（合法手表）；-1 没有网；其他(非法手表)
        mK6AnalysiDevRcvDataManager.addBleDataResultListener("RCVD_ALLOW_WATCH", new K6BleDataResult<Integer>() {
            @Override
            public boolean bleDataResult(Integer data) {
                // The Integer is unboxed for each comparison. For example, data 0 fails both tests
                // and logs the third message.
                if (data == 1) {
                    Logger.e("BlueToothService", "合法手表");
                } else if (data == -1) {
                    Logger.e("BlueToothService", "请检查网络");
                } else {
                    Logger.e("BlueToothService", "非法手表");
                }
                // The check only logs; nothing is stored or blocked based on the result.
                return false;
            }
        });

        /**
         * 手环自带回复短信
         */
        mK6AnalysiDevRcvDataManager.addBleDataResultListener("RCVD_SMS_REPLY", new K6BleDataResult<K6_DATA_TYPE_SMS_REPLY>() {
            @Override
            public boolean bleDataResult(K6_DATA_TYPE_SMS_REPLY k6_data_type_sms_reply) {
                return BluetoothSMSQuickReply.process(k6_data_type_sms_reply, service);
            }
        });

        //拍照回调
        mK6AnalysiDevRcvDataManager.addBleDataResultListener("RCVD_TAKE_PHOTOS_k6", new K6BleDataResult<Integer>() {
            @Override
            public boolean bleDataResult(Integer integer) {
                return BluetoothTakePhoto.process(integer, service);
            }
        });

        //电量回调，不做处理
        mK6AnalysiDevRcvDataManager.addBleDataResultListener("RCVD_battery_k6", new K6BleDataResult<Integer>() {
            @Override
            public boolean bleDataResult(Integer msgchargeRcv) {
                // Battery reports are accepted and dropped; returns false.
                return false;

            }
        });

        // Returns the same manager given to the constructor, now carrying all the listeners above.
        return mK6AnalysiDevRcvDataManager;

    }

}
