/*
 * Contract that submits a UserTarget and reports a UserTarget back through a listener.
 */
package com.pelbeto.coolwear.mvp.model.modelinterface;

import android.content.Context;

import com.pelbeto.coolwear.bean.UserTarget;
import com.pelbeto.coolwear.interfaces.OnLoadDataListener;

public interface IBaseDialyGoalsModel {
    void settingGoalInfo(Context context, UserTarget userTarget, OnLoadDataListener<UserTarget> dataListener);
}
