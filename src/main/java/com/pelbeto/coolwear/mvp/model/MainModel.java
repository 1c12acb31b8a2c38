/*
 * Holds public LiveData fields for the main screen and issues three network calls: reporting a
 * watch binding, fetching app version info and asking whether the watch firmware has an update.
 * Each request goes through RetrofitFactory's HttpInterface with BaseModel's setThread() composed
 * in and a GeneralObserver for the reply. None of the LiveData fields declared here is written in
 * this class. The firmware result goes to the inherited showEquipUpdateDot, and the global flag
 * Constants.isNeedOta is set at the same time. userInfo and userType are reloaded from stored
 * preferences only when bindWatchStatus gets past its customer id check.
 */
package com.pelbeto.coolwear.mvp.model;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import ce.com.cenewbluesdk.BleContentProvider.CEBlueSharedPreference;
import ce.com.cenewbluesdk.entity.k6.K6_DevInfoStruct;

import com.pelbeto.commonlib.Constants;
import com.pelbeto.commonlib.utils.SPUtils;
import com.pelbeto.coolwear.bean.AppInfoBean;
import com.pelbeto.coolwear.bean.BindStatusBean;
import com.pelbeto.coolwear.bean.InterfaceShowConfig;
import com.pelbeto.coolwear.bean.OtaModel;
import com.pelbeto.coolwear.bean.SettingContent;
import com.pelbeto.coolwear.bean.UserInfo;
import com.pelbeto.coolwear.interfaces.OnLoadDataListener;
import com.pelbeto.coolwear.mvp.model.base.BaseModel;
import com.pelbeto.coolwear.mvp.model.modelinterface.IBaseMainModel;
import com.pelbeto.coolwear.network.config.BaseEntity;
import com.pelbeto.coolwear.network.http.GeneralObserver;
import com.pelbeto.coolwear.network.http.RetrofitFactory;
import com.pelbeto.coolwear.network.httpinterface.HttpInterface;
import com.pelbeto.coolwear.room.table.HeartDataTb;
import com.pelbeto.coolwear.utils.AppUtils;
import com.pelbeto.coolwear.utils.Weather.WeatherHelper;

import java.util.List;
import java.util.Locale;

public class MainModel extends BaseModel implements IBaseMainModel {
    public MutableLiveData<HeartDataTb> heartLastData = new MutableLiveData<>();

    public MutableLiveData<K6_DevInfoStruct> devInfoLiveData = new MutableLiveData<>();

    public MutableLiveData<InterfaceShowConfig> pageShowLiveData = new MutableLiveData<>();

    public MutableLiveData<SettingContent> settingContentLiveData = new MutableLiveData<>();

    public MutableLiveData<Boolean> gotoBackgroundPersmission = new MutableLiveData<>();

    public MutableLiveData<Boolean> takePhotoActionLiveData = new MutableLiveData<>();

    public MutableLiveData<WeatherHelper.ShowWeather> weatherMutableLiveData = new MutableLiveData<>();

    /**
     * Filled from the saved USERINFO object by bindWatchStatus; userType keeps its previous value,
     * 0 at first, when nothing is saved.
     */
    public UserInfo userInfo;

    public int userType;
    public MainModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void bindWatchStatus(BindStatusBean bindStatusBean) {
        // A customer id of "0", or an empty one, stops here before anything is read or sent.
        if (bindStatusBean.getCustomerId().equals("0") || TextUtils.isEmpty(bindStatusBean.getCustomerId())) {
            return;
        }

        userInfo = (UserInfo) SPUtils.readObject("USERINFO");
        if (userInfo != null) {
            userType = userInfo.getUserType();
        }
        // The request needs the user id or unique id from AppUtils, and nothing is sent when it is
        // empty.
        if (TextUtils.isEmpty(AppUtils.getUserIdOrUniqueId())) {
            return;
        }
        // The customer id is turned into an int with Integer.parseInt, so a non-numeric id throws.
        // The device id and software version come from CEBlueSharedPreference, two fixed 0s follow
        // and userType is last. Both success and failure replies are ignored.
        RetrofitFactory.getInstence().API(HttpInterface.class).bindWatch(
                AppUtils.getUserIdOrUniqueId(),
                TextUtils.isEmpty(bindStatusBean.getCustomerId()) ? 0 : Integer.parseInt(bindStatusBean.getCustomerId()),
                bindStatusBean.getMacAddress(),
                CEBlueSharedPreference.getDeviceId(),
                CEBlueSharedPreference.getSoftwareVersion(),
                0,
                0,
                userType)
                .compose(setThread())
                .subscribe(new GeneralObserver(null, false) {
                    @Override
                    public void onSuccess(Object t) {
                    }

                    @Override
                    public void onFailure(Throwable e, boolean yes) {
                    }
                });
    }

    @Override
    public void checkAppVersion(Context context, OnLoadDataListener<AppInfoBean> dataListener) {
        // Passes the fixed value 1001 to getAppVersion; the context argument is not used. The
        // listener is called only with a non-null AppInfoBean, and failures never reach it.
        RetrofitFactory.getInstence().API(HttpInterface.class)
                .getAppVersion(1001).compose(setThread())
                .subscribe(new GeneralObserver(null, false) {
                    @Override
                    public void onFailure(Throwable e, boolean yes) {
                    }

                    @Override
                    public void onSuccess(Object t) {
                        AppInfoBean appInfoBean = (AppInfoBean) t;
                        if (appInfoBean != null) {
                            if (dataListener != null) {
                                dataListener.onSuccess(appInfoBean);
                            }
                        }
                    }
                });
    }

    @Override
    @SuppressLint("CheckResult")
    public void reqOtaUpdateInfo(Context context, K6_DevInfoStruct devInfoStruct) {
        // Without a non-empty software version from the watch no request is made, and isNeedOta
        // and the update dot keep their current values.
        if (devInfoStruct == null || devInfoStruct.getSoftwareVer() == null || devInfoStruct.getSoftwareVer().length() <= 0) {
            return;
        }
        // Any default locale whose language code contains zh sends chs; every other language sends
        // en.
        boolean china = Locale.getDefault().getLanguage().contains("zh");
        // The customer id is sent twice as a string, followed by the fixed app version "2.0.35",
        // the watch software version and the stored user id, which is made a string by appending
        // "".
        RetrofitFactory.getInstence().API(HttpInterface.class).getOtaInfo(String.valueOf(devInfoStruct.getCustomer_id()),
                String.valueOf(devInfoStruct.getCustomer_id()),
                china ? "chs" : "en",
                "2.0.35",
                devInfoStruct.getSoftwareVer(),
                CEBlueSharedPreference.getUserId() + "")
                .compose(setThread())
                .subscribe(new GeneralObserver(context, false) {
                    // A failed request clears the update flag and posts false, the same as a
                    // no-update reply.
                    @Override
                    public void onFailure(Throwable e, boolean showDialog) {
                        Constants.isNeedOta = false;
                        showEquipUpdateDot.postValue(false);
                    }

                    @Override
                    public void onSuccess(Object obj) {
                        List<OtaModel> list = (List<OtaModel>) obj;
                        // An update is flagged only when the first entry's updateFlag is above 0;
                        // a null or empty list, or a flag of 0 or below, clears it. For example,
                        // updateFlag 1 sets isNeedOta to true and posts true to
                        // showEquipUpdateDot.
                        if (list != null && list.size() > 0 && list.get(0).updateFlag > 0) {
                            Constants.isNeedOta = true;
                            showEquipUpdateDot.postValue(true);
                        } else {
                            Constants.isNeedOta = false;
                            showEquipUpdateDot.postValue(false);
                        }
                    }

                    @Override
                    public void onCodeError(BaseEntity entity) {
                        // A server code error first runs GeneralObserver's own handling and then
                        // clears the flag just like a failure.
                        super.onCodeError(entity);
                        Constants.isNeedOta = false;
                        showEquipUpdateDot.postValue(false);
                    }
                });
    }
}
