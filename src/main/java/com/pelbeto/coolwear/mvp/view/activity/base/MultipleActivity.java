/*
 * Default base for screens: it supplies empty initBeforeView and initExtras and lets components
 * claim the back press through a list of callbacks. It can also register the screen on the
 * ABEventBusManager bus, which is undone in onDestroy. It switches the status bar to dark text on
 * every resume and offers setThread, a transformer for RxJava streams.
 */
package com.pelbeto.coolwear.mvp.view.activity.base;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.pelbeto.commonlib.utils.event.ABEventBusManager;
import com.pelbeto.commonlib.utils.log.Logger;
import com.pelbeto.coolwear.interfaces.OnBackPressedCallback;
import com.pelbeto.coolwear.mvp.presenter.base.BasePresenter;
import com.pelbeto.coolwear.mvp.view.viewinterface.base.IBaseView;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 通用Activity基类
 */

public abstract class MultipleActivity<K extends BasePresenter, V extends IBaseView> extends BaseTitleActivity<K, V> {

    /**
     * Set through setIsRegistYDEvent; onDestroy unregisters only while it is true.
     */
    public boolean isRegistYDEvent = false;

    /**
     * Created on the first add, so null means no callback has ever been added.
     */
    public List<OnBackPressedCallback> mOnBackPressedCallbacks = null;

    @Override
    public void initBeforeView() {
    }

    @Override
    public void initExtras(@NonNull Bundle extras) {
    }

    public void addOnBackPressedCallback(@NonNull OnBackPressedCallback callback) {
        if (mOnBackPressedCallbacks == null) {
            mOnBackPressedCallbacks = new ArrayList<>();
        }

        // Duplicates, judged by equals, are logged and ignored, so each callback is asked at most
        // once per back press.
        if (!mOnBackPressedCallbacks.contains(callback)) {
            mOnBackPressedCallbacks.add(callback);
        } else {
            Logger.w("Coolwear-TAG", "不要重复添加同一个callback对象");
        }
    }

    @Override
    public void onBackPressed() {
        if (mOnBackPressedCallbacks != null) {
            // 上面已做判空，这里不需要再判空
            for (OnBackPressedCallback onBackPressedCallback : mOnBackPressedCallbacks) {
                if (onBackPressedCallback.handleOnBackPressed()) {
                    return;
                }
            }
        }

        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (isRegistYDEvent) {
            ABEventBusManager.instance.unRegistEvent(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so dark status-bar text is applied again whenever the screen
        // returns to the front.
        setStatusBarDarkFont(true);
    }

    public void removeOnBackPressedCallback(@NonNull OnBackPressedCallback callback) {
        if (mOnBackPressedCallbacks == null) {
            return;
        }

        mOnBackPressedCallbacks.remove(callback);
    }

    public void setIsRegistYDEvent(boolean isRegistYDEvent) {
        this.isRegistYDEvent = isRegistYDEvent;

        // Only true registers here; unregistering happens in onDestroy.
        if (isRegistYDEvent) {
            ABEventBusManager.instance.registEvent(this);
        }
    }

    /**
     * Use with compose: subscription work runs on the io scheduler and downstream callbacks run on
     * the Android main thread.
     */
    public <T> ObservableTransformer<T, T> setThread() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                return upstream.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }


}
