package com.talsaro.v2.gps.map.gpsutils;

import android.content.Context;

import com.talsaro.v2.gps.map.listenters.OnRxJavaBackProcessorListenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RXJavaUtils {

    /**
     * Runs listener.subscribe on the io scheduler and delivers its items and error to the main
     * thread. The context is the caller's and may be null.
     */
    public static <T> void backProcessor(Context context, OnRxJavaBackProcessorListenter<T> listener) {
        Observable.<T>create(listener::subscribe)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener::onNext, listener::onError);
    }
}
