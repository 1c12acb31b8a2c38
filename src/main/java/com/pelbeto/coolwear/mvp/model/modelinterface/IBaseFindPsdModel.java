/*
 * Contract with only the email verification request, using a raw-typed listener.
 */
package com.pelbeto.coolwear.mvp.model.modelinterface;

import android.content.Context;

import com.pelbeto.coolwear.interfaces.OnLoadDataListener;

public interface IBaseFindPsdModel {
    void getEmailVerify(Context context,String emailAddress, OnLoadDataListener dataListener);
}
