/*
 * Binds the watch from the Device tab, then checks that the tab shows the watch's name and
 * address, lists the two dials the server provides, and that tapping the second dial sends a
 * DIAL_SWITCH command to the watch.
 */
package com.pelbeto.coolwear.device;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.pelbeto.coolwear.databinding.ViewEquipmentBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class DeviceTabTest extends DeviceHost {

    @Test
    public void theTabShowsTheBoundWatchWithItsServerDialsAndSendsATappedDialToIt() {
        Activity main = openDeviceTab();
        bindFromDeviceTab(main);
        ViewEquipmentBinding device = equipment(main).equipmentBinding.device;
        RecyclerView dials = device.clock.recyclerView;
        await(() -> dials.getAdapter().getItemCount() == 2);
        assertEquals(watch.name, device.tvDeviceName.getText().toString());
        assertEquals(watch.address, device.tvMac.getText().toString());
        tapRow(dials, 1);
        await(() -> !watch.all(ce.com.cenewbluesdk.proxy.K6DataType.DIAL_SWITCH).isEmpty());
        // Tapping position 1 must reach the watch as the value 1.
        assertEquals(1, ((Number) watch.last(ce.com.cenewbluesdk.proxy.K6DataType.DIAL_SWITCH)).intValue());
    }
}
