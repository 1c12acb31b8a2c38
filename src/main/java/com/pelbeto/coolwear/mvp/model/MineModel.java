/*
 * Cancels the signed-in account: it reads the stored user, sends that user's email to the account
 * cancellation endpoint, and on success clears the stored unique id and opens the login screen.
 * Error codes go to the default handling of GeneralObserver.
 */
package com.pelbeto.coolwear.mvp.model;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.pelbeto.commonlib.utils.SPNeverUtils;
import com.pelbeto.commonlib.utils.SPUtils;
import com.pelbeto.coolwear.bean.UserInfo;
import com.pelbeto.coolwear.mvp.model.base.BaseModel;
import com.pelbeto.coolwear.mvp.model.modelinterface.IBaseMineModel;
import com.pelbeto.coolwear.network.config.BaseEntity;
import com.pelbeto.coolwear.network.http.GeneralObserver;
import com.pelbeto.coolwear.network.http.RetrofitFactory;
import com.pelbeto.coolwear.network.httpinterface.HttpInterface;
import com.pelbeto.coolwear.utils.AppUtils;

public class MineModel extends BaseModel implements IBaseMineModel {
    public UserInfo uSerInfo;

    public MineModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void removeAccount(Context context) {
        // The user object stored under "USERINFO" gives the email sent to the server; it is read
        // again on each call, so the current stored user is the one cancelled.
        uSerInfo = (UserInfo) SPUtils.readObject("USERINFO");
        RetrofitFactory.getInstence().API(HttpInterface.class)
                .accountCancellation(uSerInfo.getEmail())
                .compose(setThread())
                .subscribe(new GeneralObserver(context, true) {
                    @Override
                    public void onSuccess(Object t) {
                        // The stored unique id is reset to an empty string before the login screen
                        // is shown.
                        SPNeverUtils.putString("UNIQUEID","");
                        AppUtils.toLoginActivity();
                    }

                    @Override
                    public void onCodeError(BaseEntity baseEntity) {
                        // Only delegates, so error-code replies get the same handling as other
                        // requests built on GeneralObserver.
                        super.onCodeError(baseEntity);
                    }

                    @Override
                    public void onFailure(Throwable e, boolean netWork) {
                    }
                });
    }
}
