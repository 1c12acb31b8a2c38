// Stand-in for the watch vendor's BLE SDK (ce.com.cenewbluesdk), written from its callers.
package ce.com.cenewbluesdk.proxy.sdkhelper;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import ce.com.cenewbluesdk.BleContentProvider.CEBlueSharedPreference;
import ce.com.cenewbluesdk.entity.MusicControlInfo;
import ce.com.cenewbluesdk.proxy.MusicControl;

/**
 * What the SDK keeps for itself in the shared settings: the watch address to reconnect to, the
 * apps whose notifications go to the watch (KEY_PUSH_APPS, package names joined by ',').
 */
public class BluetoothPersistent {
    public static final String KEY_APP_ICON = "keyAppIcon", KEY_APP_NAME = "keyAppName",
            KEY_APP_IS_OPEN = "keyAppIsOpen", KEY_APP_PACKAGE = "keyAppPackage";
    private final MusicControl musicControl;

    BluetoothPersistent(MusicControl musicControl) {
        this.musicControl = musicControl;
    }

    public void setBlueAddress(String address) {
        CEBlueSharedPreference.put("KEY_BLUE_ADDRESS", address);
    }

    public String getBlueAddress() {
        return CEBlueSharedPreference.get("KEY_BLUE_ADDRESS");
    }

    public String getMusicPackageName() {
        return CEBlueSharedPreference.getMusicPackageName();
    }

    public static Set<String> getPushApps() {
        String v = CEBlueSharedPreference.get("KEY_PUSH_APPS");
        return v.isEmpty() ? new HashSet<>() : new HashSet<>(Arrays.asList(v.split(",")));
    }

    /** Stores the switches of the list loadPushAppList gave (maps edited in place by the screen). */
    public void setAppDevicePushMessage(List<?> apps) {
        List<String> on = new ArrayList<>();
        for (Object o : apps) {
            Map<?, ?> m = (Map<?, ?>) o;
            if (Boolean.TRUE.equals(m.get(KEY_APP_IS_OPEN))) on.add(String.valueOf(m.get(KEY_APP_PACKAGE)));
        }
        CEBlueSharedPreference.put("KEY_PUSH_APPS", TextUtils.join(",", on));
    }

    /** The launchable apps other than this one: icon, label, package and whether they push. */
    public List<HashMap> loadPushAppList(Context context) {
        Set<String> on = getPushApps();
        PackageManager pm = context.getPackageManager();
        List<HashMap> out = new ArrayList<>();
        Set<String> seen = new HashSet<>();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        for (ResolveInfo r : pm.queryIntentActivities(launcher, 0)) {
            String pkg = r.activityInfo.packageName;
            if (pkg.equals(context.getPackageName()) || !seen.add(pkg)) continue;
            HashMap<String, Object> m = new HashMap<>();
            m.put(KEY_APP_ICON, r.loadIcon(pm));
            m.put(KEY_APP_NAME, String.valueOf(r.loadLabel(pm)));
            m.put(KEY_APP_PACKAGE, pkg);
            m.put(KEY_APP_IS_OPEN, on.contains(pkg));
            out.add(m);
        }
        return out;
    }

    /** The installed players, the one chosen for the watch's keys marked. */
    public List<MusicControlInfo> getMusicAppList(Context context) {
        PackageManager pm = context.getPackageManager();
        String chosen = getMusicPackageName();
        List<MusicControlInfo> out = new ArrayList<>();
        for (String pkg : musicControl.getMusicPackages()) {
            try {
                out.add(new MusicControlInfo(String.valueOf(pm.getApplicationLabel(pm.getApplicationInfo(pkg, 0))), pkg,
                        pm.getApplicationIcon(pkg), pkg.equals(chosen)));
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        }
        return out;
    }
}
