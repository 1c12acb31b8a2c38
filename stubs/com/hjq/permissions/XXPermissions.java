// Stand-in for XXPermissions (com.hjq:xxpermissions, old OnPermission API), not served by any registry.
package com.hjq.permissions;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Checks with the platform's permission check and asks through the platform's request (the
 * activity's result registry), then splits the answer into the granted and the denied lists.
 */
public final class XXPermissions {

    private static final AtomicInteger KEYS = new AtomicInteger();

    private final FragmentActivity activity;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    public static XXPermissions with(FragmentActivity activity) {
        return new XXPermissions(activity);
    }

    public XXPermissions permission(String... permissions) {
        this.permissions.addAll(Arrays.asList(permissions));
        return this;
    }

    public static boolean isHasPermission(Context context, String... permissions) {
        for (String permission : permissions) {
            // Each permission, special ones included, is checked with checkSelfPermission and
            // asked for through the runtime permission dialog, whereas XXPermissions sends special
            // permissions such as SYSTEM_ALERT_WINDOW to their settings screens instead.
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** Granted ones go to hasPermission, missing ones to noPermission; both are called on a partial grant. */
    public void request(OnPermission callback) {
        String[] asked = permissions.toArray(new String[0]);
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = activity.getActivityResultRegistry().register("XXPermissions#" + KEYS.incrementAndGet(),
                new ActivityResultContracts.RequestMultiplePermissions(), (Map<String, Boolean> result) -> {
                    launcher[0].unregister();
                    List<String> granted = new ArrayList<>();
                    List<String> denied = new ArrayList<>();
                    boolean quick = false;
                    for (String permission : asked) {
                        if (isHasPermission(activity, permission)) {
                            granted.add(permission);
                        } else {
                            denied.add(permission);
                            quick |= !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
                        }
                    }
                    if (!granted.isEmpty()) {
                        callback.hasPermission(granted, denied.isEmpty());
                    }
                    if (!denied.isEmpty()) {
                        callback.noPermission(denied, quick);
                    }
                });
        launcher[0].launch(asked);
    }
}
