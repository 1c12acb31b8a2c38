/*
 * Contract that loads UserInfo through a listener and saves user info together with a head image
 * file. The save method takes no listener, so this contract reports no outcome for it.
 */
package com.pelbeto.coolwear.mvp.model.modelinterface;

import android.content.Context;

import com.pelbeto.coolwear.bean.UserInfo;
import com.pelbeto.coolwear.interfaces.OnLoadDataListener;

import java.io.File;

public interface IBaseEditUserInfoModel {
    void getUserInfo(OnLoadDataListener<UserInfo> dataListener);
    void appSetUserInfoWithHeadImage(Context context, File headUrl, UserInfo userInfo);
}
