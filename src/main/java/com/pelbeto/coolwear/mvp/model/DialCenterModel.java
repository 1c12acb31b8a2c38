/*
 * Fetches two lists of slideshow entries from the API: getCarousel uses the stored customer id and
 * getPicLoop uses a fixed argument of 1. Both build their GeneralObserver with a null context and
 * false, so the context parameter is ignored. Only a non-empty list reaches the listener; empty,
 * null, failed or code-error responses produce no callback at all.
 */
package com.pelbeto.coolwear.mvp.model;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import ce.com.cenewbluesdk.BleContentProvider.CEBlueSharedPreference;

import com.pelbeto.coolwear.bean.SlideshowBean;
import com.pelbeto.coolwear.interfaces.OnLoadDataListener;
import com.pelbeto.coolwear.mvp.model.base.BaseModel;
import com.pelbeto.coolwear.mvp.model.modelinterface.IBaseDialCenterModel;
import com.pelbeto.coolwear.network.config.BaseEntity;
import com.pelbeto.coolwear.network.http.GeneralObserver;
import com.pelbeto.coolwear.network.http.RetrofitFactory;
import com.pelbeto.coolwear.network.httpinterface.HttpInterface;

import java.util.List;

public class DialCenterModel extends BaseModel implements IBaseDialCenterModel {

    public DialCenterModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void getCarousel(Context context, OnLoadDataListener<List<SlideshowBean>> callback) {
        // The customer id comes from CEBlueSharedPreference, not from a parameter.
        RetrofitFactory.getInstence().API(HttpInterface.class).getCarousel(CEBlueSharedPreference.getCustomerId()).compose(setThread()).subscribe(new GeneralObserver<List<SlideshowBean>>(null, false) {

            @Override
            public void onCodeError(BaseEntity<List<SlideshowBean>> weatherResponeBaseEntity) {
                // Only the base handling runs; the listener's onCodeError is never called.
                super.onCodeError(weatherResponeBaseEntity);

            }

            @Override
            public void onSuccess(List<SlideshowBean> data) {
                // An empty or null list is dropped silently, and the listener gets nothing.
                if (data != null && data.size() > 0) {

                    if (callback != null) {
                        callback.onSuccess(data);
                    }
                }
            }

            // Failures are swallowed, so the listener never receives onFailure.
            @Override
            public void onFailure(Throwable e, boolean yy) {

            }
        });

    }

    @Override
    public void getPicLoop(Context context, OnLoadDataListener<List<SlideshowBean>> callback) {
        // 1 is passed as the only argument to getPicLoop.
        RetrofitFactory.getInstence().API(HttpInterface.class).getPicLoop(1).compose(setThread()).subscribe(new GeneralObserver<List<SlideshowBean>>(null, false) {

            @Override
            public void onCodeError(BaseEntity<List<SlideshowBean>> weatherResponeBaseEntity) {
                super.onCodeError(weatherResponeBaseEntity);

            }

            @Override
            public void onSuccess(List<SlideshowBean> data) {
                // As in getCarousel, only a non-empty list reaches the listener.
                if (data != null && data.size() > 0) {
                    if (callback != null) {
                        callback.onSuccess(data);
                    }
                }
            }

            @Override
            public void onFailure(Throwable e, boolean yy) {

            }
        });

    }
}
