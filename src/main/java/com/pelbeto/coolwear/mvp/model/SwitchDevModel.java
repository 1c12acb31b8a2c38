/*
 * Registers the connected watch with the server for the current user and reads the list of
 * switchable devices from the local database. bindWatch gathers the customer id, device address,
 * device id and software version from CEBlueSharedPreference, adds a user type from a saved
 * UserInfo, and sends all of them in one request whose result it ignores. getSwitchDevList reads
 * the device table on a background processor and hands the list to the callback.
 */
package com.pelbeto.coolwear.mvp.model;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import ce.com.cenewbluesdk.BleContentProvider.CEBlueSharedPreference;

import com.pelbeto.commonlib.utils.SPUtils;
import com.pelbeto.coolwear.bean.UserInfo;
import com.pelbeto.coolwear.interfaces.OnLoadDataListener;
import com.pelbeto.coolwear.mvp.model.base.BaseModel;
import com.pelbeto.coolwear.mvp.model.modelinterface.IBaseSwitchDevModel;
import com.pelbeto.coolwear.network.http.GeneralObserver;
import com.pelbeto.coolwear.network.http.RetrofitFactory;
import com.pelbeto.coolwear.network.httpinterface.HttpInterface;
import com.pelbeto.coolwear.room.manager.DataManagerFactory;
import com.pelbeto.coolwear.room.table.SwitchDevDataTb;
import com.pelbeto.coolwear.utils.AppUtils;
import com.pelbeto.commonlib.multithreading.RXJavaUtils;
import com.pelbeto.commonlib.listener.OnRxJavaBackProcessorListenter;

import io.reactivex.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

public class SwitchDevModel extends BaseModel implements IBaseSwitchDevModel {
    /**
     * bindWatch fills this from the object saved under "USERINFO". When nothing is saved, userType
     * keeps its previous value, which starts at 0.
     */
    public UserInfo userInfo;
    public int userType;

    public SwitchDevModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void bindWatch() {
        String customerId = CEBlueSharedPreference.getCustomerId();
        // A customer id of "0" or an empty one ends the call before any user info is read or any
        // request is sent.
        if (customerId.equals("0") || TextUtils.isEmpty(CEBlueSharedPreference.getCustomerId())) {
            return;
        }
        userInfo = (UserInfo) SPUtils.readObject("USERINFO");
        if (userInfo != null) {
            userType = userInfo.getUserType();
        }
        // The same id is read again for the request, so an empty user id or unique id stops the
        // call here.
        if(TextUtils.isEmpty( AppUtils.getUserIdOrUniqueId())){
            return;
        }
        // The customer id is parsed to an int and falls back to "0" when it is empty. The
        // constants 0 and 1 and the user type found above are sent as they are.
        RetrofitFactory.getInstence().API(HttpInterface.class)
                .bindWatch(AppUtils.getUserIdOrUniqueId(),
                        Integer.parseInt(!TextUtils.isEmpty(CEBlueSharedPreference.getCustomerId()) ?
                                CEBlueSharedPreference.getCustomerId() : "0"), CEBlueSharedPreference.getDevAddress(), CEBlueSharedPreference.getDeviceId(),
                        CEBlueSharedPreference.getSoftwareVersion(), 0, 1, userType)
                .compose(setThread())
                .subscribe(new GeneralObserver<Object>(null, false) {
                    @Override
                    public void onSuccess(Object object) {

                    }

                    @Override
                    public void onFailure(Throwable e, boolean isNetWorkError) {

                    }
                });
    }

    @Override
    public void getSwitchDevList(Context context, final OnLoadDataListener<List<SwitchDevDataTb>> callback) {
        RXJavaUtils.backProcessor(context, new OnRxJavaBackProcessorListenter<List<SwitchDevDataTb>>() {

            @Override
            public void subscribe(final ObservableEmitter<List<SwitchDevDataTb>> emitter) {
                List<SwitchDevDataTb> devList = DataManagerFactory.getInstance().getSwitchDevManager().getSwitchDevList();
                // A null result from the manager becomes an empty list, so on success the callback
                // always receives a non-null list.
                if (devList == null) {
                    devList = new ArrayList<>();
                }
                emitter.onNext(devList);
            }

            @Override
            public void onNext(List<SwitchDevDataTb> recordApiBeans) {
                if (callback != null) {
                    callback.onSuccess(recordApiBeans);
                }
            }

            @Override
            public void onError(Throwable e) {
                // An error is reported twice, first as onCodeError with a null entity and then as
                // onFailure.
                if (callback != null) {
                    callback.onCodeError(null);
                }
                if (null != callback) {
                    callback.onFailure();
                }
            }


        });
    }


}
