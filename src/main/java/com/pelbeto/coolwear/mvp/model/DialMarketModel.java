/*
 * Fetches watch-face data from the server and hands it to an OnLoadDataListener. Each method
 * builds a Retrofit call through RetrofitFactory and applies the BaseModel thread transformer
 * setThread(). It then subscribes a GeneralObserver whose three callbacks pass success, server
 * code errors and transport failures to the listener, each one only when a listener was given.
 */
package com.pelbeto.coolwear.mvp.model;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import ce.com.cenewbluesdk.entity.k6.K6_DevInfoStruct;

import com.pelbeto.coolwear.bean.FaceConfigBean;
import com.pelbeto.coolwear.bean.FaceDetailBean;
import com.pelbeto.coolwear.interfaces.OnLoadDataListener;
import com.pelbeto.coolwear.mvp.model.base.BaseModel;
import com.pelbeto.coolwear.mvp.model.modelinterface.IBaseDialMarketModel;
import com.pelbeto.coolwear.network.config.BaseEntity;
import com.pelbeto.coolwear.network.http.GeneralObserver;
import com.pelbeto.coolwear.network.http.RetrofitFactory;
import com.pelbeto.coolwear.network.httpinterface.HttpInterface;

import java.util.List;

public class DialMarketModel extends BaseModel implements IBaseDialMarketModel {

    public DialMarketModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void getMoreDial(Context context, String dialId, OnLoadDataListener<FaceConfigBean> listener) {
        // The dialId is the only request parameter; the response is cast to a single
        // FaceDetailBean, which is reshaped below into the FaceConfigBean the listener takes.
        RetrofitFactory.getInstence(). API(HttpInterface.class).getMoreDial(dialId)
                .compose(setThread())
                .subscribe(new GeneralObserver(context, true) {
                    @Override
                    public void onSuccess(Object o) {
                        FaceDetailBean faceDetailBean = (FaceDetailBean) o;
                        // A null response is dropped without notice, so the listener then gets no
                        // callback at all for this request.
                        if (listener != null && faceDetailBean != null) {
                            FaceConfigBean faceConfigBean = new FaceConfigBean();
                            faceConfigBean.setImgUrl(faceDetailBean.getImgUrl());
                            // Only the image URL is copied; every other FaceConfigBean field keeps
                            // its default, and editable is fixed at 2 for faces built this way.
                            faceConfigBean.setEditable(2);
                            listener.onSuccess(faceConfigBean);
                        }
                    }

                    // A code error is handled by GeneralObserver and then passed to the listener,
                    // as in getMyDialList.
                    @Override
                    public void onCodeError(BaseEntity baseEntity) {
                        super.onCodeError(baseEntity);
                        if (listener != null) {
                            listener.onCodeError(baseEntity);
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable, boolean b) {
                        // The listener learns only that the request failed; the throwable and the
                        // boolean flag are not passed on.
                        if (listener != null) {
                            listener.onFailure();
                        }
                    }

                });
    }

    @Override
    public void getMyDialList(Context context, K6_DevInfoStruct k6, OnLoadDataListener listener) {
        // The customer id is read from the device info struct, so a null k6 throws here before any
        // request is made.
        RetrofitFactory.getInstence().API(HttpInterface.class).dialList(k6.getCustomer_id()).compose(setThread())
                .subscribe(new GeneralObserver(context, true) {

                    @Override
                    public void onSuccess(Object o) {
                        // Unchecked cast: the list goes to the listener as it is, null or empty
                        // included, with no check on its items.
                        List<FaceConfigBean> faceConfigBeans = (List<FaceConfigBean>) o;
                        if (listener != null) {
                            listener.onSuccess(faceConfigBeans);
                        }
                    }

                    @Override
                    public void onCodeError(BaseEntity baseEntity) {
                        super.onCodeError(baseEntity);
                        if (listener != null) {
                            listener.onCodeError(baseEntity);
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable, boolean b) {
                        if (listener != null) {
                            listener.onFailure();
                        }
                    }
                });

    }
}
