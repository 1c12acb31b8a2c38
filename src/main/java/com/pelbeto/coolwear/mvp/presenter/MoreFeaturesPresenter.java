/*
 * Backs the extra-features screen. It reports whether any saved alarm is switched on, opens the
 * smart photo screen once camera permission is held, and sends a find command to the device
 * through K6BlueTools.
 */
package com.pelbeto.coolwear.mvp.presenter;

import android.Manifest;
import android.os.Message;

import ce.com.cenewbluesdk.entity.k6.K6_SendAlarmInfoStruct;

import com.pelbeto.commonlib.utils.SPUtils;
import com.pelbeto.coolwear.bluetooth.BaseBlueTooth;
import com.pelbeto.coolwear.bluetooth.K6BlueTools;
import com.pelbeto.coolwear.mvp.view.activity.SmartTakePhotoActivity;
import com.pelbeto.coolwear.mvp.view.viewinterface.IMoreFeaturesView;
import com.pelbeto.coolwear.utils.AppUtils;
import com.hjq.permissions.XXPermissions;

import java.util.ArrayList;
import java.util.List;

public class MoreFeaturesPresenter<T extends IMoreFeaturesView> extends BaseBlueTooth<T> {
    public MoreFeaturesPresenter(T view) {
        super(view);

    }

    @Override
    public void OnDataReceived(Message msg) {
        super.OnDataReceived(msg);

    }

    /**
     * Reads the alarm list saved under "ALARM"; a missing or empty list reports off.
     */
    public String getAlarmContent() {
        boolean openAlarm = false;
        List<K6_SendAlarmInfoStruct> mList = (List<K6_SendAlarmInfoStruct>) SPUtils.readObject("ALARM");
        if (mList == null) {
            mList = new ArrayList<>();
        }

        for (K6_SendAlarmInfoStruct mData : mList) {
            // Only the low byte is tested, so for example a switch state of 0x101 masks to 0x01
            // and counts as on.
            if ((mData.getSwitchState() & 0xff) == 0x01) {
                openAlarm = true;
                break;
            }
        }
        return AppUtils.getContentStrByBoolean(openAlarm);

    }

    public void requestTakePhotoPermission() {

        // Without permission this only requests it, and the user must tap again after granting.
        if (!XXPermissions.isHasPermission(viewRef.get().getSelfContext(), Manifest.permission.CAMERA)) {
            requestPermissions(new String[]{Manifest.permission.CAMERA});
        } else {
            readyGo(SmartTakePhotoActivity.class);
        }

    }

    public void sysFindWrist() {
        //查找手环
        K6BlueTools.setSEND_DATA_TYPE_FIND_PHONE(1);
    }

}
