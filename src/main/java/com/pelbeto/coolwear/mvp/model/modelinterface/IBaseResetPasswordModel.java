/*
 * Declares resetting a password using the account, password and a code, and reports the resulting
 * UserInfo to the listener.
 */
package com.pelbeto.coolwear.mvp.model.modelinterface;

import android.content.Context;

import com.pelbeto.coolwear.bean.UserInfo;
import com.pelbeto.coolwear.interfaces.OnLoadDataListener;

/**
 * 包：com.pelbeto.coolwear.mvp.model.modelinterface
 */
public interface IBaseResetPasswordModel {
    void resetPassword(Context context, String account, String password, String code, OnLoadDataListener<UserInfo> loadDataListener);
}
