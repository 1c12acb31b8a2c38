/*
 * Base for the app's screens: onCreate runs a fixed sequence of subclass hooks. The order is
 * initBeforeView, then the layout from getLayoutId or createLayoutView, then initExtras and
 * finally initViews. View binding, registration in the shared ActivityManager, status-bar setup
 * and presenter creation happen in between. onDestroy releases the binding, the presenter's view,
 * the FitLoader for this context and the ActivityManager entry. getResources pins the font scale,
 * and the readyGo helpers start other activities with a slide-in animation.
 */
package com.pelbeto.coolwear.mvp.view.activity.base;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityOptionsCompat;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.pelbeto.commonlib.utils.ActivityManager;
import com.pelbeto.commonlib.widget.FitLoader;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.mvp.presenter.base.BasePresenter;
import com.pelbeto.coolwear.mvp.view.viewinterface.base.IBaseView;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;

import java.io.Serializable;

public abstract class BaseActivity<K extends BasePresenter, V extends IBaseView> extends AppCompatActivity {

    //为了方便使用,创建一个context通用的对象
    public Context activityContext;
    /**
     * The same activity, under the name several screens read it by.
     */
    public Context context;
    /**
     * Set in onCreate once the content view exists; onDestroy unbinds it.
     */
    public Unbinder unbinder;
    /**
     * Only set when getLayoutId returns 0, so it stays null for screens that use a layout id.
     */
    public View layoutView;
    /**
     * Set to this in onCreate, like activityContext and context; null before onCreate runs.
     */
    public AppCompatActivity activity;
    public int layoutId;

    @NonNull
    private ActivityOptionsCompat getActivityOptionsCompat() {
        //R.anim.right_to_current为右侧动画；R.anim.current_to_left为左侧动画。
        return ActivityOptionsCompat.makeCustomAnimation(this, R.anim.right_to_current, R.anim.current_to_left);
    }

    /**
     * Null when createPresenter returns null; both the lifecycle hookup and onDestroy skip it
     * then.
     */
    public K presenter;

    /**
     * Called once in onCreate, after the status bar setup and before initViews; the result is
     * added to getLifecycle(), so it receives this activity's lifecycle events.
     */
    public abstract K createPresenter();

    /**
     * May return null, in which case onCreate applies the status bar setup without a title bar
     * view.
     */
    public abstract View getTitleBarView();

    /**
     * Casts object to Serializable, so a value that isn't serializable throws ClassCastException;
     * only the result is set, and the caller still has to finish the activity.
     */
    public final void backResultActivity(String key, Object object, int resultCode) {
        Intent intent = new Intent();
        intent.putExtra(key, (Serializable) object);
        setResult(resultCode, intent);
    }

    //取消字体大小随系统的设置而改变
    @Override
    public Resources getResources() {
        // Every call resets the resources to a default configuration whose font scale is 1, so
        // text sizes ignore the system font size setting.
        Resources res = super.getResources();
        Configuration config = new Configuration();
        config.setToDefaults();
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        // Must come before super.onCreate and setContentView, since window features can't be
        // requested once content has been added.
        getWindow().requestFeature(Window.FEATURE_ACTIVITY_TRANSITIONS);
        super.onCreate(savedInstanceState);

        //设置竖屏
        if (isFixedPortrait()) {
            // Subclasses return false from isFixedPortrait to keep the orientation they would
            // otherwise get.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        activityContext = this;
        context = this;
        activity = this;
        // Runs before any content view exists, so views can't be looked up here yet.
        initBeforeView();
        layoutId = getLayoutId();
        // A non-zero layout id wins; createLayoutView is only asked when the id is 0, and if it
        // also returns null no content view is set.
        if (layoutId != 0) {
            setContentView(layoutId);
        } else {
            layoutView = createLayoutView();
            if (layoutView != null) {
                setContentView(layoutView);
            }
        }
        // Binding comes after setContentView so the annotated views can be found.
        unbinder = ButterKnife.bind(this);
        ActivityManager.getAppManager().addActivity(this);
        // initExtras runs only when the intent carries extras, so it comes before initViews but
        // may not run at all.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            initExtras(extras);
        }
        // 状态栏
        setImmersionBarView(getTitleBarView());
        // 创建presenter并关联生命周期
        presenter = createPresenter();
        if (presenter != null) {
            getLifecycle().addObserver(presenter);
        }

        // initViews runs last, after binding, extras, the status bar and the presenter are in
        // place.
        initViews(savedInstanceState);
    }


    //设置竖屏
    public boolean isFixedPortrait() {
        // The default true locks every screen to portrait in onCreate; override it to opt out.
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // super.onDestroy runs first, then the binding, presenter view, loader and manager entry
        // are released in that order.
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (presenter != null) {
            presenter.detachView();
        }
        FitLoader.stopLoading(activityContext);
        // Removes the entry added in onCreate.
        ActivityManager.getAppManager().popActivity(this);

    }

    public abstract void initBeforeView();

    /**
     * 可能要在{@link #initViews(Bundle)}方法前获取传参
     */
    public abstract void initExtras(@NonNull Bundle extras);

    /**
     * Only consulted when getLayoutId returns 0; the default null leaves the screen without a
     * content view.
     */
    public View createLayoutView() {
        return null;
    }

    /**
     * 设置布局 layout
     *
     * @return layoutId
     */
    public abstract int getLayoutId();

    /**
     * 控件初始化
     *
     * @param savedInstanceState Bundle
     */
    public abstract void initViews(Bundle savedInstanceState);

    /*********************************************************
     * 沉浸式
     ********************************************************/

    /**
     * 沉浸式布局（导航栏、状态栏都沉浸）
     *
     * @param barHide FLAG_SHOW_BAR 显示状态栏和导航栏
     *                FLAG_HIDE_BAR 隐藏状态栏和导航栏
     *                FLAG_HIDE_STATUS_BAR 隐藏状态栏
     *                FLAG_HIDE_NAVIGATION_BAR 隐藏导航栏
     */
    public void setImmersionBarHide(BarHide barHide) {
        ImmersionBar.with(this)
                .hideBar(barHide)
                .init();
    }

    /**
     * With a view, ImmersionBar treats it as the title bar and adjusts it for the status bar; with
     * null only the default immersion settings are applied.
     */
    public void setImmersionBarView(View view) {
        if (view != null) {
            ImmersionBar.with(this).titleBar(view).init();
        } else {
            ImmersionBar.with(this).init();
        }
    }

    /**
     * 状态栏字体深色模式,修改状态栏字体暗色或亮色
     *
     * @param isDarkFont ...
     */
    public void setStatusBarDarkFont(boolean isDarkFont) {
        // Each call builds and applies a fresh ImmersionBar setup for this activity;
        // MultipleActivity calls it on every resume.
        ImmersionBar.with(this).statusBarDarkFont(isDarkFont).init();
    }

    /***********************************
     * 手机跳转用方法
     **********************************/

    public final void readyGo(Class<?> clazz) {
        Intent intent = new Intent(this, clazz);
        // REORDER_TO_FRONT brings an existing instance of clazz in this task to the front instead
        // of creating a new one; the other launch helpers don't add this flag.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
        try {
            // Replaces the default transition with a slide in from the right; a failure here is
            // only logged, because the activity has already been started.
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void readyGo(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(this, clazz);
        // A null bundle is allowed and simply means no extras.
        if (null != bundle) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
        try {
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void readyGoForResult(Class<?> clazz, int requestCode) {
        Intent intent = new Intent(this, clazz);
        // The started screen's result comes back through onActivityResult with requestCode;
        // backResultActivity is the matching way to send it.
        startActivityForResult(intent, requestCode);
        try {
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void readyGoForResult(Class<?> clazz, int requestCode, Bundle bundle) {
        Intent intent = new Intent(this, clazz);
        if (null != bundle) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
        try {
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
