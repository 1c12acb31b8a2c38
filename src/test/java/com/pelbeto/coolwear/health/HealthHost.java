package com.pelbeto.coolwear.health;

import android.Manifest;
import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pelbeto.commonlib.utils.SPNeverUtils;
import com.pelbeto.commonlib.utils.SPUtils;
import com.pelbeto.coolwear.bean.UserInfo;
import com.pelbeto.coolwear.host.AppHost;
import com.pelbeto.coolwear.mvp.view.activity.MainActivity;
import com.pelbeto.coolwear.mvp.view.fragment.HomeV2Fragment;
import com.pelbeto.coolwear.room.MyDatabase;
import com.pelbeto.coolwear.room.manager.DataManagerFactory;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import ce.com.cenewbluesdk.BleContentProvider.CEBlueSharedPreference;
import ce.com.cenewbluesdk.proxy.sdkhelper.BluetoothHelper;
import io.reactivex.Scheduler;
import io.reactivex.plugins.RxJavaPlugins;
import standin.watch.Watch;
import standin.watch.WatchBluetooth;

import static org.robolectric.Shadows.shadowOf;

/** The health jobs' way in: a logged-in user with a bound stand-in watch, and the Home tab. */
final class HealthHost {
    static Watch watch;
    static WatchBluetooth bluetooth;

    private HealthHost() {
    }

    /** The server and watch stand-ins; RxJava's io work runs on the given scheduler. */
    static void setUp(Scheduler io) {
        freshDatabase();
        AppHost.startServer();
        RxJavaPlugins.setIoSchedulerHandler(s -> io);
        shadowOf(AppHost.app()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        watch = new Watch();
        bluetooth = WatchBluetooth.install(watch);
    }

    /**
     * The database and its managers are process-wide singletons while each test has a new application: a test
     * starts from an empty database of its own.
     */
    static void freshDatabase() {
        if (MyDatabase.mInstance != null) {
            MyDatabase.mInstance.close();
            MyDatabase.mInstance = null;
        }
        try {
            for (Field manager : DataManagerFactory.class.getFields()) {
                if (!Modifier.isStatic(manager.getModifiers())) manager.set(DataManagerFactory.getInstance(), null);
            }
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }

    static void tearDown() {
        AppHost.idle(0);
        BluetoothHelper.getInstance().disConnect();
        bluetooth.close();
        RxJavaPlugins.reset();
    }

    /** Launches the app logged in with the watch bound: Main connects to it and syncs what it holds. */
    static MainActivity main() {
        SPNeverUtils.putBoolean("SHOWPRIVACYDIALOG", true);
        SPUtils.putBoolean("ISLOGIN", true);
        SPUtils.saveObject("USERINFO", new UserInfo());
        CEBlueSharedPreference.setDevAddress(watch.address);
        CEBlueSharedPreference.setDeviceName(watch.name);
        AppHost.launch();
        AppHost.idle(600);
        return (MainActivity) AppHost.next();
    }

    static HomeV2Fragment home(MainActivity main) {
        return (HomeV2Fragment) main.fragmentList.get(0);
    }

    /** Taps the Home card of this data type (2 heart, 3 sleep, 4 oxygen, 5 pressure, 6 steps); answers the next screen. */
    static Activity card(MainActivity main, int dataType) {
        HomeV2Fragment home = home(main);
        for (int i = 0; i < home.homeV2Adapter.getData().size(); i++) {
            if (home.homeV2Adapter.getItem(i).getItemDataType() == dataType) {
                return click(row(home.homeV2Binding.recyclerView, i));
            }
        }
        return null;
    }

    /** The row's view at this adapter position, scrolled into view. */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static Activity click(View view) {
        view.performClick();
        AppHost.idle(0);
        return AppHost.next();
    }

    /** Waits until the watch's link is up (or down). */
    static void linked(boolean up) {
        WatchBluetooth.await(() -> watch.isLinked() == up);
    }
}
