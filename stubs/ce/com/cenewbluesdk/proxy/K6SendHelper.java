// Stand-in for the watch vendor's BLE SDK (ce.com.cenewbluesdk), written from its callers.
package ce.com.cenewbluesdk.proxy;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import ce.com.cenewbluesdk.BleContentProvider.CEBlueSharedPreference;
import ce.com.cenewbluesdk.entity.CEDevData;
import ce.com.cenewbluesdk.entity.WeatherData;
import ce.com.cenewbluesdk.entity.k6.K6_CESyncTime;
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_CONTACT_SYNC;
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_DRINK_ALARM;
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_HAND_RISE_SWITCH;
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_HEART_AUTO_SWITCH;
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_HR_CONTROL;
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_MUSIC_CONTROL;
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_TARGET_ALARM;
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_WOMAN_STAGE_INFO;
import ce.com.cenewbluesdk.entity.k6.K6_MessageNoticeStruct;
import ce.com.cenewbluesdk.entity.k6.K6_NoDisturb;
import ce.com.cenewbluesdk.entity.k6.K6_SEND_APP_SPORT_STRUCT;
import ce.com.cenewbluesdk.entity.k6.K6_SendAlarmInfoStruct;
import ce.com.cenewbluesdk.entity.k6.K6_SendGoal;
import ce.com.cenewbluesdk.entity.k6.K6_SendRealTimeWeather;
import ce.com.cenewbluesdk.entity.k6.K6_SendUserInfo;
import ce.com.cenewbluesdk.entity.k6.K6_SittingRemind;
import ce.com.cenewbluesdk.entity.k6.K6_UnitSettingStruct;
import ce.com.cenewbluesdk.proxy.interfaces.IK6SendDataManager;
import ce.com.cenewbluesdk.uitl.ByteUtil;
import ce.com.cenewbluesdk.uitl.TimeUtil;

import static ce.com.cenewbluesdk.proxy.K6DataType.*;

/** Turns the app's settings and commands into frames (FRAMES.md) and queues them. */
public class K6SendHelper implements IK6SendDataManager {
    private final CEDevK6Proxy proxy;

    public K6SendHelper(CEDevK6Proxy proxy) {
        this.proxy = proxy;
    }

    private void data(int type, byte[] payload) {
        proxy.send(new CEDevData(type, CEDevData.CMD_DATA, payload));
    }

    private void request(int type, byte[] payload) {
        proxy.send(new CEDevData(type, CEDevData.CMD_REQUEST, payload));
    }

    private static byte[] b(int... v) {
        byte[] r = new byte[v.length];
        for (int i = 0; i < v.length; i++) r[i] = (byte) v[i];
        return r;
    }

    // Requests

    public void sendDevInfo() { request(DEV_INFO, null); }
    public void sendWatchInfo() { request(WATCH_FACE_INFO, null); }
    /** Asks for the records the watch holds; it ends them with a SYNC data frame. */
    public void sendSyncInfo() { request(SYNC, null); }
    /** Asks for the contact after the given position (0 = the first). */
    public void sendContactsSync(int position) { request(CONTACT_SYNC, ByteUtil.int2bytes2(position)); }

    // Settings

    public void sendAlarmInfo(ArrayList<K6_SendAlarmInfoStruct> alarms) { data(ALARM, K6_SendAlarmInfoStruct.listBytes(alarms)); }

    public void sendDateTimeFormat(K6_CESyncTime time) { data(TIME, time.getBytes()); }

    public void sendDailyGoals(int step, int distance, int calories, int sleep, int duration) {
        data(GOAL, new K6_SendGoal(step, distance, calories, sleep, duration).getBytes());
    }

    public void sendUserInfo(K6_SendUserInfo info) { data(USER_INFO, info.getBytes()); }

    public void sendUnitSetting(int weight, int distance, int temperature) {
        data(UNIT_SETTING, new K6_UnitSettingStruct(weight, distance, temperature).getBytes());
    }

    public void sendNoDisturb(int startHour, int startMin, int endHour, int endMin, int onoff) {
        data(NO_DISTURB, new K6_NoDisturb(onoff, startHour, startMin, endHour, endMin).getBytes());
    }

    public void sendSittingRemind(int startHour, int startMin, int endHour, int endMin, int repeat, int onoff, int noonOnoff) {
        data(SITTING_REMIND, new K6_SittingRemind(onoff, noonOnoff, repeat, startHour, startMin, endHour, endMin).getBytes());
    }

    public void sendDrinkRemind(int startHour, int startMin, int endHour, int endMin, int interval, int onoff) {
        data(DRINK_ALARM, new K6_DATA_TYPE_DRINK_ALARM(onoff, startHour, startMin, endHour, endMin, interval).getBytes());
    }

    public void sendHandRiseWitch(int startHour, int startMin, int endHour, int endMin, int onoff) {
        data(HAND_RISE_SWITCH, new K6_DATA_TYPE_HAND_RISE_SWITCH(onoff, startHour, startMin, endHour, endMin).getBytes());
    }

    public void sendHeartAutoSwitch(int autoOnoff, int allDayOnoff) {
        data(HEART_AUTO_SWITCH, new K6_DATA_TYPE_HEART_AUTO_SWITCH(autoOnoff, allDayOnoff).getBytes());
    }

    public void sendTargetRemind(int onoff) { data(TARGET_ALARM, new K6_DATA_TYPE_TARGET_ALARM(onoff).getBytes()); }

    public void sendK6_DATA_TYPE_WOMAN_STAGE_INFO(K6_DATA_TYPE_WOMAN_STAGE_INFO info) { data(WOMAN_STAGE_INFO, info.getBytes()); }

    /** Forecast: count u8, then per day weather code u8, lowest and highest temperature s8. */
    public void sendWeatherInfo(List<WeatherData> days) {
        ByteBuffer bb = ByteUtil.le(1 + 3 * days.size()).put((byte) days.size());
        for (WeatherData d : days) bb.put((byte) d.getWeatherCode()).put((byte) d.getMinTemp()).put((byte) d.getMaxTemp());
        data(WEATHER, bb.array());
    }

    public void sendRealTimeWeather(K6_SendRealTimeWeather weather) { data(REAL_TIME_WEATHER, weather.getBytes()); }

    public void sendDialSwitch(int index) { data(DIAL_SWITCH, b(index)); }
    public void sendDelPhotoWatchLogo(int index) { data(DEL_WATCH_LOGO, b(index)); }
    public void sendDelPhotoWatchFace(int index) { data(DEL_WATCH_FACE, b(index)); }
    public void sendQRCodeDel(int index) { data(QR_CODE_DEL, b(index)); }
    public void sendQRCodeClear() { data(QR_CODE_CLEAR, null); }
    public void sendSwitchGSensor(int onoff) { data(GSENSOR_SWITCH, b(onoff)); }
    public void sendPhotoSwitch(boolean on) { data(TAKE_PHOTO, b(on ? 1 : 0)); }
    /** Volume in percent. */
    public void setVolume(int percent) { data(VOLUME, b(percent)); }
    public void sendMusicControl(K6_DATA_TYPE_MUSIC_CONTROL control) { data(MUSIC_CONTROL, control.getBytes()); }
    public void sendOpenSysBle() { data(OPEN_SYS_BLE, b(1)); }
    public void sendFindDevice() { data(FIND_DEVICE, b(1)); }
    public void sendDeviceRestart() { data(DEVICE_RESTART, null); }
    /** Whether the app is in front (the watch then streams live data). */
    public void sendAppFront(boolean front) { data(APP_FRONT, b(front ? 1 : 0)); }

    public void sendHeartRateSwitch(int onoff) { data(HR_CONTROL, new K6_DATA_TYPE_HR_CONTROL(K6_DATA_TYPE_HR_CONTROL.KIND_HEART, onoff).getBytes()); }
    public void sendBloodOxygenDetection(int onoff) { data(HR_CONTROL, new K6_DATA_TYPE_HR_CONTROL(K6_DATA_TYPE_HR_CONTROL.KIND_O2, onoff).getBytes()); }
    public void sendBloodPressureDetection(int onoff) { data(HR_CONTROL, new K6_DATA_TYPE_HR_CONTROL(K6_DATA_TYPE_HR_CONTROL.KIND_BP, onoff).getBytes()); }

    public void sendAppSport(int type, int status, int time, int distance) {
        data(APP_SPORT, new K6_SEND_APP_SPORT_STRUCT(type, status, time, distance).getBytes());
    }

    public void sendAddContacts(String name, String number) {
        data(CONTACT_ADD, new K6_DATA_TYPE_CONTACT_SYNC(0, name, number).getBytes());
    }

    public void sendDelContacts(int position) { data(CONTACT_DEL, ByteUtil.int2bytes2(position)); }

    /** The phone's call state for the watch: 1 answered, 2 ended. */
    public void sendCall(int state) { data(PHONE_CONTROL, b(state)); }

    public void sendIncomingCall(String name, String number) {
        sendMessage_notice(TimeUtil.now(), name, number, K6_MessageNoticeStruct.TYPE_CALL);
    }

    public void sendMessage_notice(int time, String name, String number, byte type) {
        K6_MessageNoticeStruct notice = new K6_MessageNoticeStruct(time, type);
        notice.setSendContext(name, (byte) 2, number);
        sendMessageNotice(notice);
    }

    public void sendMessageNotice(K6_MessageNoticeStruct notice) { data(MESSAGE_NOTICE, notice.getBytes()); }

    /** Bytes of the payment agent, passed through as they are. */
    public void sendAlData(byte[] bytes) { data(AL_DATA, bytes); }

    /** Opens pairing: the phone's clock and formats, then the pairing request. */
    public void sendPairStart() {
        K6_CESyncTime now = K6_CESyncTime.getCurrentTime();
        now.setFormat(CEBlueSharedPreference.getAppTimeDisplay());
        now.setMdFormat(CEBlueSharedPreference.getAppDateDisplay());
        sendDateTimeFormat(now);
        request(PAIR, null);
    }

    /** After pairing: asks for the watch's identity, screen, features, face and records. */
    public void sendSynDevData() {
        request(DEV_INFO, null);
        request(HARDWARE_INFO, null);
        request(FUNCTION_CONTROL, null);
        request(WATCH_FACE_INFO, null);
        request(SYNC, null);
    }
}
