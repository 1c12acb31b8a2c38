/*
 * Declares account removal, a logout upload and an app version check; only the version check
 * reports back, through a listener carrying AppInfoBean.
 */
package com.pelbeto.coolwear.mvp.model.modelinterface;

import android.content.Context;

import com.pelbeto.coolwear.bean.AppInfoBean;
import com.pelbeto.coolwear.interfaces.OnLoadDataListener;

/**
 * 包：com.pelbeto.coolwear.mvp.model.modelinterface
 */
public interface IBasePersonalCenterModel {
    void removeAccount(Context context);
    void uploadLogout();
    void checkAppVersion(Context context,OnLoadDataListener<AppInfoBean> loadDataListener);
}
