/*
 * Reads three lifetime distance totals (cycling, running and walking) from the GPS mixed-sport
 * data manager and hands each one to a caller-supplied listener. Every method follows the same
 * path. It passes an anonymous callback to RXJavaUtils.backProcessor with a null context, the
 * callback's subscribe queries the manager and emits one Integer, and its onNext forwards that
 * value to the listener's onSuccess. The three methods share no state and can be called in any
 * order.
 */
package com.pelbeto.coolwear.mvp.model.fgmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.pelbeto.commonlib.listener.OnRxJavaBackProcessorListenter;
import com.pelbeto.commonlib.multithreading.RXJavaUtils;
import com.pelbeto.coolwear.interfaces.OnLoadDataListener;
import com.pelbeto.coolwear.mvp.model.base.BaseModel;
import com.pelbeto.coolwear.mvp.model.modelinterface.IBaseSportRunFmModel;
import com.pelbeto.coolwear.room.manager.DataManagerFactory;

import io.reactivex.ObservableEmitter;

public class SportRunFmModel extends BaseModel implements IBaseSportRunFmModel {
    public SportRunFmModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void getCyclingDistance(OnLoadDataListener<Integer> dataListener) {
        // The manager query sits inside subscribe rather than in this method body, so the total
        // reaches the caller only through onNext and the listener, never as a return value.
        RXJavaUtils.backProcessor(null, new OnRxJavaBackProcessorListenter<Integer>() {

            @Override
            public void subscribe(ObservableEmitter<Integer> emitter) {
                Integer mixSportByAllCycling = DataManagerFactory.getInstance().getGpsMixSportDataManager().getMixSportByAllCycling();
                // Exactly one value is emitted per call; RxJava 2 rejects a null item passed to
                // onNext, so a null total from the manager never reaches the listener.
                emitter.onNext(mixSportByAllCycling);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Integer integer) {
                // A null listener is allowed here; the emitted total is then dropped without
                // error.
                if(dataListener != null)
                    dataListener.onSuccess(integer);
            }
        });
    }

    @Override
    public void getRunningDistance(OnLoadDataListener<Integer> dataListener) {
        RXJavaUtils.backProcessor(null, new OnRxJavaBackProcessorListenter<Integer>() {

            @Override
            public void subscribe(ObservableEmitter<Integer> emitter) {
                Integer mixSportByAllCycling = DataManagerFactory.getInstance().getGpsMixSportDataManager().getMixSportByAllRun();
                emitter.onNext(mixSportByAllCycling);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Integer integer) {
                if(dataListener != null)
                    dataListener.onSuccess(integer);
            }
        });
    }

    @Override
    public void getWalkingDistance(OnLoadDataListener<Integer> dataListener) {
        RXJavaUtils.backProcessor(null, new OnRxJavaBackProcessorListenter<Integer>() {

            @Override
            public void subscribe(ObservableEmitter<Integer> emitter) {
                Integer mixSportByAllCycling = DataManagerFactory.getInstance().getGpsMixSportDataManager().getMixSportByAllWalking();
                emitter.onNext(mixSportByAllCycling);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Integer integer) {
                if(dataListener != null)
                    dataListener.onSuccess(integer);
            }
        });
    }
}
