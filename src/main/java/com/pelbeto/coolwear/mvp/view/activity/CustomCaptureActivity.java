package com.pelbeto.coolwear.mvp.view.activity;

import com.google.zxing.Result;
import com.king.zxing.CaptureActivity;
import com.pelbeto.commonlib.utils.ToastUtil;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.mvp.view.kt.SearchEquipmentFragment;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import ce.com.cenewbluesdk.entity.Device;

/**
 * Binds a watch from the QR code it shows: the code holds the watch's Bluetooth address
 * (AA:BB:CC:DD:EE:FF, or the twelve digits alone), optionally with its name beside it. A readable
 * address goes straight to pairing on the search screen; any other code is refused and the camera
 * keeps scanning.
 */
public class CustomCaptureActivity extends CaptureActivity {

    private static final Pattern ADDRESS = Pattern.compile("([0-9A-Fa-f]{2})[:-]?([0-9A-Fa-f]{2})[:-]?([0-9A-Fa-f]{2})[:-]?([0-9A-Fa-f]{2})[:-]?([0-9A-Fa-f]{2})[:-]?([0-9A-Fa-f]{2})");

    @Override
    public int getLayoutId() {
        return R.layout.custom_capture_activity;
    }

    @Override
    public boolean onScanResultCallback(Result result) {
        String text = result == null ? null : result.getText();
        Matcher m = text == null ? null : ADDRESS.matcher(text);
        if (m == null || !m.find()) {
            ToastUtil.show(R.string.qr_code_not_supported);
            return true;
        }
        StringBuilder address = new StringBuilder();
        for (int i = 1; i <= 6; i++) {
            address.append(i > 1 ? ":" : "").append(m.group(i).toUpperCase(Locale.ROOT));
        }
        String name = (text.substring(0, m.start()) + text.substring(m.end())).replaceAll("^[\\s,;|:]+|[\\s,;|:]+$", "");
        SearchEquipmentFragment.Companion.start(this, 5, new Device(address.toString(), name.isEmpty() ? address.toString() : name));
        finish();
        return true;
    }
}
