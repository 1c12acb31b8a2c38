package com.pelbeto.coolwear.device;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.pelbeto.commonlib.Constants;
import com.pelbeto.commonlib.utils.SPNeverUtils;
import com.pelbeto.commonlib.utils.SPUtils;
import com.pelbeto.commonlib.utils.ToastUtil;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.bean.UserInfo;
import com.pelbeto.coolwear.mvp.model.modelinterface.IBaseForceOtaUpdateModel;
import com.pelbeto.coolwear.mvp.model.modelinterface.IBaseMainModel;
import com.pelbeto.coolwear.host.AppHost;
import com.pelbeto.coolwear.mvp.view.fragment.EquipmentFragment;
import com.pelbeto.coolwear.network.http.RetrofitFactory;
import com.pelbeto.coolwear.network.httpinterface.HttpInterface;
import com.pelbeto.coolwear.utils.AppUtils;

import org.junit.After;
import org.junit.Before;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import ce.com.cenewbluesdk.BleContentProvider.CEBlueSharedPreference;
import ce.com.cenewbluesdk.proxy.sdkhelper.BluetoothHelper;
import standin.watch.Watch;
import standin.watch.WatchBluetooth;

import static org.robolectric.Shadows.shadowOf;

/**
 * The device jobs' common start: the server stand-in behind a slow licence answer (SlowLicence), a
 * registered user logged in, the stand-in watch (customer 108, which the server's catalogue knows)
 * within Bluetooth reach, GPS on, and the app's Device tab reached from the launcher as a user would.
 */
public abstract class DeviceHost {
    protected Watch watch;
    protected WatchBluetooth bluetooth;
    protected String email;
    protected SlowLicence licence;

    @Before
    public void startHost() throws Exception {
        licence = new SlowLicence(AppHost.startServer());
        shadowOf(AppHost.app()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA);
        shadowOf((LocationManager) AppHost.app().getSystemService(android.content.Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        watch = new Watch();
        watch.customerId = 108;
        bluetooth = WatchBluetooth.install(watch);
        HttpInterface api = RetrofitFactory.getInstence().API(HttpInterface.class);
        email = "device" + System.nanoTime() + "@example.com";
        api.appRegister(email, "secret", "u" + System.nanoTime()).blockingFirst();
        // what a login stores (LoginPresenter)
        UserInfo user = api.appLogin(email, "secret").blockingFirst().getResult();
        SPUtils.putString("token", user.getToken());
        SPUtils.saveObject("USERINFO", user);
        CEBlueSharedPreference.setUserId(user.getUserId() + "");
        AppUtils.saveUserInfo(user, true);
        SPNeverUtils.putBoolean("SHOWPRIVACYDIALOG", true);
    }

    @After
    public void stopHost() {
        // what is due runs first (ButterKnife re-enables its clicks with a post after each one)
        AppHost.idle(0);
        // the screens go, and with them their presenters' Bluetooth listeners
        AppHost.closeScreens();
        forgetSharedLiveData();
        licence.close();
        BluetoothHelper.getInstance().disConnect();
        bluetooth.close();
    }

    /**
     * The next test starts the app anew, as a new process would: the app's LiveData held in statics
     * go back to holding no value (NewProcess renews the MyLiveData singleton's), the OTA flag is
     * cleared and toasts may show at once.
     */
    private static void forgetSharedLiveData() {
        List<LiveData<?>> shared = Arrays.asList(IBaseMainModel.showEquipUpdateDot,
                IBaseMainModel.connectStatusLastData, IBaseMainModel.batteryLiveData, IBaseForceOtaUpdateModel.mProgress);
        Object notSet = ReflectionHelpers.getStaticField(LiveData.class, "NOT_SET");
        for (LiveData<?> data : shared) {
            ReflectionHelpers.setField(LiveData.class, data, "mData", notSet);
            ReflectionHelpers.setField(LiveData.class, data, "mVersion", -1);
        }
        Constants.isNeedOta = false;
        ToastUtil.sLastTime = 0;
    }

    /** Waits (up to 10 s) until done, letting the main looper's clock run on meanwhile. */
    public static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            AppHost.idle(50);
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        AppHost.idle(0);
    }

    /** Brings up the activity an intent names over the current one (AppHost.show). */
    protected Activity show(Intent intent) {
        return AppHost.show(intent);
    }

    /** The activity that the app started last, brought up; null when it started none. */
    protected Activity next() {
        return AppHost.next();
    }

    /** Closes the finished screens on top, hands their results back and resumes the one below (AppHost.back). */
    protected Activity back() {
        return AppHost.back();
    }

    /** The app started from the launcher (privacy accepted, logged in): the main screen on its Device tab. */
    protected Activity openDeviceTab() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(AppHost.app().getPackageName());
        main.setClassName(AppHost.app(), AppHost.app().getPackageManager().queryIntentActivities(main, 0).get(0).activityInfo.name);
        show(main);
        AppHost.idle(1000);
        Activity home = next();
        ((TabLayout) home.findViewById(R.id.tabLayout)).getTabAt(2).select();
        AppHost.idle(100);
        return home;
    }

    /** The showing dialog that shows the text of string id, or null. */
    protected static Dialog dialogSaying(int id) {
        String text = AppHost.app().getString(id);
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && says(shown.get(i).getWindow().getDecorView(), text)) return shown.get(i);
        }
        return null;
    }

    private static boolean says(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (says(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** Taps the right (confirming) button of the dialog that shows string id, once it shows. */
    protected static void confirm(int id) {
        await(() -> dialogSaying(id) != null);
        dialogSaying(id).findViewById(R.id.tv_right_btn).performClick();
        AppHost.idle(0);
    }

    /** The Device tab's fragment on the main screen. */
    protected static EquipmentFragment equipment(Activity main) {
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof EquipmentFragment) return (EquipmentFragment) f;
        }
        throw new AssertionError("no Device tab");
    }

    /** Taps row position of a list on screen. */
    protected static void tapRow(RecyclerView list, int position) {
        row(list, position).performClick();
    }

    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the button id in row position. */
    protected static void tapChild(RecyclerView list, int position, int id) {
        row(list, position).findViewById(id).performClick();
    }

    /** Binds the stand-in watch from the Device tab's add button, as a user would: search, tap it, wait for the pairing; gives the screen back on top. */
    protected Activity bindFromDeviceTab(Activity main) {
        main.findViewById(R.id.bt_add).performClick();
        AppHost.idle(100);
        Activity search = next();
        RecyclerView list = search.findViewById(R.id.recyclerView);
        await(() -> list.getAdapter().getItemCount() > 0);
        tapRow(list, 0);
        await(search::isFinishing);
        return back();
    }
}
