/*
 * Reads one day's blood-pressure records from the data manager inside RXJavaUtils.backProcessor
 * and passes them to an OnLoadDataListener. The subscribe step queries the records and emits the
 * list. Any exception is caught and sent to emitter.onError, which arrives at onError and becomes
 * callback.onFailure. A testStatus LiveData is exposed for callers to set and observe.
 */
package com.pelbeto.coolwear.mvp.model;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.pelbeto.commonlib.listener.OnRxJavaBackProcessorListenter;
import com.pelbeto.commonlib.multithreading.RXJavaUtils;
import com.pelbeto.coolwear.interfaces.OnLoadDataListener;
import com.pelbeto.coolwear.mvp.model.base.BaseModel;
import com.pelbeto.coolwear.mvp.model.modelinterface.IBaseBloodPressureDayModel;
import com.pelbeto.coolwear.room.manager.DataManagerFactory;
import com.pelbeto.coolwear.room.table.BloodPressureTb;

import io.reactivex.ObservableEmitter;

import java.util.List;

public class BloodPressureDayModel extends BaseModel implements IBaseBloodPressureDayModel {

    public MutableLiveData<Integer> testStatus = new MutableLiveData<>();

    public BloodPressureDayModel(@NonNull Application application) {
        super(application);
    }


    @Override
    public void getBloodPressureData(long time, OnLoadDataListener<List<BloodPressureTb>> callback) {
        RXJavaUtils.backProcessor(null, new OnRxJavaBackProcessorListenter<List<BloodPressureTb>>() {

            @Override
            public void subscribe(ObservableEmitter<List<BloodPressureTb>> emitter) {
                try {
                    // The manager returns the records for the day that time selects; an empty day
                    // yields whatever list the manager gives back.
                    List<BloodPressureTb> bloodPressureDayList = DataManagerFactory.getInstance().getBloodPressureManager().getBloodPressureDayList(time);
                    emitter.onNext(bloodPressureDayList);
                } catch (Exception e) {
                    // The stack trace is printed and the exception is then routed to onError
                    // below, so the listener hears onFailure instead of nothing.
                    e.printStackTrace();
                    emitter.onError(e);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (callback != null) {
                    // The cause is dropped here; the listener only learns that the load failed.
                    callback.onFailure();
                }
            }

            @Override
            public void onNext(List<BloodPressureTb> bloodPressureTbs) {
                if (callback != null) {
                    // The list is forwarded as the manager returned it, with no filtering or
                    // sorting.
                    callback.onSuccess(bloodPressureTbs);
                }
            }
        });
    }
}
