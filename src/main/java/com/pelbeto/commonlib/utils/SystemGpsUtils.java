/*
 * Checks whether the GPS provider is on, opens the system location settings, and shows
 * confirmation dialogs for enabling location or explaining a background permission. Dialog texts
 * are looked up from string resources, and the location dialog's confirm button opens the settings
 * screen.
 */
package com.pelbeto.commonlib.utils;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.view.View;

import com.pelbeto.commonlib.R;
import com.pelbeto.commonlib.dialog.CustomDialog;
import com.pelbeto.commonlib.dialog.DialogHelper;

public class SystemGpsUtils {
    public static void OpenGpsSetting(Context context, int sureResId) {
        // Fires the location-source-settings action. Any exception from startActivity is printed
        // and swallowed, so the caller gets no failure signal.
        try {
            Intent gpsIntent = new Intent();
            gpsIntent.setAction("android.settings.LOCATION_SOURCE_SETTINGS");
            context.startActivity(gpsIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean isGpsOpen(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Only the GPS provider is checked, so location available through other providers still
        // counts as off here.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }


    public static void showOpenLocDialog(Context context, int msgResId) {
        // When GPS is already on, nothing is shown, so callers can invoke this on every check.
        if (SystemGpsUtils.isGpsOpen(context)) {
            return;
        }
        final CustomDialog dialog = DialogHelper.getCustomDialog(context, WordUtil.getString(R.string.open_gps_dialog_title), WordUtil.getString(msgResId), WordUtil.getString(R.string.CE_Cancel), WordUtil.getString(R.string.Comment_sure), 2);
        dialog.setOnLeftBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setOnRightBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first, then launches the settings screen, so the dialog does not stay
                // over the returning activity.
                dialog.dismiss();
                SystemGpsUtils.OpenGpsSetting(context, R.string.open_gps_switch);
            }
        });
        // Both Exception and Error from show are printed and swallowed, so a context that can no
        // longer show windows does not crash the caller.
        try {
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Error e) {
            e.printStackTrace();
        }
    }

    public static void showOpenBackgroundPermissionDialog(Context context, int msg) {
        CustomDialog dialog = new CustomDialog(context);
        dialog.setText(context.getResources().getString(R.string.background_permission_tips_dialog), context.getResources().getString(msg),
                context.getResources().getString(R.string.CE_Cancel),
                context.getResources().getString(R.string.Comment_sure));
        // With the left button hidden and cancel disabled, the right button is the only way to
        // close this dialog.
        dialog.hiddenLeftBtn();
        dialog.setCancelable(false);
        dialog.setOnRightBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Unlike the location dialog, this show call is unguarded, so failures propagate to the
        // caller.
        dialog.show();
    }
}
