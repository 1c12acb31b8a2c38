/*
 * Supplies temperature data for one day: two averages read directly from the temperature manager,
 * and the day's list of TemperatureDataTb rows loaded through RXJavaUtils.backProcessor. In the
 * list path, subscribe stores the query result in the public dataList field and emits it. Then
 * onNext passes the list to the listener's onSuccess, while onError maps to the listener's
 * onFailure.
 */
package com.pelbeto.coolwear.mvp.model.fgmodel;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.pelbeto.commonlib.listener.OnRxJavaBackProcessorListenter;
import com.pelbeto.commonlib.multithreading.RXJavaUtils;
import com.pelbeto.coolwear.interfaces.OnLoadDataListener;
import com.pelbeto.coolwear.mvp.model.base.BaseModel;
import com.pelbeto.coolwear.mvp.model.modelinterface.IBaseTempDayModel;
import com.pelbeto.coolwear.room.manager.DataManagerFactory;
import com.pelbeto.coolwear.room.table.TemperatureDataTb;

import io.reactivex.ObservableEmitter;

import java.util.List;

public class TempDayModel extends BaseModel implements IBaseTempDayModel {
    /**
     * Overwritten by each loadTemperatureDatas run, so it holds whatever the most recent day query
     * returned, and stays null until the first load.
     */
    public List<TemperatureDataTb> dataList;

    public TempDayModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Unlike loadTemperatureDatas, both averages are fetched from the manager and returned on the
     * calling thread with no RX callback involved.
     */
    @Override
    public float getFahrenheitAverage(long time) {
        return DataManagerFactory.getInstance().getTemperatureManager().getFahrenheitAverage(time);
    }

    @Override
    public float getTempAverage(long time) {
        float tempaverge = DataManagerFactory.getInstance().getTemperatureManager().getTempAverage(time);
        return tempaverge;
    }

    @Override
    public void loadTemperatureDatas(Context context, long dayTime, OnLoadDataListener<List<TemperatureDataTb>> dataListener) {
        RXJavaUtils.backProcessor(context, new OnRxJavaBackProcessorListenter<List<TemperatureDataTb>>() {
            @Override
            public void subscribe(ObservableEmitter<List<TemperatureDataTb>> emitter) {
                dataList = DataManagerFactory.getInstance().getTemperatureManager().getTempDayList(dayTime);
                emitter.onNext(dataList);
            }

            @Override
            public void onError(Throwable e) {
                if (dataListener != null)
                    dataListener.onFailure();
            }

            @Override
            public void onNext(List<TemperatureDataTb> list) {
                if (dataListener != null)
                    dataListener.onSuccess(list);
            }
        });
    }
}
