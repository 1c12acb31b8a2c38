/*
 * Performs account and guest logins against the HTTP API built by RetrofitFactory and, after
 * either succeeds, reports client details to the server. login and touristLogin each subscribe a
 * GeneralObserver built with the caller's Context and true. Each casts the result to UserInfo for
 * the listener and then calls uploadLoginData. uploadLoginData sends a fixed version string, the
 * package name, a device string and the screen size, using a GeneralObserver with no Context whose
 * success path discards the response. All three calls ignore failures through empty onFailure
 * bodies and leave code errors to GeneralObserver's own onCodeError.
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
import com.pelbeto.coolwear.mvp.model.modelinterface.IBaseLoginModel;
import com.pelbeto.coolwear.network.config.BaseEntity;
import com.pelbeto.coolwear.network.http.GeneralObserver;
import com.pelbeto.coolwear.network.http.RetrofitFactory;
import com.pelbeto.coolwear.network.httpinterface.HttpInterface;

public class LoginModel extends BaseModel implements IBaseLoginModel {

    public LoginModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 登录
     * @param context
     * @param account  账号
     * @param pwd 密码
     * @param dataListener
     */
    @Override
    public void login(Context context, String account, String pwd, final OnLoadDataListener<UserInfo> dataListener) {
        // setThread() from BaseModel is composed in before subscribing; the listener hears only of
        // success, never of a failure or a code error.
        RetrofitFactory.getInstence().API(HttpInterface.class).appLogin(account, pwd).compose(setThread()).subscribe(new GeneralObserver(context,true) {
            @Override
            public void onCodeError(BaseEntity entity) {
                super.onCodeError(entity);
            }

            @Override
            public void onFailure(Throwable e, boolean yes) {
            }

            @Override
            public void onSuccess(Object result) {
                // The cast assumes appLogin delivers a UserInfo. The listener is told first and
                // the upload follows, so the upload runs even when dataListener is null.
                UserInfo userInfo = (UserInfo) result;
                if (dataListener != null) {
                    dataListener.onSuccess(userInfo);
                }
                uploadLoginData();
            }

        });
    }

    /**
     * 游客登录
     * @param context
     * @param dataListener
     */
    @Override
    public void touristLogin(Context context, final OnLoadDataListener<UserInfo> dataListener) {
        // The guest is identified by the UNIQUEID value saved in SPNeverUtils, and an empty string
        // is sent when none is stored.
        RetrofitFactory.getInstence().API(HttpInterface.class).touristLogin(SPNeverUtils.getString("UNIQUEID","")).compose(setThread()).subscribe(new GeneralObserver(context,true) {
            @Override
            public void onCodeError(BaseEntity entity) {
                super.onCodeError(entity);
            }

            @Override
            public void onFailure(Throwable e, boolean yes) {
            }

            @Override
            public void onSuccess(Object result) {
                UserInfo userInfo = (UserInfo) result;
                if (dataListener != null) {
                    dataListener.onSuccess(userInfo);
                }
                uploadLoginData();
            }
        });
    }

    public void uploadLoginData() {
        // The device string joins Build.BRAND, Build.MODEL and Build.VERSION.RELEASE with hyphens,
        // and the screen size is width*height from MobileDataUtil, for example 1080*2340.
        RetrofitFactory.getInstence().API(HttpInterface.class).uploadByLogin("2.0.35",
                SystemUtils.getPackageName(MyApplication.getInstance()), Build.BRAND + "-" + Build.MODEL + "-" + Build.VERSION.RELEASE,
                MobileDataUtil.getDeviceWidth(MyApplication.getInstance().getApplicationContext()) + "*" + MobileDataUtil.getDeviceHeight(MyApplication.getInstance().getApplicationContext()))
                .compose(setThread()).subscribe(new GeneralObserver( null,false) {
            @Override
            public void onCodeError(BaseEntity entity) {
                super.onCodeError(entity);
            }

            @Override
            public void onSuccess(Object t) {
                // The cast result is not used, and onUploadSuccess is an empty method declared
                // only on this anonymous observer.
                UserInfo userInfo = (UserInfo) t;
                onUploadSuccess();
            }

            @Override
            public void onFailure(Throwable e, boolean yes) {

            }

            public void onUploadSuccess() {

            }
        });
    }
}
