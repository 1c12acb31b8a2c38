/*
 * Loads temperature records grouped by day from the local database on a background processor and
 * passes them to a callback. Each day entry from getTempDayAll gets the measurements of that day
 * attached through setList before the whole list is emitted.
 */
package com.pelbeto.coolwear.mvp.model;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.pelbeto.commonlib.listener.OnRxJavaBackProcessorListenter;
import com.pelbeto.commonlib.multithreading.RXJavaUtils;
import com.pelbeto.coolwear.interfaces.OnLoadDataListener;
import com.pelbeto.coolwear.mvp.model.base.BaseModel;
import com.pelbeto.coolwear.mvp.model.modelinterface.IBaseTemperatureRecordsModel;
import com.pelbeto.coolwear.room.manager.DataManagerFactory;
import com.pelbeto.coolwear.room.table.TemperatureDataTb;

import io.reactivex.ObservableEmitter;

import java.util.List;

public class TemperatureRecordsModel extends BaseModel implements IBaseTemperatureRecordsModel {

    public TemperatureRecordsModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void loadTemperatureRecord(Context context, final OnLoadDataListener<List<TemperatureDataTb>> callback) {

        RXJavaUtils.backProcessor(context, new OnRxJavaBackProcessorListenter<List<TemperatureDataTb>>() {

            @Override
            public void subscribe(final ObservableEmitter<List<TemperatureDataTb>> emitter) {
                List<TemperatureDataTb> list = DataManagerFactory.getInstance().getTemperatureManager().getTempDayAll();
                // Each day row leads to one more query by its measure day, and days whose query
                // returns nothing keep their list unset. For three days that makes four queries in
                // all.
                if (list != null && list.size() > 0) {
                    for (TemperatureDataTb dbDTB : list) {
                        List<TemperatureDataTb> dayItems = DataManagerFactory.getInstance().getTemperatureManager().getTempByDay(dbDTB.getMeasureDay());
                        if (dayItems != null && dayItems.size() > 0) {
                            dbDTB.setList(dayItems);
                        }
                    }
                }
                emitter.onNext(list);
            }

            @Override
            public void onNext(List<TemperatureDataTb> temperatureDataTbs) {
                if (callback != null) {
                    callback.onSuccess(temperatureDataTbs);
                }
            }

            // Errors are not passed on, so the callback gets no call when loading fails.
            @Override
            public void onError(Throwable e) {

            }

        });
    }

}
