/*
 * Robolectric tests of how the app starts and how it talks to the watch. A first launch with no
 * saved consent shows the privacy dialog and goes on to login. A launch with a saved user and
 * consent opens MainActivity with its three tabs, and a setting sent through K6BlueTools reaches
 * the Watch behind WatchBluetooth, whose answer comes back to the app's listeners.
 * AppHost.startServer runs before each test, and loggedIn() must be called before AppHost.launch()
 * for the launch to see the saved user.
 */
package com.pelbeto.coolwear.start;

import android.widget.CheckBox;

import com.pelbeto.commonlib.dialog.CustomDialog;
import com.pelbeto.commonlib.utils.SPNeverUtils;
import com.pelbeto.coolwear.MyApplication;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.bean.UserInfo;
import com.pelbeto.coolwear.bluetooth.K6BlueTools;
import com.pelbeto.coolwear.host.AppHost;
import com.pelbeto.coolwear.mvp.view.activity.LoginActivity;
import com.pelbeto.coolwear.mvp.view.activity.MainActivity;
import com.pelbeto.coolwear.mvp.view.fragment.EquipmentFragment;
import com.pelbeto.coolwear.mvp.view.fragment.HomeV2Fragment;
import com.pelbeto.coolwear.mvp.view.fragment.SportV2Fragment;
import com.pelbeto.coolwear.utils.AppUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import ce.com.cenewbluesdk.entity.k6.K6_SittingRemind;
import ce.com.cenewbluesdk.proxy.K6DataType;
import ce.com.cenewbluesdk.proxy.sdkhelper.BluetoothHelper;
import standin.watch.Watch;
import standin.watch.WatchBluetooth;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The first start asks for consent and goes on to log in; a logged-in start opens the
 * three tabs; the app, the BLE service and the watch talk through the service's Messengers.
 */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {

    @Before
    public void host() {
        AppHost.startServer();
    }

    /** Logs a user in as LoginModel does after the server's answer, and skips the consent dialog. */
    static void loggedIn() {
        UserInfo user = new UserInfo();
        user.setUserId(7);
        user.setEmail("start@example.com");
        user.setToken("token-7");
        // The saved user is what a later launch reads to skip the login screen.
        AppUtils.saveUserInfo(user, false);
        SPNeverUtils.putBoolean("SHOWPRIVACYDIALOG", true);
    }

    @Test
    public void firstStartShowsPrivacyDialogAndConsentLeadsToLogin() {
        // With no saved consent, launching shows the privacy dialog.
        CustomDialog dialog = (CustomDialog) AppHost.dialog(AppHost.launch());
        assertNotNull(dialog);
        ((CheckBox) dialog.getCustomView().findViewById(R.id.cb_agree)).setChecked(true);
        dialog.tvRightBtn.performClick();
        // 600 ms lets the start screen move on to its next screen.
        AppHost.idle(600);

        assertTrue(AppHost.next() instanceof LoginActivity);
        // Confirming stores the consent, so later starts skip the dialog.
        assertTrue(SPNeverUtils.getBoolean("SHOWPRIVACYDIALOG", false));
    }

    @Test
    public void loggedInStartOpensMainWithItsThreeTabs() {
        loggedIn();
        AppHost.launch();
        AppHost.idle(600);

        MainActivity main = (MainActivity) AppHost.next();
        // The tab count, the pager count and the fragment order must all match: Home, Sport,
        // Equipment.
        assertEquals(3, main.tabLayout.getTabCount());
        assertEquals(3, main.contentViewPager.getAdapter().getCount());
        assertTrue(main.fragmentList.get(0) instanceof HomeV2Fragment);
        assertTrue(main.fragmentList.get(1) instanceof SportV2Fragment);
        assertTrue(main.fragmentList.get(2) instanceof EquipmentFragment);
    }

    /** A command goes through the service to the watch, and the watch's answer back to the app's listeners. */
    @Test
    public void commandsReachTheWatchThroughTheServiceAndItsAnswersTheListeners() {
        AppHost.idle(0); // MyApplication's bindService connects
        WatchBluetooth bluetooth = AppHost.startWatch();
        Watch watch = bluetooth.watch;
        // A thread-safe list, as the listener's adds and the waits' reads may happen on different
        // threads.
        List<Integer> heard = new CopyOnWriteArrayList<>();
        MyApplication.getInstance().addBlueListen(msg -> heard.add(msg.what));
        try {
            K6BlueTools.connectDev(watch.address, watch.name);
            // Both sides must report the link before a setting can be sent.
            WatchBluetooth.await(() -> watch.isLinked() && K6BlueTools.isConnectOk());
            K6_SittingRemind remind = new K6_SittingRemind(1, 0, 0x7F, 9, 30, 18, 0);
            K6BlueTools.sendSetting(remind);
            WatchBluetooth.await(() -> heard.contains(1908388315)); // the watch's acknowledgement
            // The watch must keep exactly the bytes that were sent for the sitting reminder.
            assertArrayEquals(remind.getBytes(), watch.<K6_SittingRemind>last(K6DataType.SITTING_REMIND).getBytes());
        } finally {
            // The disconnect runs even when an assert fails, and the test waits for the watch to
            // unlink before closing.
            BluetoothHelper.getInstance().disConnect();
            WatchBluetooth.await(() -> !watch.isLinked());
            bluetooth.close();
        }
    }
}
