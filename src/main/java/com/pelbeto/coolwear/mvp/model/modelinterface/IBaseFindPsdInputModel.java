/*
 * Contract that requests an emailed verification code and checks a code entered for that address;
 * both listeners are raw-typed, so result types are not fixed.
 */
package com.pelbeto.coolwear.mvp.model.modelinterface;

import android.content.Context;

import com.pelbeto.coolwear.interfaces.OnLoadDataListener;

public interface IBaseFindPsdInputModel {
    void verifyCode(Context context,String emailAddress, String code, OnLoadDataListener dataListener);
    void getEmailVerify(Context context,String emailAddress, OnLoadDataListener dataListener);
}
