package com.pelbeto.coolwear.mvp.view.fragment.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gyf.immersionbar.ImmersionBar;
import com.pelbeto.commonlib.utils.event.ABEventBusManager;
import com.pelbeto.coolwear.mvp.presenter.base.BaseFmPresenter;
import com.pelbeto.coolwear.mvp.view.viewinterface.base.IBaseFragmentView;

/**
 * Common fragment base. It splits BaseFragment's steps into the hooks its screens override:
 * arguments go to parseArguments and initArgs; the layout id comes from getLayoutId (or
 * getLayoutRes / getDefaultResId), and when it is 0 the view comes from createView; initViews runs
 * initView, setupViews, initViewModel and initData in that order; the data view for the empty and
 * error views comes from getDataView (or getContentView / getTypeRecyclerView). It also holds the
 * navigation, status bar, event bus and empty/error view helpers the screens share.
 */
public abstract class MultipleFragment<V extends IBaseFragmentView, K extends BaseFmPresenter>
        extends BaseFragment<K, V> {

    /**
     * The presenter under the name some screens read it by; the same object as presenter.
     */
    public K mPresenter;

    public boolean isRegistYDEvent = false;

    /**
     * True from onViewCreated until onDestroyView.
     */
    public boolean viewCreated = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mPresenter = presenter;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewCreated = true;
    }

    @Override
    public void onDestroyView() {
        viewCreated = false;
        super.onDestroyView();
    }

    @Override
    public int getLayoutId() {
        return getLayoutRes();
    }

    public int getLayoutRes() {
        return getDefaultResId();
    }

    public int getDefaultResId() {
        return 0;
    }

    @Override
    public void initArguments(Bundle bundle) {
        parseArguments(bundle);
        initArgs(bundle);
    }

    public void parseArguments(Bundle bundle) {
    }

    public void initArgs(Bundle bundle) {
    }

    @Override
    public View getDataView() {
        return getContentView();
    }

    public View getContentView() {
        return getTypeRecyclerView();
    }

    public View getTypeRecyclerView() {
        return null;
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
        initViewModel(savedInstanceState);
        initData(savedInstanceState);
    }

    public void initView(Bundle savedInstanceState) {
    }

    public void setupViews(Bundle savedInstanceState) {
    }

    public void initViewModel(Bundle savedInstanceState) {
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

    public void startActivity(Class<?> clazz) {
        startActivityByClass(clazz);
    }

    public void startActivity(Class<?> clazz, Bundle bundle) {
        startActivityWithBundle(clazz, bundle);
    }

    public void startActivityForResult(Class<?> clazz, int requestCode, Bundle bundle) {
        startActivityForResultWithBundle(clazz, requestCode, bundle);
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
