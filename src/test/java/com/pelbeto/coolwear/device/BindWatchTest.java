/*
 * Checks the three ways the binding between the watch and the logged-in account changes, each
 * starting from the Device tab DeviceHost opens: the add button's search list, the radar search
 * screen, and the unbinding once the held licence answer is released. The server records the watch
 * state for this email and address on its own schedule, so each test polls it with await: 1 after
 * a binding, 0 after the refusal.
 */
package com.pelbeto.coolwear.device;

import android.app.Activity;
import android.view.View;

import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.host.AppHost;
import com.pelbeto.coolwear.mvp.view.kt.SearchEquipmentFragment;
import com.pelbeto.coolwear.room.MyDatabase;
import com.pelbeto.coolwear.room.table.SwitchDevDataTb;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import ce.com.cenewbluesdk.BleContentProvider.CEBlueSharedPreference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class BindWatchTest extends DeviceHost {

    @Test
    public void theDeviceTabsAddButtonFindsTheWatchAndBindsIt() {
        bindFromDeviceTab(openDeviceTab());
        assertEquals(watch.address, CEBlueSharedPreference.getDevAddress());
        await(() -> Integer.valueOf(1).equals(AppHost.server.watchState(email, watch.address)));
        // The connection record is stored in Room under the SDK's user id; exactly one row, for
        // this watch's address, must exist after one binding.
        List<SwitchDevDataTb> records = MyDatabase.getInstance(AppHost.app()).getSwitchDevDao().queryByUserId(CEBlueSharedPreference.getUserId());
        assertEquals(1, records.size());
        assertEquals(watch.address, records.get(0).getDevMac());
    }

    @Test
    public void theRadarSearchPairsTheWatchAndTheServerRecordsTheBinding() {
        Activity main = openDeviceTab();
        SearchEquipmentFragment.Companion.start(main, 5);
        Activity radar = next();
        View icon = radar.findViewById(R.id.deviceIcon1);
        // The radar only shows the watch's icon once its scan finds it, so the tap waits for it to
        // be shown.
        await(icon::isShown);
        icon.performClick();
        await(radar::isFinishing);
        // back closes the finished radar screen and resumes the main screen under it.
        back();
        assertEquals(watch.address, CEBlueSharedPreference.getDevAddress());
        await(() -> Integer.valueOf(1).equals(AppHost.server.watchState(email, watch.address)));
    }

    @Test
    public void theServersLicenceRefusalUnbindsAndDisconnectsTheWatch() {
        bindFromDeviceTab(openDeviceTab());
        // Releasing the held licence answer is expected to undo everything: server state 0, the
        // link dropped, and an empty stored address.
        licence.release();
        await(() -> Integer.valueOf(0).equals(AppHost.server.watchState(email, watch.address)));
        await(() -> !watch.isLinked());
        assertEquals("", CEBlueSharedPreference.getDevAddress());
    }
}
