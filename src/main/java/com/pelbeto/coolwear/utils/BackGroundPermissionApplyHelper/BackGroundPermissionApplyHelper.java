package com.pelbeto.coolwear.utils.BackGroundPermissionApplyHelper;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import com.pelbeto.commonlib.utils.SystemUtils;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.utils.BackGroundPermissionApplyHelper.phonetype.IphoneType;

import java.util.Locale;

/**
 * Finds the phone's maker and opens its settings pages for keeping the app alive: the auto-start
 * manager (else the app's own settings page) and the battery optimisation exemption.
 */
public class BackGroundPermissionApplyHelper {

    /**
     * Makers (Build.MANUFACTURER, lower case) with their auto-start screen (package, class) and
     * their battery and auto-start texts.
     */
    public static final Object[][] MAKERS = {
            {"huawei", "com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity",
                    R.string.bg_battery_huawei, R.string.bg_launcher_huawei},
            {"honor", "com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity",
                    R.string.bg_battery_huawei, R.string.bg_launcher_huawei},
            {"xiaomi", "com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity",
                    R.string.bg_battery_xiaomi, R.string.bg_launcher_xiaomi},
            {"oppo", "com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity",
                    R.string.bg_battery_oppo, R.string.bg_launcher_oppo},
            {"vivo", "com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity",
                    R.string.bg_battery_vivo, R.string.bg_launcher_vivo},
            {"samsung", null, null, R.string.bg_battery_samsung, -1},
    };

    public Object[] maker;

    public BackGroundPermissionApplyHelper() {
        String manufacturer = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase(Locale.ROOT);
        for (Object[] m : MAKERS) {
            if (m[0].equals(manufacturer)) {
                maker = m;
            }
        }
    }

    /**
     * The texts for this phone; a phone of another maker has none (all -1).
     */
    public IphoneType getIphoneType() {
        final boolean known = maker != null;
        return new IphoneType() {
            @Override
            public int getBattery() {
                return known ? (Integer) maker[3] : -1;
            }

            @Override
            public int getLauncherContent() {
                return known ? (Integer) maker[4] : -1;
            }

            @Override
            public int getAppLock() {
                return known ? R.string.bg_app_lock : -1;
            }

            @Override
            public int getBackgroundGPSInfo() {
                return known ? R.string.bg_background_gps : -1;
            }
        };
    }

    /**
     * The phone's maker and model, e.g. "HUAWEI P30".
     */
    public String getPhoneName() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    /**
     * Opens the maker's auto-start manager; where there is none (or it won't open), the app's own
     * settings page.
     */
    public void gotoLauncherSelf(Context context) {
        if (maker != null && maker[1] != null) {
            Intent intent = new Intent();
            intent.setComponent(new ComponentName((String) maker[1], (String) maker[2]));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(intent);
                return;
            }
        }
        SystemUtils.toSelfSetting(context);
    }

    /**
     * Asks the system to stop optimising the app's battery use; where that request can't be shown,
     * the list of battery optimisations.
     */
    public void gotoBatteryProtect(Context context) {
        Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS,
                Uri.parse("package:" + context.getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            intent = new Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
