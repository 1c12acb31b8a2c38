/*
 * Handles the account calls behind the personal-info screens: logging in with account and
 * password, and filling in profile data. Profile data is sent either as plain string fields or as
 * multipart RequestBody parts that can carry a head image. All three methods follow one pattern: a
 * call on the shared Retrofit HttpInterface, threaded by setThread(), and a GeneralObserver that
 * casts the success payload to UserInfo and forwards it to an optional OnLoadDataListener. Server
 * error codes are left to GeneralObserver's own handling, so callbacks see only onSuccess or
 * onFailure.
 */
package com.pelbeto.coolwear.mvp.model;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.pelbeto.coolwear.bean.UserInfo;
import com.pelbeto.coolwear.interfaces.OnLoadDataListener;
import com.pelbeto.coolwear.mvp.model.base.BaseModel;
import com.pelbeto.coolwear.mvp.model.modelinterface.IBaseRegUserInfoModel;
import com.pelbeto.coolwear.network.config.BaseEntity;
import com.pelbeto.coolwear.network.http.GeneralObserver;
import com.pelbeto.coolwear.network.http.RetrofitFactory;
import com.pelbeto.coolwear.network.httpinterface.HttpInterface;

import java.util.Map;

import okhttp3.RequestBody;

/**
 * 设置个人基本信息MVP Model层
 */

public class RegUserInfoModel extends BaseModel implements IBaseRegUserInfoModel {

    public RegUserInfoModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Sends account and pwd unchanged to the login endpoint. On success the payload is forwarded
     * as a UserInfo, and a failed request reaches callback.onFailure.
     */
    @Override
    public void appLogin(Context context, String accout, String pwd, final OnLoadDataListener callback) {
        RetrofitFactory.getInstence().API(HttpInterface.class)
                .appLogin(accout, pwd)
                .compose(setThread())
                .subscribe(new GeneralObserver(context, true) {
                    @Override
                    public void onCodeError(BaseEntity baseEntity) {
                        // Only the base handling runs, so callback receives nothing for a server
                        // error code.
                        super.onCodeError(baseEntity);
                    }

                    @Override
                    public void onFailure(Throwable e, boolean isNetWorkErr) {
                        // Network errors and other failures (isNetWorkErr true or false) are
                        // collapsed into a single onFailure call that carries no details.
                        if (callback!=null){
                            callback.onFailure();
                        }
                    }

                    @Override
                    public void onSuccess(Object o) {
                        // The cast expects this endpoint's success payload to be a UserInfo; any
                        // other type would throw ClassCastException here, before the callback
                        // runs.
                        UserInfo userInfo = (UserInfo)o;
                        if (callback!=null){
                            callback.onSuccess(userInfo);
                        }
                    }
                });
    }
    /**
     * 补全个人基本信息
     */
    @Override
    public void appSetUserInfo(Context context, Map<String, String> infoMap, String customerId, String usertype,  final OnLoadDataListener callback) {
        // Posts infoMap to the profile endpoint with its keys and values as given. The response
        // follows the same UserInfo path as login.
        RetrofitFactory.getInstence().API(HttpInterface.class)
                .appSetUserInfo(infoMap)
                .compose(setThread())
                .subscribe(new GeneralObserver(context, true) {
                    @Override
                    public void onCodeError(BaseEntity baseEntity) {
                        super.onCodeError(baseEntity);
                    }

                    @Override
                    public void onFailure(Throwable e, boolean isNetWorkErr) {
                        if (callback!=null){
                            callback.onFailure();
                        }
                    }

                    @Override
                    public void onSuccess(Object o) {
                        // Same cast as in appLogin: the updated profile is expected back as a
                        // UserInfo.
                        UserInfo userInfo = (UserInfo)o;
                        if (callback!=null){
                            callback.onSuccess(userInfo);
                        }
                    }
                });
    }
    /**
     * 上传图片,补全信息
     */
    @Override
    public void appSetUserInfoWithHeadImage(Context context, Map<String, RequestBody> infoMap, String customerId, String usertype,  final OnLoadDataListener callback) {
        // Same flow as appSetUserInfo, but each map value is an okhttp RequestBody. This lets the
        // caller put an image part alongside the text parts in one multipart request.
        RetrofitFactory.getInstence().API(HttpInterface.class)
                .appSetUserInfoWithHeadImage(infoMap)
                .compose(setThread())
                .subscribe(new GeneralObserver(context, true) {
                    @Override
                    public void onCodeError(BaseEntity baseEntity) {
                        super.onCodeError(baseEntity);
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
}
