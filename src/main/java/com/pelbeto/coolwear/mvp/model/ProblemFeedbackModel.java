/*
 * Submits a user's problem report to the server. The email and message are packed into a request
 * map, and device and app identification fields are added to it. The map is then posted through
 * the shared Retrofit HttpInterface on the threads set by setThread(). The caller hears back only
 * on success; a server error code shows a failure toast instead.
 */
package com.pelbeto.coolwear.mvp.model;

import android.app.Application;
import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;

import com.pelbeto.commonlib.utils.SystemUtils;
import com.pelbeto.commonlib.utils.ToastUtil;
import com.pelbeto.coolwear.MyApplication;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.interfaces.OnLoadDataListener;
import com.pelbeto.coolwear.mvp.model.base.BaseModel;
import com.pelbeto.coolwear.mvp.model.modelinterface.IBaseProblemFeedbackModel;
import com.pelbeto.coolwear.network.config.BaseEntity;
import com.pelbeto.coolwear.network.http.GeneralObserver;
import com.pelbeto.coolwear.network.http.RetrofitFactory;
import com.pelbeto.coolwear.network.httpinterface.HttpInterface;

import java.util.HashMap;

import app.text.util.TextHelpers;

/**
 * 问题反馈MVP Model层
 */

public class ProblemFeedbackModel extends BaseModel implements IBaseProblemFeedbackModel {

    public ProblemFeedbackModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void sendProblemFeedBack(Context context, String email, String msg, final OnLoadDataListener callback) {
        // Starts the form map with the two user-entered fields. The lines below add three more
        // keys, so the request carries email, msg, systemVersion, appVersion and packageName.
        HashMap reqMap = TextHelpers.createPairMap("email", email, "msg", msg);

        // Joins brand, model and OS release with hyphens; for example, brand "BrandA", model "X1"
        // and release "12" give "BrandA-X1-12".
        String model = Build.BRAND + "-" + Build.MODEL + "-" + Build.VERSION.RELEASE;
        reqMap.put("systemVersion", model);
        // The reported app version is the application name followed by a fixed version suffix, not
        // a value read from the package.
        String versionName = SystemUtils.getApplicationName() + "-2.0.35-40";
        reqMap.put("appVersion", versionName);
        reqMap.put("packageName", SystemUtils.getPackageName(MyApplication.getInstance()));

        RetrofitFactory.getInstence().API(HttpInterface.class)
                .feedback(reqMap)
                .compose(setThread())
                .subscribe(new GeneralObserver(context, true) {
                    @Override
                    public void onCodeError(BaseEntity base) {
                        super.onCodeError(base);
                        // Runs after the base handling, so the user sees the submit-failure
                        // message for any server error code, and the callback is not told.
                        ToastUtil.show(R.string.submit_failure);
                    }

                    @Override
                    public void onSuccess(Object o) {
                        // callback may be null, in which case a successful submission produces no
                        // result for the caller.
                        if (callback != null){
                            callback.onSuccess(o);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, boolean isNetWorkErr) {

                    }

                });
    }
}
