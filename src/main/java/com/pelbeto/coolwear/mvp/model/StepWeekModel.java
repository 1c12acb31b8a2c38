/*
 * Loads per-day sport records between two times from the local Room data manager inside
 * RXJavaUtils.backProcessor. It passes the list, or a failure, to an optional listener.
 */
package com.pelbeto.coolwear.mvp.model;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.pelbeto.commonlib.listener.OnRxJavaBackProcessorListenter;
import com.pelbeto.commonlib.multithreading.RXJavaUtils;
import com.pelbeto.coolwear.interfaces.OnLoadDataListener;
import com.pelbeto.coolwear.mvp.model.base.BaseModel;
import com.pelbeto.coolwear.mvp.model.modelinterface.IBaseStepWeekModel;
import com.pelbeto.coolwear.room.manager.DataManagerFactory;
import com.pelbeto.coolwear.room.table.DevDaySportTb;

import io.reactivex.ObservableEmitter;

import java.util.List;

/**
 * 周步数MVP Model层
 */

public class StepWeekModel extends BaseModel implements IBaseStepWeekModel {

    public StepWeekModel(@NonNull Application application) {
        super(application);
    }

    /**
     * startTime and endTime go straight to getWeekDataList, so the range is whatever the caller
     * supplies. A null callback means the result is not reported.
     */
    @Override
    public void getWeekSportDatas(Context context, final long startTime, final long endTime, final OnLoadDataListener<List<DevDaySportTb>> callback) {
        RXJavaUtils.backProcessor(context, new OnRxJavaBackProcessorListenter<List<DevDaySportTb>>() {
            @Override
            public void onError(Throwable e) {
                if (callback != null){
                    callback.onFailure();
                }
            }

            // The emitter parameter is a raw type; the list it emits arrives typed in onNext.
            @Override
            public void subscribe(ObservableEmitter observableEmitter) {
                try {
                    List<DevDaySportTb> listdata = DataManagerFactory.getInstance().getDevSportDataManager().getWeekDataList(startTime, endTime);
                    observableEmitter.onNext(listdata);
                } catch (Exception e) {
                    // Any exception from the query becomes an onError signal, which ends in
                    // callback.onFailure.
                    e.printStackTrace();
                    observableEmitter.onError(e);
                }
            }

            @Override
            public void onNext(List<DevDaySportTb> list) {
                if (callback != null){
                    callback.onSuccess(list);
                }
            }
        });
    }
}
