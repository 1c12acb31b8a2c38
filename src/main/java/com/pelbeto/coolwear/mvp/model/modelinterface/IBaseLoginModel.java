/*
 * Declares two ways to sign in, by account and password or as a tourist, each reporting the
 * resulting UserInfo through the listener rather than a return value.
 */
package com.pelbeto.coolwear.mvp.model.modelinterface;

import android.content.Context;

import com.pelbeto.coolwear.bean.UserInfo;
import com.pelbeto.coolwear.interfaces.OnLoadDataListener;

/**
 * 包：com.pelbeto.coolwear.mvp.model.modelinterface
 */
public interface IBaseLoginModel {

    void login(Context context, String account, String password,OnLoadDataListener<UserInfo> loadDataListener);
    void touristLogin(Context context, OnLoadDataListener<UserInfo> loadDataListener);

}
