/*
 * Shows a warning dialog with the force-exit message over the activity currently tracked by
 * ActivityManager. The dialog's right button dismisses it and calls AppUtils.toLoginActivity.
 */
package com.pelbeto.coolwear.services;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.pelbeto.commonlib.dialog.CustomDialog;
import com.pelbeto.commonlib.dialog.DialogHelper;
import com.pelbeto.commonlib.utils.ActivityManager;
import com.pelbeto.commonlib.utils.WordUtil;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.mvp.view.activity.LoginActivity;
import com.pelbeto.coolwear.utils.AppUtils;

public class ForceExitReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(final Context context, Intent intent) {
        Activity context1 = ActivityManager.getAppManager().getCurrentActivity();
        if (context1 == null) return;
        // Nothing is shown when no activity is tracked or when the login screen is already in
        // front.
        if (context1 instanceof LoginActivity) return;
        final CustomDialog warning = DialogHelper.showInfoDialog(context1, WordUtil.getString(R.string.warning), WordUtil.getString(R.string.forceExit));
        warning.setOnRightBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                warning.dismiss();
                AppUtils.toLoginActivity();
            }
        });
        // A dialog on a finishing activity can fail to attach its window, so showing is skipped in
        // that case.
        if (!context1.isFinishing()){
            warning.show();
        }
    }
}
