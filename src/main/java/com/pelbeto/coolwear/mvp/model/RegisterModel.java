/*
 * Registers a new account and reports login-time device data to the server. register sends
 * account, password and a locally stored unique id, then forwards the UserInfo, the error entity
 * or the failure to the caller. uploadLoginData runs without a caller or context, and no outcome
 * of it reaches anyone. Both go through the shared Retrofit HttpInterface, with threading from
 * setThread().
 */
package com.pelbeto.coolwear.mvp.model;

import android.app.Application;
import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;

import com.pelbeto.commonlib.utils.MobileDataUtil;
import com.pelbeto.commonlib.utils.SPNeverUtils;
import com.pelbeto.commonlib.utils.SystemUtils;
import com.pelbeto.coolwear.MyApplication;
import com.pelbeto.coolwear.bean.UserInfo;
import com.pelbeto.coolwear.interfaces.OnLoadDataListener;
import com.pelbeto.coolwear.mvp.model.base.BaseModel;
import com.pelbeto.coolwear.mvp.model.modelinterface.IBaseRegisterModel;
import com.pelbeto.coolwear.network.config.BaseEntity;
import com.pelbeto.coolwear.network.http.GeneralObserver;
import com.pelbeto.coolwear.network.http.RetrofitFactory;
import com.pelbeto.coolwear.network.httpinterface.HttpInterface;

/**
 * 注册用户MVP Model层
 */

public class RegisterModel extends BaseModel implements IBaseRegisterModel {

    public RegisterModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Unlike the other account calls, a server error code is passed on through
     * callback.onCodeError after the base handling. This lets the screen react to the specific
     * BaseEntity, for example an account that already exists.
     */
    @Override
    public void register(final Context context, final String account, final String pwd, final OnLoadDataListener<UserInfo> callback) {
        // The third argument is the value saved under UNIQUEID in SPNeverUtils, or an empty string
        // if none has been stored.
        RetrofitFactory.getInstence().API(HttpInterface.class)
                .appRegister(account, pwd, SPNeverUtils.getString("UNIQUEID",""))
                .compose(setThread())
                .subscribe(new GeneralObserver(context, true) {
                    @Override
                    public void onCodeError(BaseEntity base) {
                        super.onCodeError(base);
                        if (callback != null){
                            callback.onCodeError(base);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, boolean isNetWorkErr) {
                        if (callback!=null){
                            callback.onFailure();
                        }
                    }

                    @Override
                    public void onSuccess(Object o) {
                        UserInfo userInfo = (UserInfo)o;
                        if (callback!=null){
                            callback.onSuccess(userInfo);
                        }
                    }

                });
    }


    /**
     * 上传登入数据
     */
    @Override
    public void uploadLoginData() {
        // The version and package name identify the app build to the server; the version is a
        // fixed string.
        final String versionName = "2.0.35";
        final String appPackage = SystemUtils.getPackageName(MyApplication.getInstance());
        // Device description in brand-model-release form, the same format that problem feedback
        // sends as systemVersion.
        String brand = Build.BRAND + "-" + Build.MODEL + "-" + Build.VERSION.RELEASE;
        //获取手机分辨率
        String appscreen = MobileDataUtil.getDeviceWidth(MyApplication.getInstance().getApplicationContext()) + "*" + MobileDataUtil.getDeviceHeight(MyApplication.getInstance().getApplicationContext());

        // appscreen is the width and height joined by an asterisk; for example, 1080 and 2340 give
        // "1080*2340".
        RetrofitFactory.getInstence().API(HttpInterface.class)
                .uploadByLogin(versionName, appPackage, brand, appscreen)
                .compose(setThread())
                .subscribe(new GeneralObserver(null, false) {
                    // No context is given to GeneralObserver and no listener exists, so neither a
                    // failure nor a success has any visible effect.
                    @Override
                    public void onCodeError(BaseEntity baseEntity) {
                        super.onCodeError(baseEntity);
                    }

                    @Override
                    public void onFailure(Throwable e, boolean isNetWorkErr) {
                    }

                    @Override
                    public void onSuccess(Object o) {
                        UserInfo userInfo = (UserInfo) o;
                        onUploadSucceeded();
                    }

                    public void onUploadSucceeded() {

                    }

                });
    }
}
