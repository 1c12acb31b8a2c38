/*
 * Sends a password reset request made of account, new password and code through the shared
 * Retrofit HttpInterface. On success it passes the returned UserInfo to an optional listener.
 * Server error codes get only GeneralObserver's base handling and other failures are not
 * forwarded, so the listener hears only of success.
 */
package com.pelbeto.coolwear.mvp.model;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.pelbeto.coolwear.bean.UserInfo;
import com.pelbeto.coolwear.interfaces.OnLoadDataListener;
import com.pelbeto.coolwear.mvp.model.base.BaseModel;
import com.pelbeto.coolwear.mvp.model.modelinterface.IBaseResetPasswordModel;
import com.pelbeto.coolwear.network.config.BaseEntity;
import com.pelbeto.coolwear.network.http.GeneralObserver;
import com.pelbeto.coolwear.network.http.RetrofitFactory;
import com.pelbeto.coolwear.network.httpinterface.HttpInterface;

/**
 * 重置用户密码
 */

public class ResetPasswordModel extends BaseModel implements IBaseResetPasswordModel {

    public ResetPasswordModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The three strings go to the reset endpoint in the order account, pwd, code. The response is
     * cast to UserInfo before it is forwarded.
     */
    @Override
    public void resetPassword(Context context, String account, String pwd, String code, final OnLoadDataListener<UserInfo> callback) {
        RetrofitFactory.getInstence().API(HttpInterface.class)
                .resetPwd(account, pwd, code)
                .compose(setThread())
                .subscribe(new GeneralObserver(context, true) {
                    @Override
                    public void onCodeError(BaseEntity baseEntity) {
                        super.onCodeError(baseEntity);
                    }

                    @Override
                    public void onFailure(Throwable e, boolean isNetWorkErr) {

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
