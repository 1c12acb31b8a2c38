// Stand-in for the watch vendor's BLE SDK (ce.com.cenewbluesdk), written from its callers.
package ce.com.cenewbluesdk.entity.k6;

import java.io.Serializable;

import ce.com.cenewbluesdk.uitl.ByteUtil;

/** What the watch can do: a u32 of feature bits (the F_* constants). */
public class K6_DATA_TYPE_FUNCTION_CONTROL implements Serializable {
    public static final int F_AUTO_CONNECT_BLUETOOTH = 1, F_DOWNLOAD_LOGO = 1 << 1, F_ALIPAY = 1 << 2, F_BP = 1 << 3,
            F_CONTACTS = 1 << 4, F_ECG = 1 << 5, F_GAME = 1 << 6, F_O2 = 1 << 7, F_WEATHER_NOW = 1 << 8,
            F_WOMAN_STAGE = 1 << 9, F_HR_MEASURE_BUTTON = 1 << 10, F_NEW_WEATHER_TYPE = 1 << 11,
            F_PHOTO_WATCHFACE = 1 << 12, F_QR_CODE = 1 << 13;
    private final int bits;

    public K6_DATA_TYPE_FUNCTION_CONTROL(int bits) {
        this.bits = bits;
    }

    public K6_DATA_TYPE_FUNCTION_CONTROL(byte[] d) {
        this(ByteUtil.byte4ToInt(d));
    }

    public byte[] getBytes() {
        return ByteUtil.int2bytes4(bits);
    }

    private boolean has(int f) { return (bits & f) != 0; }

    public boolean isAutoConnectBluetooth() { return has(F_AUTO_CONNECT_BLUETOOTH); }
    public boolean isDownload_logo() { return has(F_DOWNLOAD_LOGO); }
    public boolean isHasALIPAY() { return has(F_ALIPAY); }
    public boolean isHasBp() { return has(F_BP); }
    public boolean isHasContacts() { return has(F_CONTACTS); }
    public boolean isHasEcg() { return has(F_ECG); }
    public boolean isHasGame() { return has(F_GAME); }
    public boolean isHasO2() { return has(F_O2); }
    public boolean isHasWeatherNow() { return has(F_WEATHER_NOW); }
    public boolean isHasWomanStage() { return has(F_WOMAN_STAGE); }
    public boolean isHr_measure_button() { return has(F_HR_MEASURE_BUTTON); }
    /** The watch takes the app's own weather codes rather than the original device codes. */
    public boolean isNewType() { return has(F_NEW_WEATHER_TYPE); }
    public boolean isPhoto_watchface() { return has(F_PHOTO_WATCHFACE); }
    public boolean isQrCodeManager() { return has(F_QR_CODE); }
}
