package com.pelbeto.coolwear.mvp.view.fragment.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.pelbeto.commonlib.utils.event.ABEventBusManager;
import com.pelbeto.coolwear.mvp.presenter.base.BaseFmPresenter;
import com.pelbeto.coolwear.mvp.view.viewinterface.base.IBaseFragmentView;

/**
 * Common fragment base. It splits BaseFragment's steps for its screens: arguments go to
 * parseArguments, the view comes from getLayoutId or else createView, and initViews runs initView,
 * setupViews and initData in that order. It also holds the navigation, status bar, event bus and
 * empty/error view helpers the screens share.
 */
public abstract class MultipleFragment<V extends IBaseFragmentView, K extends BaseFmPresenter>
        extends BaseFragment<K, V> {

    /**
     * The presenter under the name some screens read it by; the same object as presenter.
     */
    public K mPresenter;

    public boolean isRegistYDEvent = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mPresenter = presenter;
    }

    @Override
    public void initArguments(Bundle bundle) {
        parseArguments(bundle);
    }

    public void parseArguments(Bundle bundle) {
    }

    @Override
    public View createLayoutView() {
        return createView();
    }

    /**
     * The fragment's view when getLayoutId returns 0, e.g. a view binding's root.
     */
    public View createView() {
        return null;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        initView(savedInstanceState);
        setupViews(savedInstanceState);
        initData(savedInstanceState);
    }

    public void initView(Bundle savedInstanceState) {
    }

    public void setupViews(Bundle savedInstanceState) {
    }

    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void initImmersionBar() {
        applyImmersionBar(true);
    }

    /**
     * Applies the immersion bar with dark (true) or light status bar text.
     */
    public void applyImmersionBar(boolean darkFont) {
        ImmersionBar.with(this).statusBarDarkFont(darkFont).init();
    }

    public void setImmersionBarEnabled(boolean darkFont) {
        applyImmersionBar(darkFont);
    }

    public void setLightMode(boolean darkFont) {
        setStatusBarDarkFont(darkFont);
    }

    public void applyStatusBarStyle(boolean darkFont) {
        setStatusBarDarkFont(darkFont);
    }

    public void setStatusBarMode(boolean darkFont) {
        setStatusBarDarkFont(darkFont);
    }

    public void applyStatusBarMode(boolean darkFont) {
        setStatusBarDarkFont(darkFont);
    }

    public void openActivity(Class<?> clazz) {
        startActivityByClass(clazz);
    }

    public void openActivity(Class<?> clazz, Bundle bundle) {
        startActivityWithBundle(clazz, bundle);
    }

    public void openActivityWithBundle(Class<?> clazz, Bundle bundle) {
        startActivityWithBundle(clazz, bundle);
    }

    public void startPage(Class<?> clazz) {
        startActivityByClass(clazz);
    }

    public void launchActivity(Class<?> clazz) {
        startActivityByClass(clazz);
    }

    public void launchActivity(Class<?> clazz, Bundle bundle) {
        startActivityWithBundle(clazz, bundle);
    }

    public void launchActivityWithExtras(Class<?> clazz, Bundle bundle) {
        startActivityWithBundle(clazz, bundle);
    }

    public void openActivityForResult(Class<?> clazz, int requestCode, Bundle bundle) {
        startActivityForResultWithBundle(clazz, requestCode, bundle);
    }

    public void startPageForResult(Class<?> clazz, int requestCode, Bundle bundle) {
        startActivityForResultWithBundle(clazz, requestCode, bundle);
    }

    /**
     * Registers for ABEventBusManager events when true; the registration ends in onDestroy.
     */
    public void setIsRegistYDEvent(boolean isRegistYDEvent) {
        this.isRegistYDEvent = isRegistYDEvent;
        if (isRegistYDEvent) {
            ABEventBusManager.instance.registEvent(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (isRegistYDEvent) {
            ABEventBusManager.instance.unRegistEvent(this);
        }
    }

    /**
     * The empty and error views exist only when getDataView supplies a data view; without one
     * these do nothing.
     */
    public void showErrorView() {
        if (varyViewHelper != null) {
            varyViewHelper.showErrorView();
        }
    }

    public void showDataView() {
        if (varyViewHelper != null) {
            varyViewHelper.showDataView();
        }
    }

    public void showContentView() {
        showDataView();
    }

    public void showContent() {
        showDataView();
    }
}
