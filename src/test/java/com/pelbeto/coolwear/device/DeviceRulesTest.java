/*
 * Checks four things the device screens refuse, each starting from the Device tab DeviceHost
 * opens: a dial from the dial center's third category is not offered for download, a watch with
 * customer id 109 gets the latest-version toast and no update screen, a pairing whose Bluetooth
 * was closed ends in the timeout dialog, and a deleted connection record leaves both the list and
 * the Room table. Each test asserts what did not happen as well as what did.
 */
package com.pelbeto.coolwear.device;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.host.AppHost;
import com.pelbeto.coolwear.mvp.view.activity.DevSettingActivity;
import com.pelbeto.coolwear.mvp.view.activity.DialCenterActivity;
import com.pelbeto.coolwear.mvp.view.activity.SwitchDevActivity;
import com.pelbeto.coolwear.mvp.view.fragment.CategoryDialFragment;
import com.pelbeto.coolwear.room.MyDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import ce.com.cenewbluesdk.BleContentProvider.CEBlueSharedPreference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What the device screens refuse: a paid dial, an upgrade that isn't there, a watch out of reach, a deleted record. */
@RunWith(RobolectricTestRunner.class)
public class DeviceRulesTest extends DeviceHost {

    @Test
    public void aDialThatIsNotFreeIsNotDownloaded() {
        Activity main = bindFromDeviceTab(openDeviceTab());
        equipment(main).equipmentBinding.device.dialCenter.performClick();
        DialCenterActivity center = (DialCenterActivity) next();
        // fragmentList index 2 is the category that holds the one dial that is not free.
        RecyclerView paid = ((CategoryDialFragment) center.fragmentList.get(2)).categoryBinding.recyclerView;
        await(() -> paid.getAdapter().getItemCount() == 1);
        tapRow(paid, 0);
        // Half a second lets the app show a download dialog if it would, so the null check below
        // isn't passing only because nothing had run yet.
        AppHost.idle(500);
        assertNull(dialogSaying(R.string.download_this_dial));
        assertTrue(watch.files.isEmpty());
    }

    @Test
    public void aWatchWithoutNewFirmwareIsToldItIsUpToDate() {
        // Set before binding so the app reads 109 from the watch instead of the 108 DeviceHost
        // sets.
        watch.customerId = 109;
        Activity main = bindFromDeviceTab(openDeviceTab());
        AppHost.idle(500);
        // No update prompt may appear after binding a watch with this id.
        assertNull(dialogSaying(R.string.upgraded_firmware_available));
        equipment(main).equipmentBinding.device.deviceUpdate.performClick();
        DevSettingActivity settings = (DevSettingActivity) next();
        settings.activityDevsettingBinding.settingUpgrades.performClick();
        assertEquals(AppHost.app().getString(R.string.CE_latest_version), ShadowToast.getTextOfLatestToast());
        // The upgrade button must only toast; no activity may be started.
        assertNull(shadowOf(AppHost.app()).getNextStartedActivity());
    }

    @Test
    public void aWatchThatStopsAnsweringTimesThePairingOut() {
        Activity main = openDeviceTab();
        main.findViewById(R.id.bt_add).performClick();
        Activity search = next();
        RecyclerView list = search.findViewById(R.id.recyclerView);
        await(() -> list.getAdapter().getItemCount() > 0);
        // Bluetooth closes after the list has filled, so the watch is listed but cannot answer the
        // pairing.
        bluetooth.close();
        tapRow(list, 0);
        // Advancing the main looper's clock by 45 s lets the pairing's timeout fire without real
        // waiting.
        AppHost.idle(45000);
        confirm(R.string.CE_TimeOutInfo);
        assertEquals("", CEBlueSharedPreference.getDevAddress());
    }

    @Test
    public void aDeletedConnectionRecordLeavesTheListAndTheDatabase() {
        Activity main = bindFromDeviceTab(openDeviceTab());
        licence.release();
        // Waits for the unbinding the released licence causes, so the record deleted belongs to a
        // watch that is no longer linked.
        await(() -> !watch.isLinked());
        equipment(main).equipmentBinding.include.ivScan.performClick();
        // The scan icon opens a pop-up menu, and its switch item opens the list of connection
        // records.
        equipment(main).mAddDevicePopWindow.getContentView().findViewById(R.id.tv_pop_switch).performClick();
        SwitchDevActivity records = (SwitchDevActivity) next();
        RecyclerView list = records.switchDevBinding.recyclerView;
        await(() -> list.getAdapter().getItemCount() == 1);
        tapChild(list, 0, R.id.ll_delDev);
        // Deletion only happens after the del_connection_record dialog is confirmed.
        confirm(R.string.del_connection_record);
        assertEquals(0, records.switchDevAdapter.getData().size());
        // The delete must reach the Room table as well as the adapter.
        assertTrue(MyDatabase.getInstance(AppHost.app()).getSwitchDevDao().queryByUserId(CEBlueSharedPreference.getUserId()).isEmpty());
    }
}
