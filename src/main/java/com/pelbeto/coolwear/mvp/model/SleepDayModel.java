/*
 * Loads one day of sleep records from the local Room data manager inside
 * RXJavaUtils.backProcessor. It hands the list, or a failure, to an optional listener.
 */
package com.pelbeto.coolwear.mvp.model;

import android.app.Application;

import androidx.annotation.NonNull;

import com.pelbeto.commonlib.listener.OnRxJavaBackProcessorListenter;
import com.pelbeto.commonlib.multithreading.RXJavaUtils;
import com.pelbeto.coolwear.interfaces.OnLoadDataListener;
import com.pelbeto.coolwear.mvp.model.base.BaseModel;
import com.pelbeto.coolwear.mvp.model.modelinterface.IBaseSleepDayModel;
import com.pelbeto.coolwear.room.manager.DataManagerFactory;
import com.pelbeto.coolwear.room.table.SleepDataTb;

import io.reactivex.ObservableEmitter;

import java.util.List;

/**
 * 睡眠列表MVP Model层
 */

public class SleepDayModel extends BaseModel implements IBaseSleepDayModel {

    public SleepDayModel(@NonNull Application application) {
        super(application);
    }

    /**
     * No context is given to backProcessor for this load. Failures reach callback.onFailure
     * through onError, and results reach callback.onSuccess through onNext.
     */
    @Override
    public void getSleepData(final long startTime, final OnLoadDataListener<List<SleepDataTb>> callback) {
        RXJavaUtils.backProcessor(null, new OnRxJavaBackProcessorListenter<List<SleepDataTb>>() {
            @Override
            public void subscribe(ObservableEmitter<List<SleepDataTb>> emitter) {
                // The window is startTime to startTime + 86400, one day when times are in seconds;
                // a startTime of 1000 reads 1000 to 87400. The list is emitted as it comes back.
                List<SleepDataTb> list = DataManagerFactory.getInstance().getSleepDataManager().getSleepDayList(startTime, startTime + 86400L);
                emitter.onNext(list);
            }

            @Override
            public void onError(Throwable e) {
                if (callback!=null){
                    callback.onFailure();
                }

            }

            @Override
            public void onNext(List<SleepDataTb> list) {
                if (callback!=null){
                    callback.onSuccess(list);
                }
            }
        });
    }

}
