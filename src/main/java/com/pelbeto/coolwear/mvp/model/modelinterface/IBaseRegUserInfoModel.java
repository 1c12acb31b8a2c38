/*
 * Declares setting user info in two forms, with plain string params or with okhttp RequestBody
 * params for the head image variant, plus a login call that reports UserInfo.
 */
package com.pelbeto.coolwear.mvp.model.modelinterface;

import android.content.Context;

import com.pelbeto.coolwear.bean.UserInfo;
import com.pelbeto.coolwear.interfaces.OnLoadDataListener;

import java.util.Map;

import okhttp3.RequestBody;

/**
 * 包：com.pelbeto.coolwear.mvp.model.modelinterface
 */
public interface IBaseRegUserInfoModel {
    /**
     * Both user info setters take raw listeners, so their result type is unstated here.
     */
    void appSetUserInfo(Context context, Map<String, String> params,String userAccount,String userPassword,OnLoadDataListener onLoadDataListener);
    void appSetUserInfoWithHeadImage(Context context, Map<String, RequestBody> params, String userAccount, String userPassword, OnLoadDataListener onLoadDataListener);
    void appLogin(Context context, String account, String password,OnLoadDataListener<UserInfo> loadDataListener);
}
