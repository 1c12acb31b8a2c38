/*
 * Runs a GPS workout screen and hands almost all of its work to a GpsSportPresenter, passing
 * lifecycle events on to it. Creation calls the presenter's steps in a fixed order, and the
 * activity finishes itself if there is no presenter or no state object. onStart starts the GPS
 * service and binds to it. onStop and onSaveInstanceState cache the presenter's data, and
 * onDestroy tears the presenter down and unbinds. The timer fragment is attached on every resume,
 * and the map and timer fragments are removed on every pause.
 */
package com.pelbeto.coolwear.mvp.view.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.pelbeto.commonlib.bean.SportType;
import com.pelbeto.commonlib.utils.ActivityManager;
import com.pelbeto.commonlib.utils.SPUtils;
import com.pelbeto.coolwear.MyApplication;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.mvp.presenter.GpsSportPresenter;
import com.pelbeto.coolwear.mvp.presenter.base.BasePresenter;
import com.pelbeto.coolwear.mvp.view.activity.base.MultipleActivity;
import com.pelbeto.coolwear.mvp.view.viewinterface.IGpsSportView;
import com.pelbeto.coolwear.services.GpsSportService;
import com.pelbeto.coolwear.services.MRManager;
import com.pelbeto.coolwear.utils.notification_helper.BaseClickBroadcast;
import com.talsaro.v2.gps.GPSMapInitUtils;

/**
 * Implements IGpsSportView so the presenter can reach this activity and its context through
 * getSelfActivity and getSelfContext.
 */
public class GpsSportActivity extends MultipleActivity implements IGpsSportView {

    /**
     * The fragment last passed to switchFragment. The next switch hides it. It is not cleared when
     * onPause removes that fragment.
     */
    public Fragment currentFragment;

    @Override
    public AppCompatActivity getSelfActivity() {
        return activity;
    }

    @Override
    public Context getSelfContext() {
        return activityContext;
    }


    // Returns the name of the first declared receiver that extends BaseClickBroadcast, or null if there is none
    public static String getReceiver(Context context) {
        // Any exception, such as a receiver class that Class.forName cannot load, ends the whole
        // scan and returns null, even if a later receiver would have matched.
        try {
            PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_RECEIVERS);
            ActivityInfo[] activities = packageInfo.receivers;

            if (activities != null && activities.length > 0) {
                for (int i = 0; i < activities.length; i++) {
                    ActivityInfo info = activities[i];
                    String name = info.name;
                    Class<?> clazz = Class.forName(name);
                    Class<?> superClazz = clazz.getSuperclass();
                    int count = 1;
                    // Walks up the ancestors until it reaches Object, or gives up after the
                    // ancestor checked with count 21. Each receiver therefore has at most 21
                    // superclasses compared against BaseClickBroadcast.
                    while (superClazz != null && !superClazz.getName().equals("java.lang.Object")) {
                        if (superClazz.getName().equals(BaseClickBroadcast.class.getName())) {
                            return name;
                        }
                        if (count > 20) {
                            break;
                        }
                        superClazz = superClazz.getSuperclass();
                        count++;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static void startMyActivity(Context context, SportType bean) {
        Intent intent = new Intent(context, GpsSportActivity.class);
        // Needed so that a Context which is not an activity can start this screen. The SportType
        // goes under the "BEAN" extra, which the presenter reads through getIntent() in initData.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("BEAN", bean);
        context.startActivity(intent);
    }

    public static void restoreMyActivity(Context context) {
        Intent intent = new Intent(context, GpsSportActivity.class);
        // Launched without a SportType, only with the restore flag. The presenter receives this
        // intent in initData.
        intent.putExtra("SPORT_ISRSTORE", true);
        context.startActivity(intent);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_gpsport;
    }

    @Override
    public View getTitleBarView() {
        return null;
    }

    @Override
    public BasePresenter createPresenter() {
        return new GpsSportPresenter(this);
    }

    @Override
    public void initBeforeView() {
        // Initialises the map layer with the application's map type and registers this activity
        // class with it.
        GPSMapInitUtils.init(MyApplication.getInstance().getMapType(), MyApplication.getInstance(), GpsSportActivity.class);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // With no presenter, none of the calls below can run, so the activity closes through the
        // app-wide ActivityManager.
        if (presenter == null) {
            ActivityManager.getAppManager().finishActivity(GpsSportActivity.class);
            return;
        }
        // The second argument to initData is true only when the activity is being recreated from
        // saved state.
        if (savedInstanceState == null) {
            ((GpsSportPresenter) presenter).initData(getIntent(), false);
        } else {
            ((GpsSportPresenter) presenter).initData(getIntent(), true);
        }
        ((GpsSportPresenter) presenter).initGSState();
        ((GpsSportPresenter) presenter).start();
        // initGSState may leave iGSState null. In that case the activity finishes before onCreate
        // and subscription, which both need it or come after it.
        if (((GpsSportPresenter) presenter).iGSState == null) {
            finish();
            return;
        }
        ((GpsSportPresenter) presenter).iGSState.onCreate();
        ((GpsSportPresenter) presenter).subscription();
    }

    /**
     * Left empty, so the back key never closes this screen.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Tears down in this order: presenter, then its state object, then the service connection.
        // Any exception is caught so that destroy still completes.
        try {
            if(null != presenter) {
                ((GpsSportPresenter) presenter).onDestroy();
            }

            if(presenter != null && ((GpsSportPresenter) presenter).iGSState != null){
                ((GpsSportPresenter) presenter).iGSState.onDestroy();
            }

            unbindService(((GpsSportPresenter) presenter).conn);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Detaches both presenter fragments if they are attached. onResume then adds the timer
        // fragment again as a fresh transaction.
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        if (((GpsSportPresenter) presenter).getV2GpsSportDetailMapFragment().isAdded()) {
            fragmentTransaction.remove(((GpsSportPresenter) presenter).getV2GpsSportDetailMapFragment());
        }
        if (((GpsSportPresenter) presenter).getV2GpsSportDetailTimerFragment().isAdded()) {
            fragmentTransaction.remove(((GpsSportPresenter) presenter).getV2GpsSportDetailTimerFragment());
        }
        fragmentTransaction
                .commit();
    }

    @Override
    public void onRestart() {
        super.onRestart();

        MRManager.getInstance().doWorkOnce();
    }

    @Override
    public void onResume() {
        super.onResume();
        // commitAllowingStateLoss lets the commit go through even if state has already been saved.
        FragmentTransaction fragmentTransaction = switchFragment(((GpsSportPresenter) presenter).getV2GpsSportDetailTimerFragment());
        fragmentTransaction.commitAllowingStateLoss();

        // The stored "getGPSSettingScreenOn" preference decides keep-screen-on. It defaults to
        // false, which clears the flag on each resume.
        boolean isScreenOn = SPUtils.getBoolean("getGPSSettingScreenOn", false);
        if (isScreenOn) {
            //stay on
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            //could be turned off
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState, @NonNull PersistableBundle outPersistentState) {
        // Caches the presenter's data and stops the state object before the superclass saves
        // state.
        if (presenter != null) {
            ((GpsSportPresenter) presenter).cacheData();
            if (((GpsSportPresenter) presenter).iGSState != null) {
                ((GpsSportPresenter) presenter).iGSState.stop();
            }
        }
        super.onSaveInstanceState(outState, outPersistentState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Starts the GPS service with argument 2 on every start, then binds through the presenter.
        // The matching unbind in onDestroy uses presenter.conn.
        GpsSportService.startService(2);
        ((GpsSportPresenter) presenter).bindGpsService(this);
    }

    @Override
    public void onStop() {
        // Caches the presenter's data on every stop, not only when state is saved.
        super.onStop();
        ((GpsSportPresenter) presenter).cacheData();
    }


    public boolean requestLocationBackgroundPermission() {
        Log.e("qob", "requestLocationPermission");
        // Only API 29 and above checks background location. Below that, or when it is already
        // granted, the method returns true. Otherwise it requests the permission with request code
        // 10 and returns false right away, before the user has answered.
        if (Build.VERSION.SDK_INT >= 29 && checkCallingOrSelfPermission(Manifest.permission.ACCESS_BACKGROUND_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.ACCESS_BACKGROUND_LOCATION}, 10);
            return false;
        }
        return true;
    }

    /**
     * 切换Fragment
     *
     * @param targetFragment fragment
     * @return transaction that still has to be committed
     */
    @Override
    public FragmentTransaction switchFragment(Fragment targetFragment) {
        FragmentTransaction transaction = getSupportFragmentManager()
                .beginTransaction();
        // The fragment is added for the first time into fragment_container, tagged with its class
        // name, and the previous fragment is hidden if there is one.
        if (!targetFragment.isAdded()) { // 如果当前fragment未被添加，则添加到Fragment管理器中
            if (currentFragment != null) {
                transaction.hide(currentFragment);
            }
            transaction.add(R.id.fragment_container, targetFragment, targetFragment.getClass()
                    .getName());
        } else {
            // An already-added fragment is only shown again, and the current one is hidden rather
            // than removed.
            transaction
                    .hide(currentFragment)
                    .show(targetFragment);
        }
        // Recorded before the caller commits, so currentFragment changes even if the transaction
        // is never committed.
        currentFragment = targetFragment;
        return transaction;
    }

}
