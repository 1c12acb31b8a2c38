/*
 * Checks four start-up behaviours of the app under Robolectric, each driven through AppHost, whose
 * server is started before every test. The consent test takes the splash's dialog through an
 * unchecked confirm, a decline and then a stored consent. The process test builds a second
 * application in a process whose name carries a suffix and checks that it only starts
 * BlueToothService. The foreground test follows one splash activity from setup to stop, and the
 * Bluetooth test sends a system adapter-state broadcast and reads the state that the application's
 * receiver stored. Consent lives in SPNeverUtils, the foreground flag in SPUtils and in
 * MyLiveData.
 */
package com.pelbeto.coolwear.start;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;

import com.pelbeto.commonlib.dialog.CustomDialog;
import com.pelbeto.commonlib.utils.SPNeverUtils;
import com.pelbeto.commonlib.utils.SPUtils;
import com.pelbeto.coolwear.MyApplication;
import com.pelbeto.coolwear.depository.MyLiveData;
import com.pelbeto.coolwear.host.AppHost;
import com.pelbeto.coolwear.mvp.view.activity.LoginActivity;
import com.pelbeto.coolwear.mvp.view.activity.SplashActivity;
import com.pelbeto.coolwear.services.BlueToothService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The rules the start rests on: the consent gate, the process split, the app-front flag, the BT state relay. */
@RunWith(RobolectricTestRunner.class)
public class StartRulesTest {

    @Before
    public void host() {
        // Runs before every test, so each launch and login below has AppHost's server to talk to.
        AppHost.startServer();
    }

    @Test
    public void consentGate() {
        Activity splash = AppHost.launch();
        CustomDialog dialog = (CustomDialog) AppHost.dialog(splash);
        // Unchecked box: the dialog stays and nothing is stored or started.
        dialog.tvRightBtn.performClick();
        // Idling 1000 ms lets any delayed start run, so the null next-activity check below also
        // covers a start posted with a delay.
        AppHost.idle(1000);
        assertTrue(dialog.isShowing());
        assertNull(shadowOf(AppHost.app()).peekNextStartedActivity());
        // Declining closes the splash without consent, so the next start asks again.
        dialog.tvLeftBtn.performClick();
        assertTrue(splash.isFinishing());
        assertFalse(SPNeverUtils.getBoolean("SHOWPRIVACYDIALOG", false));
        // Once consent is stored, a start goes straight on.
        SPNeverUtils.putBoolean("SHOWPRIVACYDIALOG", true);
        // With consent stored, a fresh launch shows no dialog, and after 600 ms AppHost.next
        // returns the activity the splash went on to.
        assertNull(AppHost.dialog(AppHost.launch()));
        AppHost.idle(600);
        assertTrue(AppHost.next() instanceof LoginActivity);
    }

    @Test
    public void bleProcessOnlyStartsTheService() {
        // Earlier started services are cleared so that getNextStartedService below returns the one
        // this onCreate starts.
        shadowOf(AppHost.app()).clearStartedServices();
        // Robolectric now reports a process name with the suffix, so the application built next
        // runs as if it were in that process.
        ShadowApplication.setProcessName(AppHost.app().getPackageName() + ":talsaro");
        MyApplication bleProcess = new MyApplication();
        // The new application gets the test application's base context before onCreate, as the
        // system would attach it.
        bleProcess.attachBaseContext(RuntimeEnvironment.getApplication().getBaseContext());
        // Bound connections are counted before onCreate so that the last assertion proves onCreate
        // bound nothing in this process.
        int bound = shadowOf(AppHost.app()).getBoundServiceConnections().size();
        bleProcess.onCreate();

        Intent started = shadowOf(AppHost.app()).getNextStartedService();
        assertEquals(BlueToothService.class.getName(), started.getComponent().getClassName());
        // Both fields stay null because onCreate set up neither of them in this process.
        assertNull(bleProcess.mk6h);
        assertNull(bleProcess.updateRwBroadcastReceiver);
        assertEquals(bound, shadowOf(AppHost.app()).getBoundServiceConnections().size());
    }

    @Test
    public void appFrontFlagFollowsTheFirstAndLastVisibleActivity() {
        // Consent is stored first so that the splash opens without its dialog.
        SPNeverUtils.putBoolean("SHOWPRIVACYDIALOG", true);
        // setup runs create, start and resume, so the first visible activity has set both flags
        // true.
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        assertTrue(SPUtils.getBoolean("isForeground", false));
        assertTrue(MyLiveData.getInstance().isAppFront.getValue());
        // Stopping the only visible activity turns both flags false; reading SPUtils with a
        // default of true makes the check fail if the key were absent.
        splash.pause().stop();
        assertFalse(SPUtils.getBoolean("isForeground", true));
        assertFalse(MyLiveData.getInstance().isAppFront.getValue());
    }

    @Test
    public void adapterStateReachesTheLocalReceiver() {
        StartJobsTest.loggedIn();
        AppHost.launch();
        AppHost.idle(600);
        AppHost.next();
        // The broadcast carries STATE_OFF as the adapter's new state; idle(0) runs the queued
        // delivery before the field is read.
        AppHost.app().sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF));
        AppHost.idle(0);
        assertEquals(BluetoothAdapter.STATE_OFF, MyApplication.getInstance().updateRwBroadcastReceiver.blueStatus);
    }
}
