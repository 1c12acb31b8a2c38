/*
 * Wraps three HTTP requests for dials and device details. Each is built through RetrofitFactory,
 * run through setThread and observed by a GeneralObserver created with the caller's context and
 * false. getMoreDial fetches one dial's details by df and turns them into a FaceConfigBean.
 * getMyDialList fetches the dial list for a customer id, and loadDevicePreImage fetches the
 * details for a device id. Results, failures and code errors all go to an optional
 * OnLoadDataListener.
 */
package com.pelbeto.coolwear.mvp.model;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.pelbeto.coolwear.bean.DeviceDetailBean;
import com.pelbeto.coolwear.bean.FaceConfigBean;
import com.pelbeto.coolwear.bean.FaceDetailBean;
import com.pelbeto.coolwear.interfaces.OnLoadDataListener;
import com.pelbeto.coolwear.mvp.model.base.BaseModel;
import com.pelbeto.coolwear.mvp.model.modelinterface.IBaseDeviceModel;
import com.pelbeto.coolwear.network.config.BaseEntity;
import com.pelbeto.coolwear.network.http.GeneralObserver;
import com.pelbeto.coolwear.network.http.RetrofitFactory;
import com.pelbeto.coolwear.network.httpinterface.HttpInterface;

import java.util.List;

public class DeviceModel extends BaseModel implements IBaseDeviceModel {

    public DeviceModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void getMoreDial(Context context, String df, OnLoadDataListener<FaceConfigBean> callback) {
        // df is passed to the API unchanged.
        RetrofitFactory.getInstence().API(HttpInterface.class)
                .getMoreDial(df)
                .compose(setThread())
                .subscribe(new GeneralObserver<FaceDetailBean>(context, false) {

                    @Override
                    public void onCodeError(BaseEntity<FaceDetailBean> weatherResponeBaseEntity) {
                        super.onCodeError(weatherResponeBaseEntity);
                        if (callback != null) {
                            // The listener gets null instead of the entity, because the entity
                            // holds a FaceDetailBean while the listener expects a FaceConfigBean;
                            // listeners must accept a null argument.
                            callback.onCodeError(null);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, boolean yy) {
                        if (callback != null) {
                            callback.onFailure();
                        }
                    }

                    @Override
                    public void onSuccess(FaceDetailBean data) {

                        // A null payload is dropped, so in that case the listener receives no
                        // callback at all.
                        if (callback != null && data != null) {


                            // Only the image URL is copied from the details; every other
                            // FaceConfigBean field keeps its default.
                            FaceConfigBean faceConfigBean = new FaceConfigBean();

                            faceConfigBean.setImgUrl(data.getImgUrl());
                            // Every dial that comes from this request gets editable set to 2.
                            faceConfigBean.setEditable(2);

                            callback.onSuccess(faceConfigBean);
                        }
                    }
                });
    }

    @Override
    public void getMyDialList(Context context, int customId, OnLoadDataListener<List<FaceConfigBean>> callback) {

        // customId is passed to the API unchanged.
        RetrofitFactory.getInstence().API(HttpInterface.class)
                .dialList(customId)
                .compose(setThread())
                .subscribe(new GeneralObserver<List<FaceConfigBean>>(context, false) {

                    @Override
                    public void onCodeError(BaseEntity<List<FaceConfigBean>> weatherResponeBaseEntity) {
                        super.onCodeError(weatherResponeBaseEntity);
                        if (callback != null) {
                            // The base observer runs first, and the listener then receives the
                            // same error entity.
                            callback.onCodeError(weatherResponeBaseEntity);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, boolean yy) {
                        if (callback != null) {
                            // Only the failure reaches the listener; the throwable is dropped.
                            callback.onFailure();
                        }
                    }

                    @Override
                    public void onSuccess(List<FaceConfigBean> data) {
                        if (callback != null) {
                            // The list is forwarded as received, even when it is null or empty.
                            callback.onSuccess(data);
                        }
                    }
                });
    }

    @Override
    public void loadDevicePreImage(Context context, int deviceId, OnLoadDataListener<DeviceDetailBean> callback) {
        RetrofitFactory.getInstence().API(HttpInterface.class)
                .deviceImage(deviceId + "")
                .compose(setThread())
                .subscribe(new GeneralObserver<DeviceDetailBean>(context, false) {

                    @Override
                    public void onCodeError(BaseEntity<DeviceDetailBean> weatherResponeBaseEntity) {
                        super.onCodeError(weatherResponeBaseEntity);
                        if (callback != null) {
                            // The base handling runs first, and the listener then receives the
                            // same entity.
                            callback.onCodeError(weatherResponeBaseEntity);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, boolean yy) {
                        if (callback != null) {
                            // The cause is dropped, so the listener only hears onFailure.
                            callback.onFailure();
                        }
                    }

                    @Override
                    public void onSuccess(DeviceDetailBean data) {

                        if (callback != null) {
                            // Unlike getMoreDial, a null payload still reaches the listener here.
                            callback.onSuccess(data);
                        }
                    }
                });
    }
}
