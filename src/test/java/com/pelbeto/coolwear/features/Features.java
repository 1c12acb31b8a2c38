package com.pelbeto.coolwear.features;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonParser;
import com.pelbeto.commonlib.utils.PasswordUtils;
import com.pelbeto.commonlib.utils.SPNeverUtils;
import com.pelbeto.commonlib.utils.ToastUtil;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.host.AppHost;
import com.pelbeto.coolwear.mvp.view.activity.LoginActivity;
import com.pelbeto.coolwear.mvp.view.activity.MainActivity;
import com.pelbeto.coolwear.mvp.view.activity.MoreFeaturesActivity;
import com.pelbeto.coolwear.mvp.view.fragment.EquipmentFragment;
import com.pelbeto.coolwear.services.receivedata.BluetoothSMSQuickReply;

import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;

import ce.com.cenewbluesdk.BleContentProvider.CEBlueSharedPreference;
import ce.com.cenewbluesdk.entity.CEDevData;
import ce.com.cenewbluesdk.proxy.sdkhelper.BluetoothHelper;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import standin.watch.Watch;
import standin.watch.WatchBluetooth;

import static ce.com.cenewbluesdk.proxy.K6DataType.SYNC;
import static org.robolectric.Shadows.shadowOf;

/**
 * The features jobs' way in: a user with an account logs in on a phone whose watch was bound
 * before (the app reconnects to it when its service starts), and opens the Device tab.
 */
final class Features {
    private static final AtomicInteger users = new AtomicInteger();

    final Watch watch = new Watch();
    WatchBluetooth bluetooth;
    MainActivity main;

    /** Server stand-in, RxJava's io work in place, the watch within reach and bound before. */
    void setUp() {
        AppHost.startServer();
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        ToastUtil.sLastTime = 0;
        shadowOf(AppHost.app()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION);
        watch.codeId = 3; // firmware new enough: no forced update
        bluetooth = WatchBluetooth.install(watch);
        CEBlueSharedPreference.setDevAddress(watch.address);
        CEBlueSharedPreference.setDeviceName(watch.name);
    }

    /** Drops the link from the app's side and waits until both ends are down, so nothing of it reaches the next test. */
    void tearDown() {
        BluetoothHelper.getInstance().disConnect();
        WatchBluetooth.await(() -> !watch.isLinked());
        settle();
        bluetooth.close();
        // the SMS sender keeps its service: it goes with this test's app
        BluetoothSMSQuickReply.sendMessageService = null;
        RxJavaPlugins.reset();
    }

    /** Starts the app; the service reconnects to the bound watch and syncs with it while the login screen shows. */
    LoginActivity launch() {
        SPNeverUtils.putBoolean("SHOWPRIVACYDIALOG", true);
        AppHost.launch();
        AppHost.idle(600);
        LoginActivity login = (LoginActivity) AppHost.next();
        WatchBluetooth.await(() -> watch.count(SYNC, CEDevData.CMD_REQUEST) > 0);
        settle();
        return login;
    }

    /** Logs in as a new user; answers the Device tab's fragment. */
    EquipmentFragment deviceTab() throws Exception {
        String email = "features" + users.incrementAndGet() + "@example.com";
        String token = JsonParser.parseString(post("account/signup/register", "email=" + email + "&password="
                + PasswordUtils.md5Hex("password1") + "&uniqueId=", null)).getAsJsonObject().getAsJsonObject("result").get("token").getAsString();
        post("account/userinfo/fillUserInfo", "sex=2&birthYear=1990&height=170&weight=60&nickName=F", token);
        LoginActivity login = launch();
        login.activityLoginBinding.etLoginEmail.setText(email);
        login.activityLoginBinding.etLoginPwd.setText("password1");
        login.activityLoginBinding.cbAgree.setChecked(true);
        login.activityLoginBinding.btLogin.performClick();
        AppHost.idle(0);
        main = (MainActivity) AppHost.next();
        main.tabLayout.getTabAt(2).select();
        AppHost.idle(0);
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof EquipmentFragment) return (EquipmentFragment) f;
        }
        throw new AssertionError("no Device tab");
    }

    /** Lets the watch's answers in flight arrive and the app handle them. */
    static void settle() {
        for (int i = 0; i < 15; i++) {
            AppHost.idle(0);
            SystemClock.sleep(20);
        }
        AppHost.idle(0);
    }

    /** Logs in and opens More features from the Device tab. */
    MoreFeaturesActivity moreFeatures() throws Exception {
        deviceTab().getView().findViewById(R.id.miv_moreFunction).performClick();
        AppHost.idle(0);
        return (MoreFeaturesActivity) AppHost.next();
    }

    /** Waits until the watch has got a frame of this type (DATA) from the app; answers its value. */
    <T> T atWatch(int type) {
        return atWatch(type, 0);
    }

    /** Waits until the watch has got more than `before` frames of this type; answers the last one's value. */
    <T> T atWatch(int type, int before) {
        WatchBluetooth.await(() -> watch.all(type).size() > before);
        return watch.last(type);
    }

    /** A tap on a view that reads its touches (a switch). */
    static void tap(View view) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 1, 1, 0));
        AppHost.idle(0);
    }

    /** Finishes a screen started for a result and hands its result to the screen that asked. */
    static void returnResult(Activity from, Activity to) {
        Intent asked = shadowOf(to).getNextStartedActivityForResult().intent;
        shadowOf(to).receiveResult(asked, shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        AppHost.idle(0);
    }

    /** Taps a view of the screen; answers the activity it opened (null if none). */
    static Activity click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        AppHost.idle(0);
        return AppHost.next();
    }

    static String toast() {
        String text = ShadowToast.getTextOfLatestToast();
        ShadowToast.reset();
        ToastUtil.sLastTime = 0;
        return text;
    }

    static String post(String path, String form, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(AppHost.server.url() + path).openConnection();
        c.setDoOutput(true);
        if (token != null) c.setRequestProperty("token", token);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
