/*
 * Base class for MVP fragments with a presenter, optional ButterKnife binding and an optional
 * empty/error overlay. onAttach caches the host activity and builds the presenter through
 * createPresenter, so the presenter exists before any view is made. onCreateView picks a layout id
 * or a hand-built view, and onViewCreated then binds views, hands over arguments, runs initViews
 * and, if a data view is given, wraps it in a VaryViewHelper. Teardown runs in reverse:
 * onDestroyView releases the binding and onDetach detaches the presenter. Helpers for the status
 * bar and for starting activities sit alongside.
 */
package com.pelbeto.coolwear.mvp.view.fragment.base;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.pelbeto.commonlib.widget.varyview.VaryConfig;
import com.pelbeto.commonlib.widget.varyview.VaryViewHelper;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.mvp.presenter.base.BaseFmPresenter;
import com.pelbeto.coolwear.mvp.view.viewinterface.base.IBaseFragmentView;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.components.SimpleImmersionFragment;

public abstract class BaseFragment<K extends BaseFmPresenter, V extends IBaseFragmentView> extends SimpleImmersionFragment {

    /**
     * Null until onAttach runs createPresenter, and detached in onDetach.
     */
    public K presenter;

    public int layout;
    /**
     * Holds the same object as mActivity, both taken from getActivity in onAttach.
     */
    public Context mContext = null;
    public FragmentActivity mActivity = null;
    public View layoutView;
    /**
     * Set in onViewCreated and unbound in onDestroyView, so it covers one view lifetime.
     */
    public Unbinder unbinder;
    /**
     * Stays null unless getDataView returns a view.
     */
    public VaryViewHelper varyViewHelper;

    /**
     * 初始化状态栏字体颜色
     */
    public void setStatusBarDarkFont(boolean isBarColorDark) {
        // Before onAttach mActivity is null, so the call does nothing.
        if (mActivity == null) {
            return;
        }
        ImmersionBar.with(mActivity).statusBarDarkFont(isBarColorDark).init();
    }

    /**
     * 隐藏或显示状态栏与导航栏
     */
    public void initImmersionHideBar(BarHide barHide) {
        ImmersionBar.with(this).hideBar(barHide).init();
    }

    /**
     * startActivity
     *
     * @param clazz
     */
    public final void startActivityByClass(final Class<?> clazz) {
        // Any exception from the launch is caught and printed, so the caller gets no signal that
        // the activity did not start.
        try {
            startActivity(new Intent(getActivity(), clazz));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * startActivity
     *
     * @param clazz
     * @param bundle
     */
    public final void startActivityWithBundle(final Class<?> clazz, Bundle bundle) {
        try {
            Intent intent = new Intent(getActivity(), clazz);
            // With a null bundle the activity starts with no extras.
            if (bundle != null) {
                intent.putExtras(bundle);
            }
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public final void startActivityForResultWithBundle(final Class<?> clazz, int requestCode, Bundle bundle) {
        try {
            Intent intent = new Intent(getActivity(), clazz);
            if (bundle != null) {
                intent.putExtras(bundle);
            }
            // The result comes back to this fragment's onActivityResult with the same requestCode.
            startActivityForResult(intent, requestCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = getActivity();
        mContext = getActivity();

        // Built here, before onCreateView and onViewCreated, so initViews and initArguments can
        // already use the presenter.
        this.presenter = createPresenter();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A nonzero id wins; createLayoutView is consulted only when getLayoutId returns 0, and
        // super is used only if that also returns null.
        layout = getLayoutId();
        if (layout != 0) { // 根据layout布局创建view
            // Inflating with a null root means the layout params of the XML root are not applied,
            // and layoutView is left unset on this path.
            return inflater.inflate(layout, null);
        } else {// 根据实现方法创建view
            layoutView = createLayoutView();
            if (layoutView != null) {
                return layoutView;
            }
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (presenter != null) {
            presenter.detachView();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding comes before initArguments and initViews, so bound fields are ready in both.
        unbinder = ButterKnife.bind(this, view);

        Bundle bundle = getArguments();
        // initArguments is skipped entirely when the fragment has no arguments.
        if (bundle != null) {
            initArguments(bundle);
        }

        initViews(savedInstanceState);

        // Checked after initViews, so the returned view can be one that initViews or the binding
        // has set up; getDataView is called twice and should return the same view each time.
        if (getDataView() != null) {
            varyViewHelper = new VaryViewHelper.Builder()
                    .setDataView(getDataView())
                    .setEmptyView(LayoutInflater.from(mContext).inflate(R.layout.layout_emptyview, null))
                    .setErrorView(LayoutInflater.from(mContext).inflate(R.layout.layout_errorview, null))
                    .setVaryConfig(getVaryConfig())
                    .build();
        }
    }

    /**
     * 沉浸式布局
     */
    public void setImmersionBarView(View view) {
        // Only on devices below Android M whose brand equals exactly "Huawei" (case-sensitive) and
        // that report a navigation bar is fullScreen(true) added; every other device gets titleBar
        // alone.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M && Build.BRAND.equals("Huawei")
                && ImmersionBar.hasNavigationBar(getActivity())) {
            ImmersionBar.with(this).
                    titleBar(view)
                    .fullScreen(true)
                    .init();
        } else {
            ImmersionBar.with(this)
                    .titleBar(view)
                    .init();
        }
    }

    /**
     * Called once per attach; a null result is tolerated by onDetach.
     */
    public abstract K createPresenter();

    /**
     * Return 0 to build the view through createLayoutView instead.
     */
    public abstract int getLayoutId();

    /**
     * Used only when getLayoutId returns 0.
     */
    public View createLayoutView() {
        return null;
    }

    public abstract void initArguments(Bundle bundle);

    public abstract void initViews(Bundle savedInstanceState);

    /**
     * Returning a view turns on the VaryViewHelper with the empty and error layouts.
     */
    public View getDataView() {
        return null;
    }

    /**
     * Handed to the VaryViewHelper builder as is, so null passes through.
     */
    public VaryConfig getVaryConfig() {
        return null;
    }
}
