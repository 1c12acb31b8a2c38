/*
 * Declares sending feedback text and a contact way; the listener is a raw type, so its result type
 * is unstated.
 */
package com.pelbeto.coolwear.mvp.model.modelinterface;

import android.content.Context;

import com.pelbeto.coolwear.interfaces.OnLoadDataListener;

/**
 * 包：com.pelbeto.coolwear.mvp.model.modelinterface
 */
public interface IBaseProblemFeedbackModel {
    void sendProblemFeedBack(Context context, String mEditText, String mContactWay, OnLoadDataListener onLoadDataListener);
}
