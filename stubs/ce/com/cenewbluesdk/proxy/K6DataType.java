// Stand-in for the watch vendor's BLE SDK (ce.com.cenewbluesdk), written from its callers.
package ce.com.cenewbluesdk.proxy;

import java.util.HashMap;
import java.util.Map;

/**
 * The data types of the frame format and the message codes posted to the app (FRAMES.md).
 * A message's what is its name's String.hashCode(); the names are those the app listens for.
 */
public final class K6DataType {
    private K6DataType() {
    }

    // Data types (one byte on the wire). In-tree handlers: 7, 10, 17, 21, 23, 120, 125, 133, 134,
    // 143, 144, 201, 202.
    public static final int DEV_INFO = 1, BATTERY = 2, SPORT = 3, SLEEP = 4, HEART_DAILY = 5, HEART_REAL = 7,
            REAL_O2 = 8, REAL_BP = 9, MIX_SPORT = 10, MUSIC_CONTROL = 11, FIND_PHONE = 12, FIND_DEVICE = 13,
            TAKE_PHOTO = 14, PHONE_CONTROL = 15, SMS_REPLY = 16, HEART_EXERCISE = 17, FUNCTION_CONTROL = 18,
            WATCH_FACE_INFO = 19, HR_CONTROL = 21, HARDWARE_INFO = 23, SYNC = 24, APP_SPORT = 25, ALARM = 26,
            TIME = 27, NO_DISTURB = 28, SITTING_REMIND = 29, DRINK_ALARM = 30, HAND_RISE_SWITCH = 31,
            HEART_AUTO_SWITCH = 32, UNIT_SETTING = 33, GOAL = 34, USER_INFO = 35, WEATHER = 36,
            REAL_TIME_WEATHER = 37, MESSAGE_NOTICE = 38, CONTACT_ADD = 39, CONTACT_DEL = 40, CONTACT_SYNC = 41,
            QR_CODE_INFO = 42, QR_CODE_DEL = 43, QR_CODE_CLEAR = 44, DEL_WATCH_LOGO = 45, DEL_WATCH_FACE = 46,
            DIAL_SWITCH = 48, DEVICE_RESTART = 49, GSENSOR_SWITCH = 50, APP_FRONT = 51, OPEN_SYS_BLE = 52,
            VOLUME = 53, AL_DATA = 54, OTA = 107, PAIR = 120, TARGET_ALARM = 125, FILE = 131, WOMAN_STAGE_INFO = 133,
            WATCH_FACE_START = 134, MOTION_GAME = 143, MOTION_DATA = 144, OTA_STATUS = 201, OTA_DATA = 202;

    // Message codes that the app waits for without naming them.
    public static final int MSG_SYNC_FINISH = 732448725;
    public static final int MSG_UNIT_SETTING = -1554550026;
    public static final int MSG_ALARM_LIST = -548758119;
    public static final int MSG_TIME_FORMAT = 957217228;
    public static final int MSG_NO_DISTURB = -1599861463;
    public static final int MSG_CONTACT = -685888193;
    public static final int MSG_APP_SPORT_STATUS = -645425162;
    public static final int MSG_FILE_PROGRESS = -325001435;
    public static final int MSG_FILE_ACCEPT = 1843568253;
    public static final int MSG_FILE_LAST_PACKET = -1188848833;
    /** arg1 of MSG_FILE_ACCEPT when the watch took the packet. */
    public static final int FILE_ACCEPTED = -101;

    /** The app's result code for the watch's ACK of each setting it sends (arg1 1 = accepted). */
    public static final Map<Integer, Integer> ACK_CODES = new HashMap<>();

    static {
        int[][] t = {{ALARM, 906713296}, {SITTING_REMIND, 1908388315}, {HAND_RISE_SWITCH, 198756417},
                {DEL_WATCH_LOGO, -1396200130}, {DEL_WATCH_FACE, -1423117922}, {HEART_AUTO_SWITCH, -704984514},
                {TARGET_ALARM, 950135281}, {NO_DISTURB, 457568294}, {DRINK_ALARM, 221573885},
                {WOMAN_STAGE_INFO, 1796312825}, {CONTACT_ADD, -1644334917}, {CONTACT_DEL, 1021933050},
                {QR_CODE_DEL, -1983004086}, {QR_CODE_CLEAR, 1297833164}, {APP_SPORT, -153896843},
                {QR_CODE_INFO, "RCVD_DATA_TYPE_QR_CODE_INFO".hashCode()}};
        for (int[] e : t) ACK_CODES.put(e[0], e[1]);
    }
}
