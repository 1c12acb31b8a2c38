/*
 * Receives commands sent as Android Messages, picks the action by msg.what, and turns each into a
 * call on the Bluetooth SDK singletons (BluetoothHelper, and the K6 proxy from BleFactory) that
 * talk to the watch. handleMessage reads each payload from the message Bundle under the key "data"
 * through getData, and many cases keep that payload in a public field, so the field holds the last
 * value received for that command. Most sending commands go out only while BluetoothHelper reports
 * a live connection; otherwise the message is dropped without any reply or retry. The bind command
 * stores msg.replyTo on the service so that later results can be sent back to the client. A
 * separate private path decodes a raw sleep byte packet into K6_Sleep records, groups them into
 * nights with processSleepData, and then loads the stored sleep rows for the latest night's day.
 */
package com.pelbeto.coolwear.bluetooth;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import ce.com.cenewbluesdk.entity.Device;
import ce.com.cenewbluesdk.entity.K6_sleepData;
import ce.com.cenewbluesdk.entity.WeatherData;
import ce.com.cenewbluesdk.entity.k6.K6_CESyncTime;
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_CONTACT_SYNC;
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_DRINK_ALARM;
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_HAND_RISE_SWITCH;
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_MUSIC_CONTROL;
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_QR_CODE_INFO;
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_WOMAN_STAGE_INFO;
import ce.com.cenewbluesdk.entity.k6.K6_MessageNoticeStruct;
import ce.com.cenewbluesdk.entity.k6.K6_SEND_APP_SPORT_STRUCT;
import ce.com.cenewbluesdk.entity.k6.K6_SendAlarmInfoStruct;
import ce.com.cenewbluesdk.entity.k6.K6_SendGoal;
import ce.com.cenewbluesdk.entity.k6.K6_SendRealTimeWeather;
import ce.com.cenewbluesdk.entity.k6.K6_SendUserInfo;
import ce.com.cenewbluesdk.entity.k6.K6_SittingRemind;
import ce.com.cenewbluesdk.entity.k6.K6_Sleep;
import ce.com.cenewbluesdk.entity.k6.K6_UnitSettingStruct;
import ce.com.cenewbluesdk.proxy.BleFactory;
import ce.com.cenewbluesdk.proxy.sdkhelper.BluetoothHelper;
import ce.com.cenewbluesdk.pushmessage.MyNotificationUtil;
import ce.com.cenewbluesdk.uitl.ByteUtil;
import ce.com.cenewbluesdk.uitl.Lg;
import ce.com.cenewbluesdk.uitl.TimeUtil;

import com.pelbeto.commonlib.utils.DateUtils;
import com.pelbeto.commonlib.utils.log.Logger;
import com.pelbeto.coolwear.bean.FirmwareBean;
import com.pelbeto.coolwear.bean.NoDisturbEntity;
import com.pelbeto.coolwear.room.manager.DataManagerFactory;
import com.pelbeto.coolwear.room.table.SleepDataTb;
import com.pelbeto.coolwear.room.table.SleepDayDataTb;
import com.pelbeto.coolwear.services.BlueToothService;
import com.pelbeto.coolwear.services.MyPhoneStateListener;
import com.pelbeto.coolwear.utils.AppUtils;
import com.pelbeto.coolwear.widget.SleepDataView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Most public fields only keep the last payload decoded for one command and are read again only
 * inside that same case; k6_sleepData, time, sleepDayList and sleepDayDataTb hold the results of
 * the sleep parsing further down.
 */
public class ToMainThreadHandler extends Handler {
    public BlueToothService service;
    public String devAddress;
    public String downloadJson;
    public boolean isSpeedup;
    public Integer switchFace;
    public K6_SendGoal devGoal;
    public Device device;
    public ArrayList<K6_SendAlarmInfoStruct> sendAlarm;
    public K6_CESyncTime syncTime;
    public boolean isEnableGsDataTrans;
    public K6_DATA_TYPE_MUSIC_CONTROL musicControl;
    public K6_DATA_TYPE_DRINK_ALARM drinkAlarm;
    public Integer typeTargetAlarm;
    public K6_SittingRemind sittingRemind;
    public NoDisturbEntity noDisturbEntity;
    public K6_DATA_TYPE_HAND_RISE_SWITCH handRiseSwitch;
    public Integer isHeartOpen;
    public boolean isPhotoSwitch;
    public Integer syncPosition;
    public Integer delPosition;
    public K6_DATA_TYPE_CONTACT_SYNC contactSync;
    public K6_DATA_TYPE_WOMAN_STAGE_INFO womanStageInfo;
    public K6_UnitSettingStruct unitSettingStruct;
    public MyPhoneStateListener myPhoneStateListener;
    /**
     * Created up front because setData clears its lists and processSleepData appends to
     * getK6SleepData() without creating anything first.
     */
    public K6_sleepData k6_sleepData = new K6_sleepData();
    public List<WeatherData> weatherData;
    public K6_SendRealTimeWeather realTimeWeather;
    public String contact;

    public List<SleepDataTb> sleepDayList;
    public SleepDayDataTb sleepDayDataTb;

    /**
     * Day key in seconds: the result of DateUtils.long2NoHMS for the latest parsed night, divided
     * by 1000, which is then passed to getSleepByDay.
     */
    public long time;
    /**
     * The class loader has to be set before reading, so the Bundle can unmarshal Parcelable or
     * Serializable payloads made of app and SDK classes; without it, reading a message that
     * crossed a process boundary can fail with ClassNotFoundException. When there is no "data"
     * entry this returns null, so the boolean and int casts in handleMessage would then throw
     * NullPointerException on unboxing.
     */
    public Object getData(Message msg) {
        msg.getData().setClassLoader(ToMainThreadHandler.class.getClassLoader());
        return msg.getData().get("data");
    }

    /**
     * The no-argument super() binds this handler to the Looper of the thread that constructs it,
     * so every command below runs one at a time on that thread.
     */
    public ToMainThreadHandler(BlueToothService service) {
        super();
        this.service = service;
    }

    @Override
    public void handleMessage(Message msg) {
        Logger.i("KORB_RecData_TO..1:","");
        int what = msg.what;
        switch (what) {
            // Bind command: remembers the client's reply Messenger on the service. If a watch is
            // already connected, it also pushes device info and calls the no-argument
            // setEnableGsDataTrans, so a client that binds late still gets the current state.
            case -10000:
                Logger.e("mira","接到绑定服务的命令");
                service.setMessenger(msg.replyTo);
                if (BluetoothHelper.getInstance().isConnectOk()) {
                    BluetoothHelper.getInstance().getSendBlueData().sendDevInfo();
                    BluetoothHelper.getInstance().setEnableGsDataTrans();
                }

                break;
            // Connects by a bare address string; the address stays in devAddress.
            case -100001:
                devAddress = (String) getData(msg);
                BluetoothHelper.getInstance().connectDev(devAddress);
                break;
            // Connects using the address of a Device object, with an empty second argument; a null
            // payload would throw here before any connect is tried.
            case -100012:
                device = (Device) getData(msg);

                BluetoothHelper.getInstance().connectDev(device.getAddress(), "");
                break;
            case -100002:
                BluetoothHelper.getInstance().disConnect();
                break;
            // Sent without checking the connection first, unlike most commands below.
            case 983704121:
                BluetoothHelper.getInstance().getSendBlueData().sendWatchInfo();
                break;
            // Stores the JSON only while connected and then calls sendPrepareDial; the file itself
            // is sent by the 870558583 case, which reads its own JSON from its message rather than
            // reusing this field.
            case -2048979459:
                if (BluetoothHelper.getInstance().isConnectOk()) {
                    downloadJson = (String) getData(msg);
                    BluetoothHelper.getInstance().getTransfer().sendPrepareDial();
                }

                break;
            // downloadJson is overwritten even when the message is empty or the watch is
            // disconnected; the transfer starts only for a non-empty JSON on a live connection.
            case 870558583:
                downloadJson = (String) getData(msg);
                if (!TextUtils.isEmpty(downloadJson) && BluetoothHelper.getInstance().isConnectOk()) {
                    BluetoothHelper.getInstance().getTransfer().startFileTrans(downloadJson);
                }
                break;
            // The speed-up flag goes to the K6 proxy rather than to BluetoothHelper.
            case -100010:
                isSpeedup = (boolean) getData(msg);
                if (BluetoothHelper.getInstance().isConnectOk()) {
                    BleFactory.getInstance().getK6Proxy().setSpeedUp(isSpeedup);
                }

                break;
            case 1319382400:
                switchFace = (Integer) getData(msg);
                if (BluetoothHelper.getInstance().isConnectOk()) {
                    BluetoothHelper.getInstance().getSendBlueData().sendDialSwitch(switchFace);
                }

                break;
            // A null goal ends the case early; the five targets are passed as separate arguments
            // in the order step, distance, calories, sleep, duration.
            case 1479885142:
                devGoal = (K6_SendGoal) getData(msg);

                if (devGoal == null) {
                    break;
                }

                if (BluetoothHelper.getInstance().isConnectOk()) {
                    BluetoothHelper.getInstance().getSendBlueData().sendDailyGoals(devGoal.getTargetStep(), devGoal.getTargetDistance(), devGoal.getTargetCalories(), devGoal.getTargetSleep(), devGoal.getTargetDuration());
                }

                break;
            case -640319962:
                syncTime = (K6_CESyncTime) getData(msg);
                if (syncTime == null) {
                    break;
                }

                if (BluetoothHelper.getInstance().isConnectOk()) {
                    BluetoothHelper.getInstance().getSendBlueData().sendDateTimeFormat(syncTime);
                }

                break;
            // Unchecked raw cast: the element types are not checked here, only when the SDK reads
            // the list.
            case 906713296:
                sendAlarm = (ArrayList) getData(msg);
                if (sendAlarm == null) {
                    break;
                }

                if (BluetoothHelper.getInstance().isConnectOk()) {
                    BluetoothHelper.getInstance().getSendBlueData().sendAlarmInfo(sendAlarm);
                }
                break;
            // The reconnect and sync-info commands below run without a connection check.
            case -100009:
                BluetoothHelper.getInstance().reConnectDirect();
                break;
            case -524105985:
                BluetoothHelper.getInstance().getSendBlueData().sendSyncInfo();
                break;
            // The flag is read only while connected; after forwarding it,
            // MyNotificationUtil.isServiceRunning(service) is called and its return value is
            // ignored.
            case 1738654581:
                if (BluetoothHelper.getInstance().isConnectOk()) {
                    isEnableGsDataTrans = (boolean) getData(msg);
                    BluetoothHelper.getInstance().setEnableGsDataTrans(isEnableGsDataTrans);
                    MyNotificationUtil.isServiceRunning(service);
                }
                break;
            // A null bean is ignored; the OTA call takes the file path, then the new version, then
            // the old version.
            case -153358526:
                FirmwareBean firmwareBean = (FirmwareBean) getData(msg);
                if (firmwareBean != null) {
                    if (BluetoothHelper.getInstance().isConnectOk())
                        BluetoothHelper.getInstance().getTransfer()
                                .otaUpgrade(firmwareBean.getOtaFilePath()
                                        , firmwareBean.getNewVersion()
                                        , firmwareBean.getOldVersion());
                }
                break;
            // Saves the address only when the payload really is a String; null or any other type
            // is ignored, whereas the other cases cast directly.
            case -100003:
                Object address = getData(msg);
                if (address instanceof String) {
                    BluetoothHelper.getInstance().getPersistent().setBlueAddress(String.valueOf(address));
                }
                break;
            // No null check: the getters run inside the if, so a missing struct throws
            // NullPointerException only while connected.
            case -153896843:
                K6_SEND_APP_SPORT_STRUCT appSportStruct = (K6_SEND_APP_SPORT_STRUCT) getData(msg);

                if (BluetoothHelper.getInstance().isConnectOk())
                    BluetoothHelper.getInstance().getSendBlueData().sendAppSport(appSportStruct.getType(), appSportStruct.getStatus(), appSportStruct.getTime(), appSportStruct.getDistance());

                break;
            case -464718916:
                musicControl = (K6_DATA_TYPE_MUSIC_CONTROL) getData(msg);

                if (BluetoothHelper.getInstance().isConnectOk()) {
                    BluetoothHelper.getInstance().getSendBlueData().sendMusicControl(musicControl);
                }
                break;
            // These two register the player lists from AppUtils with the SDK music control,
            // without any connection check.
            case -1075526302:
                BluetoothHelper.getInstance().getMusicControl().addNoMusicPlayer(AppUtils.getNoMusicPlayer());
                break;
            case -842624816:
                BluetoothHelper.getInstance().getMusicControl().addMusicApp(AppUtils.getMusicPlayer());
                break;
            case 1240821807:
                if (BluetoothHelper.getInstance().isConnectOk()) {
                    BluetoothHelper.getInstance().getSendBlueData().sendDeviceRestart();
                }
                break;
            // Arguments: start hour and minute, end hour and minute, interval, on/off flag.
            case 221573885:
                drinkAlarm = (K6_DATA_TYPE_DRINK_ALARM) getData(msg);
                if (drinkAlarm == null) {
                    break;
                }
                if (BluetoothHelper.getInstance().isConnectOk())
                    BluetoothHelper.getInstance().getSendBlueData().sendDrinkRemind(drinkAlarm.getStart_hour(), drinkAlarm.getStart_min(), drinkAlarm.getEnd_hour(),
                            drinkAlarm.getEnd_min(), drinkAlarm.getInterval(), drinkAlarm.getOnoff());
                break;
            case 950135281:
                typeTargetAlarm = (Integer) getData(msg);
                if (typeTargetAlarm == null) {
                    break;
                }
                if (BluetoothHelper.getInstance().isConnectOk())
                    BluetoothHelper.getInstance().getSendBlueData().sendTargetRemind(typeTargetAlarm);
                break;
            // Here the connection test goes through the K6 proxy's isConnectOK, while the data is
            // still sent through BluetoothHelper.
            case 1908388315:
                sittingRemind = (K6_SittingRemind) getData(msg);
                if (sittingRemind == null) {
                    break;
                }
                if (BleFactory.getInstance().getK6Proxy().isConnectOK()) {
                    BluetoothHelper.getInstance().getSendBlueData().sendSittingRemind(sittingRemind.getStart_time_hour(), sittingRemind.getStart_time_min() ,sittingRemind.getEnd_time_hour(),
                            sittingRemind.getEnd_time_min(),sittingRemind.getRepeat(), sittingRemind.getSwitch_flag(), sittingRemind.getNoon_onoff());
                }
                break;
            case -2019029201:
                if (BluetoothHelper.getInstance().isConnectOk())
                    BluetoothHelper.getInstance().getSendBlueData().sendFindDevice();
                break;
            // msg.arg1 carries an extra integer, passed as the last argument of sendNoDisturb. The
            // entity holds hours and minutes as strings, so Integer.parseInt turns "07" into 7 but
            // throws NumberFormatException on "" or on non-digit text.
            case 457568294:
                noDisturbEntity = (NoDisturbEntity) getData(msg);
                int alltime = msg.arg1;
                if (noDisturbEntity == null) {
                    break;
                }
                if (BluetoothHelper.getInstance().isConnectOk())
                    BluetoothHelper.getInstance().getSendBlueData().sendNoDisturb(
                            Integer.parseInt(noDisturbEntity.getStart_hour()),
                            Integer.parseInt(noDisturbEntity.getStart_min()),
                            Integer.parseInt(noDisturbEntity.getEnd_hour()),
                            Integer.parseInt(noDisturbEntity.getEnd_min()), alltime);
                break;
            case 198756417:
                handRiseSwitch = (K6_DATA_TYPE_HAND_RISE_SWITCH) getData(msg);
                if (handRiseSwitch == null) {
                    break;
                }
                if (BluetoothHelper.getInstance().isConnectOk())
                    BluetoothHelper.getInstance().getSendBlueData().sendHandRiseWitch(handRiseSwitch.getStart_hour(), handRiseSwitch.getStart_min(), handRiseSwitch.getEnd_hour(), handRiseSwitch.getEnd_min(), handRiseSwitch.getOnoff());
                break;
            // The switch value comes from the payload and msg.arg1 is the second argument.
            case -704984514:
                isHeartOpen = (Integer) getData(msg);
                if (BluetoothHelper.getInstance().isConnectOk())
                    BluetoothHelper.getInstance().getSendBlueData().sendHeartAutoSwitch(isHeartOpen, msg.arg1);
                break;
            case 851570421:
                isPhotoSwitch = (boolean) getData(msg);
                if (BluetoothHelper.getInstance().isConnectOk())
                    BluetoothHelper.getInstance().getSendBlueData().sendPhotoSwitch(isPhotoSwitch);
                break;
            // The three contact commands take a sync position, a delete position, or a name and
            // number pair; the add case has no null check.
            case 1536777863:
                syncPosition = (Integer) getData(msg);
                if (BluetoothHelper.getInstance().isConnectOk())
                    BluetoothHelper.getInstance().getSendBlueData().sendContactsSync(syncPosition);
                break;
            case 1021933050:
                delPosition = (Integer) getData(msg);
                if (BluetoothHelper.getInstance().isConnectOk())
                    BluetoothHelper.getInstance().getSendBlueData().sendDelContacts(delPosition);
                break;
            case -1644334917:
                contactSync = (K6_DATA_TYPE_CONTACT_SYNC) getData(msg);
                if (BluetoothHelper.getInstance().isConnectOk())
                    BluetoothHelper.getInstance().getSendBlueData().sendAddContacts(contactSync.getPhoneName(), contactSync.getPhoneNumber());
                break;
            // Sent through the K6 proxy's send helper instead of getSendBlueData.
            case 1796312825:
                womanStageInfo = (K6_DATA_TYPE_WOMAN_STAGE_INFO) getData(msg);
                if (womanStageInfo == null) {
                    break;
                }
                if (BluetoothHelper.getInstance().isConnectOk())
                    BleFactory.getInstance().getK6Proxy().getSendHelper().sendK6_DATA_TYPE_WOMAN_STAGE_INFO(womanStageInfo);
                break;
            // Units are passed in the order weight, distance, weather.
            case 1960225005:
                unitSettingStruct = (K6_UnitSettingStruct) getData(msg);
                if (BluetoothHelper.getInstance().isConnectOk())
                    BluetoothHelper.getInstance().getSendBlueData().sendUnitSetting(unitSettingStruct.getmWeightUnit(), unitSettingStruct.getmDistanceUnit(), unitSettingStruct.getmWeatherUnit());
                break;
            case 720395583:
                K6_SendUserInfo userInfo = (K6_SendUserInfo) getData(msg);
                if (userInfo == null) {
                    break;
                }
                if (BluetoothHelper.getInstance().isConnectOk()) {
                    BleFactory.getInstance().getK6Proxy().getSendHelper().sendUserInfo(userInfo);
                }
                break;

            // The blood oxygen and blood pressure commands each forward the Integer payload
            // unchanged.
            case -1778083625:
                Integer isOpenBlood = (Integer) getData(msg);
                if (BluetoothHelper.getInstance().isConnectOk())
                    BluetoothHelper.getInstance().getSendBlueData().sendBloodOxygenDetection(isOpenBlood);

                break;
            case -1778083998:
                Integer isOpenBlood1 = (Integer) getData(msg);
                if (BluetoothHelper.getInstance().isConnectOk())
                    BluetoothHelper.getInstance().getSendBlueData().sendBloodPressureDetection(isOpenBlood1);
                break;
            // Calls clearDate on the K6 proxy without a connection check.
            case -100011:
                BleFactory.getInstance().getK6Proxy().clearDate();;

                break;
            case 661768355:

                K6_MessageNoticeStruct struct = (K6_MessageNoticeStruct) getData(msg);
                if (BluetoothHelper.getInstance().isConnectOk()) {
                    BleFactory.getInstance().getK6Proxy().setMsg(struct);
                }
                break;
            case -100013:

                Integer callState = (Integer) getData(msg);

                if (BluetoothHelper.getInstance().isConnectOk())
                    BluetoothHelper.getInstance().getSendBlueData().sendCall(callState);

                break;

            // Guarded against a null service, unlike the bind case.
            case -100014:
                if(service != null) {
                    service.closeNotification();
                }
                break;

            // Unchecked generic cast; the list contents are not checked here.
            case 2076461619:
                weatherData = (List<WeatherData>) getData(msg);
                if (BluetoothHelper.getInstance().isConnectOk())
                    BluetoothHelper.getInstance().getSendBlueData().sendWeatherInfo(weatherData);
                break;
            case 1887588981:
                Integer heartOpen = (Integer) getData(msg);
                if (BluetoothHelper.getInstance().isConnectOk())
                    BluetoothHelper.getInstance().getSendBlueData().sendHeartRateSwitch(heartOpen);
                break;

            case 673966558:
                realTimeWeather = (K6_SendRealTimeWeather) getData(msg);
                if (BluetoothHelper.getInstance().isConnectOk())
                    BluetoothHelper.getInstance().getSendBlueData().sendRealTimeWeather(realTimeWeather);
                break;

            // The phone state listener is created lazily, at most once per handler; while the
            // field is set, later messages of this type do nothing.
            case -100015:
                if(myPhoneStateListener == null) {
                    myPhoneStateListener = new MyPhoneStateListener(service);
                }
                break;

            // The QR code, photo, pairing and G-sensor commands below are sent without a
            // connection check, and their int casts unbox the payload.
            case -1343427025:
                K6_DATA_TYPE_QR_CODE_INFO qrCodeInfo= (K6_DATA_TYPE_QR_CODE_INFO) getData(msg);
                BluetoothHelper.getInstance().getTransfer().sendQRInfo(qrCodeInfo);
                break;
            case -1983004086:
                int pos = (int) getData(msg);
                BluetoothHelper.getInstance().getSendBlueData().sendQRCodeDel(pos);
                break;
            case 1297833164:
                BluetoothHelper.getInstance().getSendBlueData().sendQRCodeClear();
                break;
            case -1396200130:
                int index = (int) getData(msg);
                BluetoothHelper.getInstance().getSendBlueData().sendDelPhotoWatchLogo(index);
                break;
            case -1423117922:
                int fIndex = (int) getData(msg);
                BluetoothHelper.getInstance().getSendBlueData().sendDelPhotoWatchFace(fIndex);
                break;
            case -100008:
                BluetoothHelper.getInstance().startPairSynData();
                break;
            case 2083050030:
                int gSwitch = (int) getData(msg);
                BluetoothHelper.getInstance().getSendBlueData().sendSwitchGSensor(gSwitch);
                break;


        }
    }

    /**
     * Layout: byte 2 holds the segment count and segments start at offset 3. Each segment takes 76
     * bytes (1 + 15 × 5), so with sum=2 the first segment covers bytes 3..78 and the second
     * 79..154, and the packet needs at least 3 + 76 × sum bytes or arraycopy throws.
     */
    private void setData(byte[] datas) {
        int sum = datas[2] & 0xff;
        int items = 0;
        int a = 3;
        byte[] timeBytes = new byte[4];
        ArrayList<K6_Sleep> k6_sleeps = new ArrayList<>();
        // 每段: 1字节条目数 + 15组(1字节类型 + 4字节时间)
        for (int i = 0; i < sum; i++) {
            // All 15 slots are decoded even past items, so the offset a always moves 5 bytes per
            // slot and the next segment stays aligned; if items is above 15, all 15 slots are
            // kept.
            items = datas[a] & 0xff;
            a++;
            for (int j = 0; j < 15; j++) {
                int type = datas[a] & 0xff;
                a += 1;
                System.arraycopy(datas, a, timeBytes, 0, 4);
                // The decoded value is treated as seconds since the epoch later on, where
                // processSleepData multiplies it by 1000L to get milliseconds.
                int sleepTime = ByteUtil.byte4ToInt(timeBytes);
                K6_Sleep k6_sleep = new K6_Sleep(type, sleepTime);
                a += 4;
                if (j < items)
                    k6_sleeps.add(k6_sleep);
            }
            // The log call is wrapped so that a failure while building the string cannot stop the
            // parse.
            try {
                Lg.e("sleep 睡眠总段数:" + sum + "  items:" + items + "  当前段数:" + i + "  设备睡眠数据:" + k6_sleeps.toString() + "  datas=" + Arrays.toString(datas));
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        try {
            Lg.e("睡眠数据：" + new Gson().toJson(k6_sleeps));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Clears the results of the previous packet first, so nights from an older packet are not
        // mixed with the new ones.
        k6_sleepData.getK6SleepData().clear();
        k6_sleepData.getK6_sleeps().clear();
        k6_sleepData.setK6_sleeps(k6_sleeps);
        // Splits the flat list into nights: type 1 starts a new group, type 4 closes the group and
        // passes it to processSleepData, and any other type is appended. For types 1,3,2,4 this
        // gives one night of four records; a group is summarized only when a type 4 record
        // arrives.
        ArrayList<K6_Sleep> sleeps = new ArrayList<>();
        for (int i = 0; i < k6_sleeps.size(); i++) {
            K6_Sleep k6_sleep = k6_sleeps.get(i);
            if (k6_sleep.getSleepType() == 1) {
                sleeps = new ArrayList<>();
                sleeps.add(k6_sleep);
            } else if (k6_sleep.getSleepType() == 4) {
                sleeps.add(k6_sleep);
                processSleepData(sleeps);
                // For a non-empty group processSleepData appends exactly one entry, so the last
                // element is the night just built, and its raw records are attached to it here.
                if (k6_sleepData.getK6SleepData() != null && k6_sleepData.getK6SleepData().size() > 0) {
                    k6_sleepData.getK6SleepData().get(k6_sleepData.getK6SleepData().size() - 1).setK6_sleeps(sleeps);
                }
            } else {
                sleeps.add(k6_sleep);
            }
        }

        try {
            Lg.e("睡眠数据2：" + new Gson().toJson(k6_sleepData));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Needs at least one night closed by a type 4 record, otherwise get(-1) throws. The latest
        // night's sleepDay is in seconds and becomes milliseconds through * 1000L.
        long uploadTime = k6_sleepData.getK6SleepData().get(k6_sleepData.getK6SleepData().size() - 1).getSleepDay() * 1000L;
        time = DateUtils.long2NoHMS(uploadTime) / 1000;
        // When stored rows exist for that day, they are merged through
        // SleepDataView.transSleepDayData and only logged.
        sleepDayList = DataManagerFactory.getInstance().getSleepDataManager().getSleepByDay(time);
        if (sleepDayList != null && sleepDayList.size() > 0) {
            sleepDayDataTb = SleepDataView.transSleepDayData(sleepDayList);
            Lg.e("睡眠数据2：" + new Gson().toJson(sleepDayDataTb));
        }

    }

    /**
     * Each record's span, in whole minutes up to the next record, is credited to the earlier
     * record's type. Example with times t, t+1800, t+5400, t+7200 and types 1,2,3,4: type 1 counts
     * as 3, giving light 30, then deep 60, then light 30, so light=60, deep=60, total=120 and
     * detail [{"3":30},{"2":60},{"3":30}].
     */
    private void processSleepData(ArrayList<K6_Sleep> sleeps) {
        if(sleeps == null || sleeps.size() <= 0) {
            return;
        }
        K6_sleepData k6_sleepDataSave = new K6_sleepData();
        // Upload time starts at 0 for every night built here.
        k6_sleepDataSave.setUploadTime(0);
        K6_Sleep lastSleep = null;
        JSONArray array = new JSONArray();
        long start = 0;

        int light = 0;
        int deep = 0;
        int minu = 0;

        for (K6_Sleep sl : sleeps) {
            if (lastSleep == null) {
                start = sl.getSleepTime() * 1000L;
                k6_sleepDataSave.setStartTime(sl.getSleepTime());
            } else {
                int type = lastSleep.getSleepType();

                // A type 1 record is counted as type 3, so its span adds to the light total.
                if (type == 1) {
                    type = 3;
                }

                // Integer division truncates, so 90 seconds count as 1 minute. Types other than 2
                // and 3 still get a detail entry but add to neither total.
                int interval = (sl.getSleepTime() - lastSleep.getSleepTime()) / 60;
                if (type == 3) {
                    light += interval;
                } else if (type == 2) {
                    deep += interval;
                }
                JSONObject json = new JSONObject();

                try {
                    json.put(type + "", interval);
                    array.put(json);
                } catch (JSONException e) {
                }

                // Only a type 4 record sets the end time and the total. The total runs from the
                // first record to the end using exact seconds, so it can be larger than light +
                // deep when other types appear or when truncation occurs.
                if (sl.getSleepType() == 4) {
                    k6_sleepDataSave.setEndTime(sl.getSleepTime());
                    minu = (int) ((sl.getSleepTime() * 1000L - start) / 1000 / 60);

                }
            }
            lastSleep = sl;
        }

        k6_sleepDataSave.setDeepTime(deep);
        k6_sleepDataSave.setLightTime(light);
        k6_sleepDataSave.setSleepTime(minu);
        k6_sleepDataSave.setSleepDetail(array.toString());

        // Example: an end time of 07:30 gives that day's midnight and one of 21:00 gives the next
        // day's midnight, found as the day start of end + 24 h; both are stored in seconds. If
        // neither branch matches, sleepDay is left unset.
        if (k6_sleepDataSave.getEndTime()*1000 < TimeUtil.long2longDayStart(k6_sleepDataSave.getEndTime()*1000)+20*3600*1000
                && k6_sleepDataSave.getEndTime()*1000 >= TimeUtil.long2longDayStart(k6_sleepDataSave.getEndTime()*1000) - 4*3600*1000) {
            // 结束时间在当天20点之前，sleepDay为当天0点
            k6_sleepDataSave.setSleepDay(TimeUtil.long2longDayStart(k6_sleepDataSave.getEndTime() * 1000) / 1000);
        } else if (k6_sleepDataSave.getEndTime()*1000 >= TimeUtil.long2longDayStart(k6_sleepDataSave.getEndTime()*1000)+20*3600*1000) {
            // 结束时间在当天20点之后，sleepDay为第二天0点
            k6_sleepDataSave.setSleepDay(TimeUtil.long2longDayStart(k6_sleepDataSave.getEndTime() * 1000+24*3600*1000) / 1000);
        }
        // The device id is whatever address the K6 proxy holds when the parse runs.
        k6_sleepDataSave.setDevId(BleFactory.getInstance().getK6Proxy().getBlueAddress());
        // 将按天划分后的睡眠数据放入 k6_sleepData
        k6_sleepData.getK6SleepData().add(k6_sleepDataSave);

    }


}
