package com.pelbeto.coolwear.device;

import android.app.Activity;

import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.host.AppHost;
import com.pelbeto.coolwear.mvp.view.activity.DevSettingActivity;
import com.pelbeto.coolwear.mvp.view.activity.ForceOtaUpdateActivity;
import com.pelbeto.coolwear.mvp.view.activity.OtaUpgradeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Paths;

import ce.com.cenewbluesdk.entity.CEDevData;
import ce.com.cenewbluesdk.proxy.K6DataType;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Device settings, firmware upgrade and the forced upgrade from the bundled image. */
@RunWith(RobolectricTestRunner.class)
public class FirmwareTest extends DeviceHost {

    @Test
    public void theSettingsShowTheVersionAndRestartTheWatch() {
        Activity main = bindFromDeviceTab(openDeviceTab());
        equipment(main).equipmentBinding.device.deviceUpdate.performClick();
        DevSettingActivity settings = (DevSettingActivity) next();
        // The settings screen shows the version exactly as the watch reports it in hex.
        assertEquals(watch.devInfo().getHexSoftWareVer(), settings.activityDevsettingBinding.settingVersionnum.getText().toString());
        settings.activityDevsettingBinding.settingRestart.performClick();
        confirm(R.string.setting_restart_msg);
        // Exactly one restart command must reach the watch; a repeated send would fail the count.
        await(() -> watch.count(K6DataType.DEVICE_RESTART, CEDevData.CMD_DATA) == 1);
        assertTrue(settings.isFinishing());
    }

    @Test
    public void theUpgradePromptDownloadsTheFirmwareAndTheWatchTakesIt() throws Exception {
        bindFromDeviceTab(openDeviceTab());
        confirm(R.string.upgraded_firmware_available);
        OtaUpgradeActivity upgrade = (OtaUpgradeActivity) next();
        // The update button is only shown once the check has finished, so clicking earlier would
        // test nothing.
        await(() -> upgrade.otaUpdateTv.isShown());
        assertEquals("1.2.3", upgrade.otaCurVersionTv.getText().toString());
        assertEquals("Better sleep tracking.", upgrade.otaUpdateLogTv.getText().toString());
        upgrade.otaUpdateTv.performClick();
        await(() -> watch.firmware != null);
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/standin/server/data/files/firmware.img")), watch.firmware.bytes);
        await(upgrade::isFinishing);
    }

    @Test
    public void anOldFirmwareOfCustomer33GetsTheBundledImage() throws Exception {
        // These two ids on the watch make the forced screen open in place of the upgrade prompt,
        // as the next assertion checks.
        watch.customerId = 33;
        watch.codeId = 2;
        bindFromDeviceTab(openDeviceTab());
        Activity forced = next();
        assertTrue(forced instanceof ForceOtaUpdateActivity);
        await(() -> watch.firmware != null);
        // The expected bytes are read from the app's own asset, so the test proves nothing was
        // downloaded in their place.
        try (java.io.InputStream in = AppHost.app().getAssets().open("v33_33_3_0_0.img")) {
            assertArrayEquals(in.readAllBytes(), watch.firmware.bytes);
        }
    }
}
