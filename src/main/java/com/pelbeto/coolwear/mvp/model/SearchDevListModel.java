/*
 * Reports the currently connected watch to the server through the bindWatch endpoint. It sends the
 * customer id, device address, device id and software version saved by the Bluetooth SDK, together
 * with the user type from the stored user info. It returns early when the customer id or the
 * user/unique id is missing. userInfo and userType are public fields that keep the last values
 * read.
 */
package com.pelbeto.coolwear.mvp.model;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import ce.com.cenewbluesdk.BleContentProvider.CEBlueSharedPreference;

import com.pelbeto.commonlib.utils.SPUtils;
import com.pelbeto.coolwear.bean.UserInfo;
import com.pelbeto.coolwear.mvp.model.base.BaseModel;
import com.pelbeto.coolwear.mvp.model.modelinterface.IBaseSearchDevListModel;
import com.pelbeto.coolwear.network.http.GeneralObserver;
import com.pelbeto.coolwear.network.http.RetrofitFactory;
import com.pelbeto.coolwear.network.httpinterface.HttpInterface;
import com.pelbeto.coolwear.utils.AppUtils;

/**
 * 绑定手表服务器MVP Model层
 */

public class SearchDevListModel extends BaseModel implements IBaseSearchDevListModel {
    /**
     * Reread from SPUtils under USERINFO on each call that passes the customer id check, so it
     * becomes null if nothing is stored.
     */
    public UserInfo userInfo;
    /**
     * Keeps its previous value (0 at first) when no user info is stored, and that value is sent as
     * the last bind argument.
     */
    public int userType;

    public SearchDevListModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void bindWatch() {
        // A customer id of "0" or an empty one means there is nothing to bind, so no request is
        // made.
        if (CEBlueSharedPreference.getCustomerId().equals("0") || TextUtils.isEmpty(CEBlueSharedPreference.getCustomerId())) {
            return;
        }
        userInfo = (UserInfo) SPUtils.readObject("USERINFO");
        if (userInfo != null) {
            userType = userInfo.getUserType();
        }
        // The request needs a user id or unique id; without either it stops here.
        if (TextUtils.isEmpty(AppUtils.getUserIdOrUniqueId())) {
            return;
        }

        // The customer id has already passed the empty check, so the ternary picks it and parseInt
        // turns it into the numeric id. The literals 0 and 1 are sent as they are.
        RetrofitFactory.getInstence().API(HttpInterface.class)
                .bindWatch(AppUtils.getUserIdOrUniqueId(), Integer.parseInt(!TextUtils.isEmpty(CEBlueSharedPreference.getCustomerId()) ? CEBlueSharedPreference.getCustomerId() : "0")
                        , CEBlueSharedPreference.getDevAddress(), CEBlueSharedPreference.getDeviceId(), CEBlueSharedPreference.getSoftwareVersion(), 0, 1, userType)
                .compose(setThread())
                .subscribe(new GeneralObserver(null, false) {
                    @Override
                    public void onFailure(Throwable e, boolean isNetWorkErr) {

                    }

                    @Override
                    public void onSuccess(Object o) {

                    }
                });
    }

}
