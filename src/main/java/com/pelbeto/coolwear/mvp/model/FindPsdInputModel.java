/*
 * Requests a password-reset email and checks the code the user received. Both calls use a
 * GeneralObserver and pass only success to the listener, as the raw response object.
 */
package com.pelbeto.coolwear.mvp.model;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.pelbeto.commonlib.utils.log.Logger;
import com.pelbeto.coolwear.interfaces.OnLoadDataListener;
import com.pelbeto.coolwear.mvp.model.base.BaseModel;
import com.pelbeto.coolwear.mvp.model.modelinterface.IBaseFindPsdInputModel;
import com.pelbeto.coolwear.network.config.BaseEntity;
import com.pelbeto.coolwear.network.http.GeneralObserver;
import com.pelbeto.coolwear.network.http.RetrofitFactory;
import com.pelbeto.coolwear.network.httpinterface.HttpInterface;

public class FindPsdInputModel extends BaseModel implements IBaseFindPsdInputModel {

    public FindPsdInputModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void getEmailVerify(Context context, String email, OnLoadDataListener listener) {
        // The email address is the only request parameter; the response object is passed on
        // uncast, so the listener decides its type.
        RetrofitFactory.getInstence().API(HttpInterface.class).findPwdEmail(email).compose(setThread())
                .subscribe(new GeneralObserver(context, true) {

                    @Override
                    public void onSuccess(Object o) {
                        if (listener != null) {
                            listener.onSuccess(o);
                        }
                    }

                    @Override
                    public void onCodeError(BaseEntity baseEntity) {
                        // Server code errors end in GeneralObserver's handling and failures are
                        // only logged; the listener is never called then, so a caller waiting on
                        // it must not expect a reply on error.
                        super.onCodeError(baseEntity);
                    }

                    @Override
                    public void onFailure(Throwable throwable, boolean b) {
                        Logger.i("onFailure");
                    }

                });
    }

    @Override
    public void verifyCode(Context context, String email, String code, OnLoadDataListener listener) {
        // The service method takes the code first and the email second, the reverse of this
        // method's own parameter order.
        RetrofitFactory.getInstence().API(HttpInterface.class).verifyCode(code, email)
                .compose(setThread())
                .subscribe(new GeneralObserver(context, true) {

                    @Override
                    public void onSuccess(Object o) {
                        if (listener != null) {
                            listener.onSuccess(o);
                        }
                    }

                    @Override
                    public void onCodeError(BaseEntity baseEntity) {
                        // As in getEmailVerify, errors never reach the listener.
                        super.onCodeError(baseEntity);
                    }

                    @Override
                    public void onFailure(Throwable throwable, boolean b) {
                        Logger.i("onFailure");
                    }

                });
    }
}
