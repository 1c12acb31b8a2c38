package com.talsaro.v2.gps.map.listenters;

import io.reactivex.ObservableEmitter;

/**
 * Work for RXJavaUtils.backProcessor: subscribe runs on a background thread and emits; onNext and
 * onError run on the main thread. An exception thrown by subscribe arrives in onError.
 */
public interface OnRxJavaBackProcessorListenter<T> {
    void subscribe(ObservableEmitter<T> emitter) throws Exception;

    void onNext(T t);

    void onError(Throwable e);
}
