/*
 * Reads one day's blood-oxygen records from the data manager inside RXJavaUtils.backProcessor and
 * hands them to an OnLoadDataListener. The subscribe step queries the records and emits the list.
 * The onNext and onError steps then forward that list, or a bare failure, to the listener when one
 * is given. A testStatus LiveData is also exposed for callers to set and observe.
 */
package com.pelbeto.coolwear.mvp.model;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.pelbeto.commonlib.listener.OnRxJavaBackProcessorListenter;
import com.pelbeto.commonlib.multithreading.RXJavaUtils;
import com.pelbeto.coolwear.interfaces.OnLoadDataListener;
import com.pelbeto.coolwear.mvp.model.base.BaseModel;
import com.pelbeto.coolwear.mvp.model.modelinterface.IBaseBloodOxygenDayModel;
import com.pelbeto.coolwear.room.manager.DataManagerFactory;
import com.pelbeto.coolwear.room.table.BloodOxygenTb;

import io.reactivex.ObservableEmitter;

import java.util.List;

public class BloodOxygenDayModel extends BaseModel implements IBaseBloodOxygenDayModel {

    public MutableLiveData<Integer> testStatus = new MutableLiveData<>();

    public BloodOxygenDayModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void getBloodOxygenData(long time, OnLoadDataListener<List<BloodOxygenTb>> callback) {

        RXJavaUtils.backProcessor(null, new OnRxJavaBackProcessorListenter<List<BloodOxygenTb>>() {

            @Override
            public void subscribe(ObservableEmitter<List<BloodOxygenTb>> emitter) {
                // The time argument selects the day. Unlike the blood-pressure model, this step
                // catches nothing, so a thrown exception is left to RXJavaUtils instead of being
                // routed through emitter.onError.
                List<BloodOxygenTb> bloodOxygenDayList = DataManagerFactory.getInstance().getBloodOxygenManager().getBloodOxygenDayList(time);
                // Only a single onNext is emitted; no onComplete is sent.
                emitter.onNext(bloodOxygenDayList);
            }

            @Override
            public void onError(Throwable e) {
                if (callback != null) {
                    // The throwable is not passed on; the listener only sees onFailure.
                    callback.onFailure();
                }
            }

            @Override
            public void onNext(List<BloodOxygenTb> bloodOxygenTbs) {
                if (callback != null) {
                    callback.onSuccess(bloodOxygenTbs);
                }
            }
        });

    }
}
