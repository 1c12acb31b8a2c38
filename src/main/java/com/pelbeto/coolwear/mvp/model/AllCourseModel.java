/*
 * Fetches one page of group fitness courses from the HTTP API and passes the outcome to an
 * OnLoadDataListener. The request comes from RetrofitFactory, goes through the base model's
 * setThread transformer, and is observed by a GeneralObserver built with the caller's context and
 * isLoading flag. Each of the observer's three outcomes (code error, failure, success) maps to the
 * matching listener method. A null listener is allowed and simply hears nothing.
 */
package com.pelbeto.coolwear.mvp.model;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.pelbeto.coolwear.interfaces.OnLoadDataListener;
import com.pelbeto.coolwear.mvp.model.base.BaseModel;
import com.pelbeto.coolwear.mvp.model.modelinterface.IBaseAllCourseModel;
import com.pelbeto.coolwear.network.config.BaseEntity;
import com.pelbeto.coolwear.network.http.GeneralObserver;
import com.pelbeto.coolwear.network.http.RetrofitFactory;
import com.pelbeto.coolwear.network.httpinterface.HttpInterface;
import com.pelbeto.coolwear.room.table.FitnessCourseTb;

import java.util.List;

public class AllCourseModel extends BaseModel implements IBaseAllCourseModel {

    public AllCourseModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void getAllGroupCourse(Context context, boolean isLoading, int type, int pageNum, int pageSize, int docDirTypeId, int docStsmCd, OnLoadDataListener<List<FitnessCourseTb>> callback) {
        // Every query argument goes straight to the API; this method checks no page, size or id
        // values.
        RetrofitFactory.getInstence().API(HttpInterface.class).getAllGroupCourse(type, pageNum, pageSize,
                docDirTypeId, docStsmCd)
                .compose(setThread())
                .subscribe(new GeneralObserver<List<FitnessCourseTb>>(context, isLoading) {

                    @Override
                    public void onCodeError(BaseEntity<List<FitnessCourseTb>> weatherResponeBaseEntity) {
                        // The base observer handles the error entity first, and only then does the
                        // listener receive the same entity.
                        super.onCodeError(weatherResponeBaseEntity);
                        if (callback != null) {
                            callback.onCodeError(weatherResponeBaseEntity);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, boolean yy) {
                        // The throwable and the flag are dropped, so the listener only learns that
                        // the request failed.
                        if (callback != null) {
                            callback.onFailure();
                        }
                    }

                    @Override
                    public void onSuccess(List<FitnessCourseTb> data) {
                        // The data reaches the listener unchanged, even when it is null or empty.
                        if (callback != null) {
                            callback.onSuccess(data);
                        }
                    }
                });
    }
}
