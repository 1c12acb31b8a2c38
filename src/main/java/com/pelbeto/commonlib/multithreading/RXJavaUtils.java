package com.pelbeto.commonlib.multithreading;

import android.content.Context;

import com.pelbeto.commonlib.listener.OnRxJavaBackProcessorListenter;
import com.pelbeto.commonlib.listener.OnRxJavaRollPollingListenter;
import com.pelbeto.commonlib.widget.FitLoader;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class RXJavaUtils {

    /**
     * Runs listener.subscribe on the io scheduler and delivers its items and error to the main
     * thread. The context is the caller's and may be null; its loading dialogs (FitLoader) are
     * closed before an item or the error is handed on, so onNext may show a new one.
     */
    public static <T> void backProcessor(Context context, OnRxJavaBackProcessorListenter<T> listener) {
        Observable.<T>create(listener::subscribe)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(t -> {
                    FitLoader.stopLoading(context);
                    listener.onNext(t);
                }, e -> {
                    FitLoader.stopLoading(context);
                    listener.onError(e);
                });
    }

    /**
     * Calls the listener at once and then every periodSeconds on the main thread, until the
     * returned Disposable is passed to rxStopRollPolling.
     */
    public static Disposable rxStartRollPolling(long periodSeconds, OnRxJavaRollPollingListenter listener) {
        return Observable.interval(0, periodSeconds, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> listener.onRollPolling());
    }

    public static void rxStopRollPolling(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
