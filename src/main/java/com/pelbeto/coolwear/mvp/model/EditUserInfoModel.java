/*
 * Saves the user's profile to the server, with or without a new head image, and fetches it back.
 * The File-taking entry point builds the same six fields twice, as multipart parts and as plain
 * strings, and picks a token and user id. It then calls the multipart overload when the image file
 * exists and the plain overload otherwise. Both overloads post the server's UserInfo into
 * userDataLiveData for observers, while getUserInfo returns its result to a listener instead.
 */
package com.pelbeto.coolwear.mvp.model;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import ce.com.cenewbluesdk.BleContentProvider.CEBlueSharedPreference;

import com.pelbeto.commonlib.utils.SPUtils;
import com.pelbeto.coolwear.bean.UserInfo;
import com.pelbeto.coolwear.interfaces.OnLoadDataListener;
import com.pelbeto.coolwear.mvp.model.base.BaseModel;
import com.pelbeto.coolwear.mvp.model.modelinterface.IBaseEditUserInfoModel;
import com.pelbeto.coolwear.network.config.BaseEntity;
import com.pelbeto.coolwear.network.http.GeneralObserver;
import com.pelbeto.coolwear.network.http.RetrofitFactory;
import com.pelbeto.coolwear.network.httpinterface.HttpInterface;
import com.pelbeto.coolwear.utils.AppUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class EditUserInfoModel extends BaseModel implements IBaseEditUserInfoModel {

    /**
     * Holds the latest profile returned by either save request; written with postValue, so it can
     * be set from the observer's thread, and if several posts arrive before the main thread runs
     * only the last is delivered.
     */
    public MutableLiveData<UserInfo> userDataLiveData = new MutableLiveData<>();

    public EditUserInfoModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void appSetUserInfoWithHeadImage(Context context, File file, UserInfo userInfo) {
        Map<String, RequestBody> headParams = new HashMap<>();
        Map<String, String> contentParams = new HashMap<>();
        // Each text field becomes a text/plain part; numbers are turned into strings first, so a
        // weight of 60 is sent as "60".
        RequestBody sex = RequestBody.create(MediaType.parse("text/plain"), userInfo.getSex() + "");
        RequestBody birthYear = RequestBody.create(MediaType.parse("text/plain"), userInfo.getBirthYear() + "");
        RequestBody weight = RequestBody.create(MediaType.parse("text/plain"), userInfo.getWeight() + "");
        RequestBody height = RequestBody.create(MediaType.parse("text/plain"), userInfo.getHeight() + "");
        RequestBody nickName = RequestBody.create(MediaType.parse("text/plain"), userInfo.getNickName());
        // userAge is not read from userInfo but computed from the birth year by AppUtils.getMyAge,
        // and the same value goes into both maps.
        RequestBody userAge = RequestBody.create(MediaType.parse("text/plain"), AppUtils.getMyAge(userInfo.getBirthYear()) + "");
        headParams.put("sex", sex);
        headParams.put("birthYear", birthYear);
        headParams.put("weight", weight);
        headParams.put("height", height);
        headParams.put("nickName", nickName);
        headParams.put("userAge", userAge);
        contentParams.put("sex", userInfo.getSex() + "");
        contentParams.put("birthYear", userInfo.getBirthYear() + "");
        contentParams.put("weight", userInfo.getWeight() + "");
        contentParams.put("height", userInfo.getHeight() + "");
        contentParams.put("nickName", userInfo.getNickName());
        contentParams.put("userAge", AppUtils.getMyAge(userInfo.getBirthYear()) + "");
        String token = null;
        String userId = null;
        // A stored user id of -1 selects the token and id carried by userInfo; any other id uses
        // the token saved under "token" and the stored id. parseInt throws if the stored id is not
        // a number.
        if (Integer.parseInt(CEBlueSharedPreference.getUserId()) == -1) {
            token = userInfo.getToken();
            userId = userInfo.getUserId() + "";
        } else {
            token = SPUtils.getString("token", "");
            userId = CEBlueSharedPreference.getUserId();
        }

        // Only a non-null file that exists on disk takes the image path; otherwise the update is
        // sent as text fields only.
        if (file != null && file.exists()) {
            Log.d("headImageFile", "headImage = true" + file.getAbsolutePath());
            RequestBody imageBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // The map key carries the file name after the field name: for avatar.png it is
            // headIcon";filename="avatar.png.
            headParams.put("headIcon\";filename=\"" + file.getName(), imageBody);
            appSetUserInfoWithHeadImage(context, headParams, token, userId);
        } else {
            appSetUserInfo(context, contentParams, token, userId);
        }

    }

    public void appSetUserInfo(Context context, Map<String, String> map, String token, String userId) {
        RetrofitFactory.getInstence().API(HttpInterface.class).modifyUserInfo(map).compose(setThread())
                .subscribe(new GeneralObserver(context, true) {
                    @Override
                    public void onSuccess(Object o) {
                        UserInfo userInfo = (UserInfo) o;
                        // Success only posts to the LiveData; code errors stay in GeneralObserver
                        // and failures are ignored, so observers see no change when a save fails.
                        userDataLiveData.postValue(userInfo);
                    }

                    @Override
                    public void onCodeError(BaseEntity baseEntity) {
                        super.onCodeError(baseEntity);
                    }

                    @Override
                    public void onFailure(Throwable throwable, boolean b) {

                    }
                });

    }

    public void appSetUserInfoWithHeadImage(Context context, Map<String, RequestBody> boxMap, String token, String userId) {
        RetrofitFactory.getInstence().API(HttpInterface.class).modifyUserInfoWithHeadImage(boxMap).compose(setThread())
                .subscribe(new GeneralObserver(context, true) {
                    @Override
                    public void onSuccess(Object o) {
                        UserInfo userInfo = (UserInfo) o;
                        userDataLiveData.postValue(userInfo);
                    }

                    @Override
                    public void onCodeError(BaseEntity baseEntity) {
                        super.onCodeError(baseEntity);
                    }

                    @Override
                    public void onFailure(Throwable throwable, boolean b) {

                    }
                });
    }

    @Override
    public void getUserInfo(OnLoadDataListener<UserInfo> listener) {
        // No context is given to GeneralObserver here, and only success reaches the listener; a
        // failed fetch produces no callback.
        RetrofitFactory.getInstence().API(HttpInterface.class).getUserInfo()
                .compose(setThread()).subscribe(new GeneralObserver(null, false) {
            @Override
            public void onSuccess(Object o) {
                UserInfo userInfo = (UserInfo) o;
                if (listener != null) {
                    listener.onSuccess(userInfo);
                }
            }

            @Override
            public void onCodeError(BaseEntity baseEntity) {
                super.onCodeError(baseEntity);
            }

            @Override
            public void onFailure(Throwable throwable, boolean b) {

            }

        });
    }

}
