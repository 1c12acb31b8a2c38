/*
 * Base presenter for fragment views that holds the view through a weak reference and uses the
 * view's activity to request runtime permissions through XXPermissions and to start other
 * activities. The constructor calls attachView, which wraps the view and then calls the
 * onViewAttached hook, so a subclass override of that hook runs before the subclass's own
 * constructor body and field initializers. detachView clears and nulls the reference. Permission
 * answers go to an OnRequestPermissionsListener: requestPermissions uses the one passed in, while
 * Fm2BlueToothPer reads the listener field.
 */
package com.pelbeto.coolwear.mvp.presenter.base;

import android.content.Intent;
import android.os.Bundle;

import com.pelbeto.coolwear.interfaces.OnRequestPermissionsListener;
import com.pelbeto.coolwear.mvp.view.viewinterface.base.IBaseFragmentView;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;

import java.lang.ref.WeakReference;
import java.util.List;

public class BaseFmPresenter<T extends IBaseFragmentView> {
    /**
     * Weak so this presenter does not keep the fragment view alive; detachView sets it to null.
     */
    public WeakReference<T> viewRef;
    public String[] permissions;
    public OnRequestPermissionsListener listener;

    public BaseFmPresenter(T view) {
        attachView(view);
    }

    /**
     * Returns when the view has been collected; the answer goes to the listener argument, and
     * neither argument is copied into the fields of the same name, so Fm2BlueToothPer callbacks do
     * not see this listener.
     */
    public void requestPermissions(String[] permissions, OnRequestPermissionsListener listener) {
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

    public void attachView(T view) {
        // Each call replaces the earlier reference, and the hook runs after it is set so an
        // override can read the view.
        viewRef = new WeakReference<>(view);
        onViewAttached();
    }

    public void onViewAttached() {

    }

    public void detachView() {
        // A second call finds viewRef null and does nothing.
        if (viewRef != null) {
            viewRef.clear();
            viewRef = null;
        }
    }

    /**
     * 跳转界面
     *
     * @param cls
     */
    public final void readyGo(Class<?> cls) {
        // Checks for both a detached presenter and a view with no activity before the intent is
        // built.
        T view = this.viewRef == null ? null : this.viewRef.get();
        if (view == null || view.getSelfActivity() == null) return;
        Intent intent = new Intent(view.getSelfActivity(), cls);
        view.getSelfActivity().startActivity(intent);
    }

    /**
     * 跳转界面
     *
     * @param cls
     * @param bundle
     */
    public final void readyGo(Class<?> cls, Bundle bundle) {
        if (this.viewRef.get().getSelfActivity() == null) return;
        Intent intent = new Intent(this.viewRef.get().getSelfActivity(), cls);
        // A null bundle starts the activity with no extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        this.viewRef.get().getSelfActivity().startActivity(intent);
    }

    /**
     * 带有result的跳转
     *
     * @param cls
     * @param requestCode
     */
    public final void readyGoForResult(Class<?> cls, int requestCode) {
        if (this.viewRef.get().getSelfActivity() == null) return;
        Intent intent = new Intent(this.viewRef.get().getSelfActivity(), cls);
        // The result returns to that activity's onActivityResult with this requestCode, not to the
        // presenter.
        this.viewRef.get().getSelfActivity().startActivityForResult(intent, requestCode);
    }

    /**
     * 带有result的跳转
     *
     * @param cls
     * @param requestCode
     * @param bundle
     */
    public final void readyGoForResult(Class<?> cls, int requestCode, Bundle bundle) {
        if (this.viewRef.get().getSelfActivity() == null) return;
        Intent intent = new Intent(this.viewRef.get().getSelfActivity(), cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        this.viewRef.get().getSelfActivity().startActivityForResult(intent, requestCode);
    }

    /**
     * Permission callback that hands the answer to the presenter's listener field as it stands when
     * the answer comes; with no listener set the answer is dropped.
     */
    public static class Fm2BlueToothPer implements OnPermission {
        public final BaseFmPresenter presenter;

        public Fm2BlueToothPer(BaseFmPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void hasPermission(List<String> granted, boolean all) {
            if (presenter.listener != null) {
                presenter.listener.permissionGranted();
            }
        }

        @Override
        public void noPermission(List<String> denied, boolean quick) {
            if (presenter.listener != null) {
                presenter.listener.permissionDenied();
            }
        }
    }
}
