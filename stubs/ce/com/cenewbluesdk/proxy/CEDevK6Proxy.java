// Stand-in for the watch vendor's BLE SDK (ce.com.cenewbluesdk), written from its callers.
package ce.com.cenewbluesdk.proxy;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import ce.com.cenewbluesdk.BleContentProvider.CEBlueSharedPreference;
import ce.com.cenewbluesdk.bluetooth.CEBlueToothBase;
import ce.com.cenewbluesdk.bluetooth.CEBlueTooth_3;
import ce.com.cenewbluesdk.entity.CEDevData;
import ce.com.cenewbluesdk.entity.K6_sleepData;
import ce.com.cenewbluesdk.entity.k6.*;
import ce.com.cenewbluesdk.proxy.interfaces.IK6AnalysiDevRcvDataManager;
import ce.com.cenewbluesdk.proxy.interfaces.K6BleDataResult;
import ce.com.cenewbluesdk.proxy.k6AnalysisDevData.AnalysisReceiveDataHelper.BlueProcessBean.*;
import ce.com.cenewbluesdk.proxy.k6AnalysisDevData.K6ReceivedData;
import ce.com.cenewbluesdk.uitl.Lg;

import static ce.com.cenewbluesdk.proxy.K6DataType.*;

/**
 * The watch connection: frames go out through CEDevQueue over the RFCOMM link (CEBlueTooth_3);
 * frames read from it are dispatched by data type to their handlers, whose messages reach the
 * listener the app added for the message name and the Handler it set (what = name.hashCode(),
 * Bundle "data" = the object, arg1 = an Integer's value).
 */
public class CEDevK6Proxy implements IK6AnalysiDevRcvDataManager, CEBlueToothBase.Callback {
    public final Context context;
    private final CEBlueToothBase link;
    private final CEDevQueue queue;
    private final CEDevData.Decoder decoder = new CEDevData.Decoder();
    private final Map<Integer, BaseK6AnalysiDevData> handlers = new HashMap<>();
    private final Map<Integer, K6BleDataResult<?>> listeners = new ConcurrentHashMap<>();
    private final K6SendHelper sendHelper = new K6SendHelper(this);
    private final K6Transfer transfer = new K6Transfer(this);
    private volatile Handler appHandler;
    private volatile int state;
    private volatile String address;
    private K6_MessageNoticeStruct pendingMsg;

    public CEDevK6Proxy(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        link = new CEBlueTooth_3(this.context);
        link.setCallback(this);
        queue = new CEDevQueue(link);
        for (BaseK6AnalysiDevData h : new BaseK6AnalysiDevData[]{new ProcessDATA_TYPE_HEART_REAL(this),
                new ProcessDATA_TYPE_MIX_SPORT(this), new ProcessDATA_TYPE_HEART_EXERCISE(this),
                new ProcessDATA_TYPE_HR_CONTROL(this), new ProcessDATA_TYPE_HARDWARE_INFO(this),
                new ProcessDATA_TYPE_PAIR_FINISH(this), new ProcessDATA_TYPE_TARGET_ALARM(this),
                new ProcessDATA_TYPE_WOMAN_STAGE_INFO(this), new ProcessDATA_TYPE_WATCH_FACE_START(this),
                new ProcessDATA_TYPE_MOTION_GAME(this), new ProcessDATA_TYPE_MOTION_DATA(this),
                new ProcessDATA_TYPE_OTA_STATUS(this), new ProcessDATA_TYPE_OTA_DATA(this),
                new ProcessDATA_TYPE_OTA_PROGRESS(this)}) {
            handlers.put(h.getDataType(), h);
        }
        on(DEV_INFO, "RCVD_devInfo_k6", K6_DevInfoStruct::new, r -> {
            K6_DevInfoStruct d = (K6_DevInfoStruct) r;
            CEBlueSharedPreference.setCustomerId(String.valueOf(d.getCustomer_id()));
            CEBlueSharedPreference.setSoftwareVersion(d.getSoftwareVer());
            CEBlueSharedPreference.setKEY_DEVICEBATTERY(String.valueOf(d.getBattery()));
        }, null);
        on(BATTERY, "RCVD_battery_k6", d -> d[0] & 0xFF, r -> CEBlueSharedPreference.setKEY_DEVICEBATTERY(String.valueOf(r)), null);
        on(SPORT, "RCVD_SPORT_DATA_k6", d -> K6_Sport.parse(records(d)), null, null);
        on(SLEEP, "RCVD_K6_SLEEP_DATA", K6_sleepData::parse, null, null);
        on(HEART_DAILY, "RCVD_Daily_Heart_k6", d -> K6_HeartStruct.parse(records(d)), null, null);
        on(REAL_O2, "RCVD_DATA_TYPE_REAL_O2", d -> K6_DATA_TYPE_REAL_O2.parse(records(d)), null, null);
        on(REAL_BP, "RCVD_DATA_TYPE_REAL_BP", d -> K6_DATA_TYPE_REAL_BP.parse(records(d)), null, null);
        on(MUSIC_CONTROL, "RCVD_MUSIC_CONTROL_k6", d -> d[0] & 0xFF, null, null);
        on(FIND_PHONE, "RCVD_FIND_PHONE_k6", d -> d[0] & 0xFF, null, null);
        on(TAKE_PHOTO, "RCVD_TAKE_PHOTOS_k6", d -> d[0] & 0xFF, null, null);
        on(PHONE_CONTROL, "RCVD_dealPhoneControl_k6", d -> d[0] & 0xFF, null, null);
        on(SMS_REPLY, "RCVD_SMS_REPLY", d -> new K6_DATA_TYPE_SMS_REPLY(d[0] & 0xFF, this.context.getResources()
                .getIdentifier("ce_sms_reply_" + (d[0] & 0xFF), "string", this.context.getPackageName())), null, null);
        on(FUNCTION_CONTROL, "RCVD_DATA_TYPE_FUNCTION_CONTROL", K6_DATA_TYPE_FUNCTION_CONTROL::new, null, null);
        on(WATCH_FACE_INFO, "RCVD_DATA_TYPE_WATCH_FACE_INFO", K6_DATA_TYPE_WATCH_FACE_INFO::new, null, null);
        on(DRINK_ALARM, "RCVD_K6_DATA_TYPE_DRINK_ALARM", K6_DATA_TYPE_DRINK_ALARM::new, null, null);
        on(HAND_RISE_SWITCH, "RCVD_K6_DATA_TYPE_HAND_RISE_SWITCH", K6_DATA_TYPE_HAND_RISE_SWITCH::new, null, null);
        on(HEART_AUTO_SWITCH, "RCVD_K6_DATA_TYPE_HEART_AUTO_SWITCH", K6_DATA_TYPE_HEART_AUTO_SWITCH::new, null, null);
        on(SYNC, MSG_SYNC_FINISH, d -> 1, null, null);
        on(APP_SPORT, MSG_APP_SPORT_STATUS, K6_SEND_APP_SPORT_STRUCT::new, null, null);
        on(ALARM, MSG_ALARM_LIST, K6_SendAlarmInfoStruct::parseList, null, null);
        on(TIME, MSG_TIME_FORMAT, K6_CESyncTime::new, null, r -> ((K6_CESyncTime) r).getFormat());
        on(NO_DISTURB, MSG_NO_DISTURB, K6_NoDisturb::new, null, r -> ((K6_NoDisturb) r).getOnoff());
        on(UNIT_SETTING, MSG_UNIT_SETTING, K6_UnitSettingStruct::new, null, null);
        on(CONTACT_SYNC, MSG_CONTACT, K6_DATA_TYPE_CONTACT_SYNC::new, null, null);
    }

    private void on(int type, String name, K6ReceivedData.Parser p, K6ReceivedData.Action a, K6ReceivedData.Arg1 arg1) {
        on(type, name.hashCode(), p, a, arg1);
    }

    private void on(int type, int what, K6ReceivedData.Parser p, K6ReceivedData.Action a, K6ReceivedData.Arg1 arg1) {
        handlers.put(type, new K6ReceivedData(this, type, what, p, a, arg1));
    }

    /** The records of a record-list payload (after its 3-byte header). */
    private static byte[] records(byte[] payload) {
        return java.util.Arrays.copyOfRange(payload, 3, payload.length);
    }

    public static void lge(String msg) {
        Lg.e("CEDevK6Proxy", msg);
    }

    // Link

    public void setHandler(Handler handler) {
        appHandler = handler;
    }

    public void connect(String address) {
        this.address = address;
        link.connect(address);
    }

    public void disConnect() {
        link.disConnect();
        onConnectState(0);
    }

    public boolean isConnectOK() {
        return state == 1;
    }

    public String getBlueAddress() {
        return address != null ? address : CEBlueSharedPreference.getDevAddress();
    }

    /** Reconnects to the address kept for it (BluetoothHelper's persistent one, else the bound watch). */
    public void reConnectDirect(String saved) {
        String a = saved != null && !saved.isEmpty() ? saved : CEBlueSharedPreference.getDevAddress();
        if (state == 0 && a != null && !a.isEmpty()) connect(a);
    }

    /** Reconnects if need be; a notice kept by setMsg goes out once connected. */
    public void reConnectWithNtf() {
        if (isConnectOK()) {
            sendPendingMsg();
        } else {
            reConnectDirect(null);
        }
    }

    /** A notice for the watch: sent now when connected, else kept for the next connection; null drops it. */
    public synchronized void setMsg(K6_MessageNoticeStruct msg) {
        pendingMsg = msg;
        if (msg != null && isConnectOK()) sendPendingMsg();
    }

    private synchronized void sendPendingMsg() {
        if (pendingMsg != null) {
            sendHelper.sendMessageNotice(pendingMsg);
            pendingMsg = null;
        }
    }

    @Override
    public void onConnectState(int s) {
        synchronized (this) {
            if (s == state) return;
            state = s;
        }
        CEBlueSharedPreference.set_key_connect_states(String.valueOf(s));
        if (s != 1) clearDate();
        sendMeg(createMessage("RCVD_BLUE_CONNECT_STATE_CHANGE", s));
        if (s == 1) sendPendingMsg();
    }

    @Override
    public void onReceive(byte[] data) {
        for (CEDevData frame : decoder.feed(data)) dispatch(frame);
    }

    @Override
    public void onSendResult(byte[] data, boolean ok) {
        if (!ok) lge("not sent: " + ce.com.cenewbluesdk.uitl.ByteUtil.byte2hex(data));
    }

    /** One frame from the watch: an ACK gives the app its send result, a record goes to its handler. */
    public void dispatch(CEDevData frame) {
        int type = frame.getDataType();
        byte[] d = frame.getData();
        try {
            if (frame.getCmd() == CEDevData.CMD_ACK) {
                int result = d.length > 0 ? d[0] & 0xFF : 0;
                if (type == FILE) {
                    transfer.onFileAck(result);
                } else if (ACK_CODES.containsKey(type)) {
                    post(ACK_CODES.get(type), result);
                }
                return;
            }
            if (frame.getCmd() != CEDevData.CMD_DATA) return;
            if (type == WATCH_FACE_START) transfer.onWatchFaceStart();
            BaseK6AnalysiDevData h = handlers.get(type);
            if (h != null) {
                h.process(frame);
            } else {
                lge("no handler for data type " + type);
            }
        } catch (RuntimeException e) {
            lge("bad frame " + frame + ": " + e);
        }
    }

    // Messages

    public Message createMessage(String name, Object obj) {
        return createMessage(name.hashCode(), obj);
    }

    public Message createMessage(int what, Object obj) {
        Message m = Message.obtain();
        m.what = what;
        m.obj = obj;
        if (obj instanceof Integer) m.arg1 = (Integer) obj;
        Bundle b = new Bundle();
        if (obj instanceof Serializable) b.putSerializable("data", (Serializable) obj);
        m.setData(b);
        return m;
    }

    void post(int what, int value) {
        sendMeg(createMessage(what, value));
    }

    /** Hands a message to the listener of its name, then to the app's Handler. */
    @SuppressWarnings("unchecked")
    public void sendMeg(Message msg) {
        K6BleDataResult<Object> l = (K6BleDataResult<Object>) listeners.get(msg.what);
        if (l != null) {
            try {
                l.bleDataResult(msg.obj);
            } catch (RuntimeException e) {
                lge("listener " + msg.what + ": " + e);
            }
        }
        Handler h = appHandler;
        if (h != null) h.sendMessage(msg);
    }

    @Override
    public void addBleDataResultListener(String msgName, K6BleDataResult<?> listener) {
        listeners.put(msgName.hashCode(), listener);
    }

    // Sending

    void send(CEDevData frame) {
        queue.push(frame);
    }

    public K6SendHelper getSendHelper() {
        return sendHelper;
    }

    public K6Transfer getTransfer() {
        return transfer;
    }

    public void sendSynDevData() {
        CEBlueSharedPreference.setAppPairFinish("1");
        sendHelper.sendSynDevData();
    }

    public void setSpeedUp(boolean speedUp) {
        transfer.setSpeedUp(speedUp);
    }

    /** Drops the frames not yet written and any file or firmware transfer. */
    public void clearDate() {
        queue.clear();
        transfer.abort();
    }

    public void dealOtaInfo(byte[] data) {
        transfer.onOtaStatus(data);
    }

    public void dealOtaData(byte[] data) {
        transfer.onOtaData(data);
    }
}
