// Stand-in for the watch vendor's BLE SDK (ce.com.cenewbluesdk), written from its callers.
package ce.com.cenewbluesdk.uitl;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;

import java.util.Locale;

public class BleSystemUtils {

    public static BluetoothAdapter getBluetoothAdapter(Context context) {
        BluetoothManager bm = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        return bm != null ? bm.getAdapter() : BluetoothAdapter.getDefaultAdapter();
    }

    public static String getCountry() {
        return Locale.getDefault().getCountry();
    }

    /** The watch's language numbers, by the phone's language (and region for Chinese). */
    private static final String[] LANGUAGES = {"zh", "en", "ja", "ko", "fr", "es", "it", "de", "ru", "pt",
            "zh-TW", "ar", "th", "vi", "pl", "iw", "tr", "nl", "cs", "uk", "in", "ms", "fa"};

    /**
     * The phone's language as the watch numbers it: 0 Simplified Chinese, 1 English, 10
     * Traditional Chinese, 11 Arabic, 15 Hebrew, 22 Persian (the others in LANGUAGES order).
     * A language the watch lacks is English.
     */
    public static int getSystemLanguageStatus() {
        Locale l = Locale.getDefault();
        String lang = l.getLanguage();
        if ("he".equals(lang)) lang = "iw";
        if ("id".equals(lang)) lang = "in";
        if ("zh".equals(lang) && ("TW".equals(l.getCountry()) || "HK".equals(l.getCountry())
                || "MO".equals(l.getCountry()) || "Hant".equals(l.getScript()))) {
            lang = "zh-TW";
        }
        for (int i = 0; i < LANGUAGES.length; i++) {
            if (LANGUAGES[i].equals(lang)) return i;
        }
        return 1;
    }
}
