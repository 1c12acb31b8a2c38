/*
 * Reads one day of heart-rate records on a background thread through RXJavaUtils and reports the
 * result to an optional listener, calling onSuccess on a result and onFailure on an error.
 * testStatus is exposed for observers and is not written in this class.
 */
package com.pelbeto.coolwear.mvp.model;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.pelbeto.commonlib.listener.OnRxJavaBackProcessorListenter;
import com.pelbeto.commonlib.multithreading.RXJavaUtils;
import com.pelbeto.coolwear.interfaces.OnLoadDataListener;
import com.pelbeto.coolwear.mvp.model.base.BaseModel;
import com.pelbeto.coolwear.mvp.model.modelinterface.IBaseHeartRateDayModel;
import com.pelbeto.coolwear.room.manager.DataManagerFactory;
import com.pelbeto.coolwear.room.table.HeartDataTb;

import io.reactivex.ObservableEmitter;

import java.util.List;

public class HeartRateDayModel extends BaseModel implements IBaseHeartRateDayModel{
    public MutableLiveData<Integer> testStatus = new MutableLiveData<>();
    public HeartRateDayModel(@NonNull Application application) {
        super(application);
    }
    @Override
    public void getDayHeart(Context context, final long dayStart, final OnLoadDataListener<List<HeartDataTb>> listener) {
        RXJavaUtils.backProcessor(context, new OnRxJavaBackProcessorListenter<List<HeartDataTb>>() {

            @Override
            public void subscribe(ObservableEmitter<List<HeartDataTb>> emitter) {
                // Queries a fixed window of 86400000 ms (24 hours), starting at dayStart and
                // ending just before the next day's start.
                emitter.onNext(DataManagerFactory.getInstance().getHeartDataManager().getHeartDataList(dayStart,dayStart + 86400000L,-2));
            }

            @Override
            public void onError(Throwable t) {
                // The listener may be null, and both callbacks then do nothing.
                if (listener != null){
                    listener.onFailure();
                }
            }

            @Override
            public void onNext(List<HeartDataTb> o) {
                if (listener != null){
                    listener.onSuccess(o);
                }
            }
        });
    }
}
