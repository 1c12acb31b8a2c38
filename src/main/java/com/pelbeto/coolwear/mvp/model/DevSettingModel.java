/*
 * Asks the server for OTA update info for a device and passes the result to an OnLoadDataListener.
 * A request is only sent for a device with a non-empty software version; otherwise nothing happens
 * and the listener is never called. The request carries the customer id twice, a language code
 * taken from the default locale, a fixed version string, the device's software version and the
 * stored user id.
 */
package com.pelbeto.coolwear.mvp.model;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import ce.com.cenewbluesdk.BleContentProvider.CEBlueSharedPreference;
import ce.com.cenewbluesdk.entity.k6.K6_DevInfoStruct;

import com.pelbeto.coolwear.bean.OtaModel;
import com.pelbeto.coolwear.interfaces.OnLoadDataListener;
import com.pelbeto.coolwear.mvp.model.base.BaseModel;
import com.pelbeto.coolwear.mvp.model.modelinterface.IBaseDevSettingModel;
import com.pelbeto.coolwear.network.config.BaseEntity;
import com.pelbeto.coolwear.network.http.GeneralObserver;
import com.pelbeto.coolwear.network.http.RetrofitFactory;
import com.pelbeto.coolwear.network.httpinterface.HttpInterface;

import java.util.List;
import java.util.Locale;

public class DevSettingModel extends BaseModel implements IBaseDevSettingModel {

    public DevSettingModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void getOtaInfo(Context context, K6_DevInfoStruct dev, OnLoadDataListener<List<OtaModel>> callback) {

        // A null device, a null version or an empty version skips the request silently, with no
        // callback.
        if (dev != null && dev.getSoftwareVer() != null && dev.getSoftwareVer().length() > 0) {
            String language = Locale.getDefault().getLanguage();
            // Any language code containing "zh" becomes "chs" and every other becomes "en"; for
            // example, "fr" sends "en".
            if (language.contains("zh")) {
                language = "chs";
            } else {
                language = "en";
            }

            // The device's customer id fills both of the first two parameters.
            RetrofitFactory.getInstence().API(HttpInterface.class)
                    .getOtaInfo(String.valueOf(dev.getCustomer_id()),
                            String.valueOf(dev.getCustomer_id()),
                            language, "2.0.35",
                            dev.getSoftwareVer(), CEBlueSharedPreference.getUserId() + "")
                    .compose(setThread())
                    .subscribe(new GeneralObserver<List<OtaModel>>(context, false) {

                        @Override
                        public void onCodeError(BaseEntity<List<OtaModel>> weatherResponeBaseEntity) {
                            // The base observer handles the error first, and the listener then
                            // receives the same entity.
                            super.onCodeError(weatherResponeBaseEntity);
                            if (callback != null) {
                                callback.onCodeError(weatherResponeBaseEntity);
                            }
                        }

                        @Override
                        public void onFailure(Throwable e, boolean yy) {
                            // Only the failure itself is reported; the throwable is not passed on.
                            if (callback != null) {
                                callback.onFailure();
                            }
                        }

                        @Override
                        public void onSuccess(List<OtaModel> data) {
                            // The OTA list is passed on unchanged, even when it is null or empty.
                            if (callback != null) {
                                callback.onSuccess(data);
                            }
                        }
                    });
        }
    }
}
