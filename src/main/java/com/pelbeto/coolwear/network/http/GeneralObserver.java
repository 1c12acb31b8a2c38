/*
 * Gives callers a BaseObserver that needs only onSuccess and onFailure: reLogin opens the login
 * screen and getAppVersion does nothing.
 */
package com.pelbeto.coolwear.network.http;

import android.content.Context;

import com.pelbeto.commonlib.utils.ActivityManager;
import com.pelbeto.coolwear.mvp.view.activity.LoginActivity;
import com.pelbeto.coolwear.utils.AppUtils;

/**
 * 通用回调
 */

public abstract class GeneralObserver<T> extends BaseObserver<T> {

    public GeneralObserver(Context context, boolean isShowProgress) {
        super(context, isShowProgress);
    }

    @Override
    public void reLogin(Context context) {
        // Returns early when the login screen is already the current activity, so repeated
        // authentication failures do not open it again.
        if (ActivityManager.getAppManager().getCurrentActivity() instanceof LoginActivity) {
            return;
        }
        AppUtils.toLoginActivity();
    }

    @Override
    public void getAppVersion(Context context) {

    }

}
