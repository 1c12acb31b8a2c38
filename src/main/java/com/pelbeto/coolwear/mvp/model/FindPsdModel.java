/*
 * Sends the password-reset email request through a GeneralObserver; it makes the same call with
 * the same callbacks as getEmailVerify in FindPsdInputModel.
 */
package com.pelbeto.coolwear.mvp.model;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.pelbeto.commonlib.utils.log.Logger;
import com.pelbeto.coolwear.interfaces.OnLoadDataListener;
import com.pelbeto.coolwear.mvp.model.base.BaseModel;
import com.pelbeto.coolwear.mvp.model.modelinterface.IBaseFindPsdModel;
import com.pelbeto.coolwear.network.config.BaseEntity;
import com.pelbeto.coolwear.network.http.GeneralObserver;
import com.pelbeto.coolwear.network.http.RetrofitFactory;
import com.pelbeto.coolwear.network.httpinterface.HttpInterface;

public class FindPsdModel extends BaseModel implements IBaseFindPsdModel {

    public FindPsdModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void getEmailVerify(Context context, String email, OnLoadDataListener listener) {
        // The email is the only request parameter, and the response reaches the listener uncast.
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
                        // Code errors end in GeneralObserver's handling and failures only in a log
                        // line, so in either case the listener gets no callback.
                        super.onCodeError(baseEntity);
                    }

                    @Override
                    public void onFailure(Throwable throwable, boolean b) {
                        Logger.i("onFailure");
                    }

                });
    }

}
