package com.pelbeto.coolwear.device;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.host.AppHost;
import com.pelbeto.coolwear.mvp.view.activity.CustomCaptureActivity;
import com.pelbeto.coolwear.mvp.view.activity.SearchDevListActivity;
import com.pelbeto.coolwear.mvp.view.fragment.EquipmentFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import ce.com.cenewbluesdk.BleContentProvider.CEBlueSharedPreference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** Binding by QR code, switching back to a recorded watch, unbinding. */
@RunWith(RobolectricTestRunner.class)
public class WatchRecordsTest extends DeviceHost {

    /**
     * Opens the scanner from the Device tab. It clicks the scan icon, then the scan entry of the
     * add-device popup, and idles 100 ms so the capture activity has started before next() takes
     * it.
     */
    private Activity scanner(Activity main) {
        EquipmentFragment tab = equipment(main);
        tab.equipmentBinding.include.ivScan.performClick();
        tab.mAddDevicePopWindow.getContentView().findViewById(R.id.tv_pop_scan).performClick();
        AppHost.idle(100);
        return next();
    }

    @Test
    public void theWatchsQrCodePairsIt() {
        CustomCaptureActivity capture = (CustomCaptureActivity) scanner(openDeviceTab());
        // The scan text is the watch name, a space, then the address without colons in lower case.
        // For example, a watch "W" at AA:BB:CC:DD:EE:FF gives "W aabbccddeeff".
        capture.onScanResultCallback(new Result(watch.name + " " + watch.address.replace(":", "").toLowerCase(), null, null, BarcodeFormat.QR_CODE));
        Activity pairing = next();
        await(pairing::isFinishing);
        assertEquals(watch.address, CEBlueSharedPreference.getDevAddress());
        assertEquals(watch.name, CEBlueSharedPreference.getDeviceName());
        // Going back is needed before the server state is awaited below.
        back();
        await(() -> Integer.valueOf(1).equals(AppHost.server.watchState(email, watch.address)));
    }

    @Test
    public void aQrCodeWithoutAnAddressIsRefused() {
        CustomCaptureActivity capture = (CustomCaptureActivity) scanner(openDeviceTab());
        // A plain link carries no watch address, so the app must show the unsupported toast and
        // start no activity.
        capture.onScanResultCallback(new Result("https://example.com/watch", null, null, BarcodeFormat.QR_CODE));
        AppHost.idle(100);
        assertEquals(AppHost.app().getString(R.string.qr_code_not_supported), ShadowToast.getTextOfLatestToast());
        assertNull(next());
    }

    @Test
    public void theSwitchListBindsARecordedWatchAgain() {
        Activity main = bindFromDeviceTab(openDeviceTab());
        // The licence answer is released only while the test waits for the watch to be dropped. It
        // is held again straight after, so the rebinding below runs with it held.
        licence.release();
        await(() -> Integer.valueOf(0).equals(AppHost.server.watchState(email, watch.address)) && !watch.isLinked());
        licence.hold();
        EquipmentFragment tab = equipment(main);
        tab.equipmentBinding.include.ivScan.performClick();
        tab.mAddDevicePopWindow.getContentView().findViewById(R.id.tv_pop_switch).performClick();
        AppHost.idle(100);
        Activity records = next();
        RecyclerView list = records.findViewById(R.id.recyclerView);
        // The records load in the background, so the test waits for the single recorded watch
        // before tapping it.
        await(() -> list.getAdapter().getItemCount() == 1);
        tapChild(list, 0, R.id.ll_switchDev);
        confirm(R.string.switch_watches);
        await(records::isFinishing);
        assertEquals(watch.address, CEBlueSharedPreference.getDevAddress());
        await(() -> Integer.valueOf(1).equals(AppHost.server.watchState(email, watch.address)));
    }

    @Test
    public void addingAWatchFromTheSwitchListDisconnectsTheCurrentOneAndSearches() {
        Activity main = bindFromDeviceTab(openDeviceTab());
        EquipmentFragment tab = equipment(main);
        tab.equipmentBinding.include.ivScan.performClick();
        tab.mAddDevicePopWindow.getContentView().findViewById(R.id.tv_pop_switch).performClick();
        AppHost.idle(100);
        Activity records = next();
        records.findViewById(R.id.tv_right).performClick();
        confirm(R.string.disconnect_current_connection);
        // The disconnect dialog must be gone once confirmed, not left over the search screen.
        assertNull(dialogSaying(R.string.disconnect_current_connection));
        assertEquals(SearchDevListActivity.class, next().getClass());
        // An empty stored address shows that the current watch was dropped before searching.
        assertEquals("", CEBlueSharedPreference.getDevAddress());
    }

    @Test
    public void theUnbindButtonDropsTheWatch() {
        Activity main = bindFromDeviceTab(openDeviceTab());
        // Unbinding is only tested after the server has recorded the bind, so the change to 0
        // below comes from the button.
        await(() -> Integer.valueOf(1).equals(AppHost.server.watchState(email, watch.address)));
        equipment(main).equipmentBinding.device.tvUnbind.performClick();
        confirm(R.string.CE_RemoveDeviceInfo);
        await(() -> Integer.valueOf(0).equals(AppHost.server.watchState(email, watch.address)) && !watch.isLinked());
        assertEquals("", CEBlueSharedPreference.getDevAddress());
    }
}
