/*
 * Uploads the user's daily goals for sleep, steps, distance, exercise duration and calories, and
 * returns the server's UserTarget to the listener.
 */
package com.pelbeto.coolwear.mvp.model;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.pelbeto.commonlib.utils.log.Logger;
import com.pelbeto.coolwear.bean.UserTarget;
import com.pelbeto.coolwear.interfaces.OnLoadDataListener;
import com.pelbeto.coolwear.mvp.model.base.BaseModel;
import com.pelbeto.coolwear.mvp.model.modelinterface.IBaseDialyGoalsModel;
import com.pelbeto.coolwear.network.config.BaseEntity;
import com.pelbeto.coolwear.network.http.GeneralObserver;
import com.pelbeto.coolwear.network.http.RetrofitFactory;
import com.pelbeto.coolwear.network.httpinterface.HttpInterface;

import java.util.HashMap;
import java.util.Map;

public class DialyGoalsModel extends BaseModel implements IBaseDialyGoalsModel {

    public DialyGoalsModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void settingGoalInfo(Context context, UserTarget userTarget, OnLoadDataListener<UserTarget> listener) {
        // Each goal is sent as a string made by concatenating it with an empty string, so a goal
        // of 8000 steps goes out as "8000".
        Map map = new HashMap();
        map.put("goalSleep", userTarget.getGoalSleep() + "");//睡眠目标
        map.put("goalStep", userTarget.getGoalStep() + "");//步数
        map.put("goalDistance", userTarget.getGoalDistance() + "");//距离
        map.put("goalDuration", userTarget.getGoalDuration() + "");//运动时间
        map.put("goalCalorie", userTarget.getGoalCalorie() + "");//卡路里
        RetrofitFactory.getInstence().API(HttpInterface.class)
                .setGoalData(map)
                .compose(setThread())
                .subscribe(new GeneralObserver(context, false) {

                    @Override
                    public void onSuccess(Object o) {
                        // The listener receives the server's UserTarget from the response, not the
                        // userTarget object that was passed in.
                        UserTarget userTarget1 = (UserTarget) o;
                        if (listener != null) {
                            listener.onSuccess(userTarget1);
                        }

                    }

                    @Override
                    public void onCodeError(BaseEntity baseEntity) {
                        // Code errors end in GeneralObserver's handling and failures only in a log
                        // line; the listener is not called, so a caller waiting on it gets no
                        // reply when the request fails.
                        super.onCodeError(baseEntity);
                    }

                    @Override
                    public void onFailure(Throwable throwable, boolean b) {
                        Logger.i("onFailure");
                    }

                });
    }

}
