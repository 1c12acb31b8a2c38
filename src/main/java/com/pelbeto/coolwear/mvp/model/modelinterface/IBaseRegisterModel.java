/*
 * Declares registering with account and password, reporting UserInfo, and a separate no-argument
 * upload of login data.
 */
package com.pelbeto.coolwear.mvp.model.modelinterface;

import android.content.Context;

import com.pelbeto.coolwear.bean.UserInfo;
import com.pelbeto.coolwear.interfaces.OnLoadDataListener;

/**
 * 包：com.pelbeto.coolwear.mvp.model.modelinterface
 */
public interface IBaseRegisterModel {
    void register(Context context, String account, String password,OnLoadDataListener<UserInfo> loadDataListener);
    void uploadLoginData();
}
