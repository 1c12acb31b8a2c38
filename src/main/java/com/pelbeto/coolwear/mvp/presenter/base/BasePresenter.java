/*
 * Base presenter for views backed by an activity: it holds the view weakly, requests runtime
 * permissions through XXPermissions, starts activities and sends broadcasts from the view's
 * activity, and logs lifecycle events once it is added as an observer to a LifecycleOwner. The
 * constructor attaches the view first and only then calls the onPresenterInit hook, so a subclass
 * override can use viewRef but runs before that subclass's own constructor body. Each helper calls
 * viewRef.get() and returns when the view has been collected; detachView nulls viewRef itself, so
 * the helpers need the presenter to be attached.
 */
package com.pelbeto.coolwear.mvp.presenter.base;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.pelbeto.coolwear.interfaces.OnRequestPermissionsListener;
import com.pelbeto.coolwear.mvp.view.viewinterface.base.IBaseView;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;

import java.lang.ref.WeakReference;
import java.util.List;

public class BasePresenter<T extends IBaseView> implements LifecycleObserver {
    /**
     * Weak so the presenter does not keep the view alive; null after detachView.
     */
    public WeakReference<T> viewRef;
    public String[] permissions;
    /**
     * Nothing in this class assigns it; requestPermissions reads it when the answer arrives, so it
     * must be set by then for the answer to be seen.
     */
    public OnRequestPermissionsListener listener;

    public BasePresenter(T view) {
        attachView(view);
        onPresenterInit();
    }

    public void onPresenterInit() {

    }


    public void attachView(T view) {
        viewRef = new WeakReference<>(view);
    }

    public void detachView() {
        if (viewRef != null) {
            viewRef.clear();
            viewRef = null;
        }
    }

    /**
     * The permissions argument is used for this request only and is not kept in the permissions
     * field.
     */
    public void requestPermissions(String[] permissions) {
        if (viewRef.get() == null) return;

        XXPermissions.with(viewRef.get().getSelfActivity())
                .permission(permissions)
                .request(new OnPermission() {
                    @Override
                    public void hasPermission(List<String> granted, boolean all) {
                        if (listener != null) {
                            listener.permissionGranted();
                        }
                    }

                    @Override
                    public void noPermission(List<String> denied, boolean quick) {
                        if (listener != null) {
                            listener.permissionDenied();
                        }
                    }
                });
    }

    /**
     * The answer goes to the listener argument; the listener field stays as it was.
     */
    public void requestPermissionsWithListener(String[] permissions, OnRequestPermissionsListener listener) {
        if (viewRef.get() == null) return;

        XXPermissions.with(viewRef.get().getSelfActivity())
                .permission(permissions)
                .request(new OnPermission() {
                    @Override
                    public void hasPermission(List<String> granted, boolean all) {
                        if (listener != null) {
                            listener.permissionGranted();
                        }
                    }

                    @Override
                    public void noPermission(List<String> denied, boolean quick) {
                        if (listener != null) {
                            listener.permissionDenied();
                        }
                    }
                });
    }


    /**
     * ON_ANY handlers run for every lifecycle event, so each event is logged here as well as in
     * its own handler below.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    public void onAny(LifecycleOwner owner) {
        Log.i("Lifecycle", "Presenter-onAny");
    }

    /**
     * 生命周期启动
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate(LifecycleOwner owner) {
        Log.i("Lifecycle", "Presenter-onCreate");
    }


    /**
     * 生命周期暂停
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause(LifecycleOwner owner) {
        Log.i("Lifecycle", "Presenter-onPause");
    }

    /**
     * 生命周期启动
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume(LifecycleOwner owner) {
        Log.i("Lifecycle", "Presenter-onResume");
    }

    /**
     * 生命周期启动
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart(LifecycleOwner owner) {
        Log.i("Lifecycle", "Presenter-onStart");
    }

    /**
     * 生命周期停止
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop(LifecycleOwner owner) {
        Log.i("Lifecycle", "Presenter-onStop");
    }

    /**
     * 生命周期销毁
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestory(LifecycleOwner owner) {
        Log.i("Lifecycle", "onDestory");
    }


    /**
     * 带Bundle的广播发送
     *
     * @param intent
     */
    public final void readyBroadcast(Bundle bundle, String intent) {
        if (viewRef.get() == null) return;
        Intent broadcast = new Intent();
        if (bundle != null) {
            broadcast.putExtras(bundle);
        }
        // A null or empty action leaves the intent without an action, just as a null bundle adds
        // no extras.
        if (!TextUtils.isEmpty(intent)) {
            broadcast.setAction(intent);
        }
        viewRef.get().getSelfActivity().sendBroadcast(broadcast);
    }


    /**
     * 跳转界面
     *
     * @param cls
     */
    public final void readyGo(Class<?> cls) {
        if (viewRef.get() == null) return;
        Intent intent = new Intent(viewRef.get().getSelfActivity(), cls);
        viewRef.get().getSelfActivity().startActivity(intent);
    }

    /**
     * 跳转界面
     *
     * @param cls
     * @param bundle
     */
    public final void readyGo(Class<?> cls, Bundle bundle) {
        if (viewRef.get() == null) return;
        Intent intent = new Intent(viewRef.get().getSelfActivity(), cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        viewRef.get().getSelfActivity().startActivity(intent);
    }

    /**
     * 带有result的跳转
     *
     * @param cls
     * @param requestCode
     */
    public final void readyGoForResult(Class<?> cls, int requestCode) {
        if (viewRef.get() == null) return;
        Intent intent = new Intent(viewRef.get().getSelfActivity(), cls);
        // The result returns to the activity's onActivityResult with this requestCode.
        viewRef.get().getSelfActivity().startActivityForResult(intent, requestCode);
    }

    /**
     * 带有result的跳转
     *
     * @param cls
     * @param requestCode
     * @param bundle
     */
    public final void readyGoForResult(Class<?> cls, int requestCode, Bundle bundle) {
        if (viewRef.get() == null) return;
        Intent intent = new Intent(viewRef.get().getSelfActivity(), cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        viewRef.get().getSelfActivity().startActivityForResult(intent, requestCode);
    }


}
