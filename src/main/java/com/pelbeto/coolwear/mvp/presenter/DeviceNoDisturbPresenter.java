/*
 * Handles the watch's do-not-disturb window: setNoDisturbData sends the window and an on/off flag,
 * and OnDataReceived applies the device's replies. The chosen switch value waits in isOpen until
 * the device acknowledges, then is published through MyLiveData. A window reported by the device
 * is saved under NO_DISTURB_YD, replaces noDisturbEntitie and refreshes the view.
 */
package com.pelbeto.coolwear.mvp.presenter;

import android.os.Message;

import ce.com.cenewbluesdk.entity.k6.K6_NoDisturb;

import com.pelbeto.commonlib.utils.SPUtils;
import com.pelbeto.coolwear.bean.NoDisturbEntity;
import com.pelbeto.coolwear.bluetooth.BaseBlueTooth;
import com.pelbeto.coolwear.bluetooth.K6BlueTools;
import com.pelbeto.coolwear.depository.MyLiveData;
import com.pelbeto.coolwear.mvp.view.viewinterface.IDeviceNoDisturbView;
import com.pelbeto.coolwear.utils.AppUtils;

import java.util.ArrayList;

public class DeviceNoDisturbPresenter<T extends IDeviceNoDisturbView> extends BaseBlueTooth<T> {
    /**
     * Default window from 23:00 to 07:00, used only when no window has been saved or reported by
     * the time the switch is toggled.
     */
    public String start_hour = "23";
    public String start_min = "00";
    public String end_hour = "07";
    public String end_min = "00";
    public boolean isOpen;

    public ArrayList<K6_NoDisturb> noDisturbs = new ArrayList<>();
    /**
     * Read when the presenter is created, and replaced when the device reports its window.
     */
    public NoDisturbEntity noDisturbEntitie = (NoDisturbEntity) SPUtils.readObject("NO_DISTURB_YD");

    public DeviceNoDisturbPresenter(T t) {
        super(t);
    }

    @Override
    public void OnDataReceived(Message msg) {
        super.OnDataReceived(msg);
        switch (msg.what) {
            case 457568294:
                if (msg.arg1 == 0x01) {
                    // Only an acknowledgement with status 1 publishes the value chosen in the last
                    // setNoDisturbData call.
                    MyLiveData.getInstance().noDisturb.setValue(isOpen);
                }
                break;
            case -1599861463:    //请求设备免扰模式开关
                K6_NoDisturb noDisturb=(K6_NoDisturb)  msg.getData().getSerializable("data");
                // The switch state comes from arg1, with any nonzero value meaning on; the times
                // come from the serialized K6_NoDisturb under "data".
                SPUtils.putBoolean("NoDisturbSwitch", msg.arg1 != 0);
                NoDisturbEntity entity = new NoDisturbEntity();
                // Each hour and minute is formatted by AppUtils.formatTime into the string fields
                // of NoDisturbEntity.
                entity.setStart_hour(AppUtils.formatTime(noDisturb.getStart_time_hour()));
                entity.setStart_min(AppUtils.formatTime(noDisturb.getStart_time_min()));
                entity.setEnd_hour(AppUtils.formatTime(noDisturb.getEnd_time_hour()));
                entity.setEnd_min(AppUtils.formatTime(noDisturb.getEnd_time_min()));
                SPUtils.saveObject("NO_DISTURB_YD", entity);
                noDisturbEntitie = entity;
                if (viewRef!=null){
                    viewRef.get().updateUI();
                }
                break;
        }
    }

    /**
     * 设置免扰模式
     */
    public void setNoDisturbData(boolean isChecked) {
        // isOpen is recorded before sending so that the device's acknowledgement can publish it.
        isOpen = isChecked;
        if (noDisturbEntitie == null) {   //初始化默认的免扰配置参数
            noDisturbEntitie = new NoDisturbEntity(start_hour, start_min, end_hour, end_min);
        }

        // The window and flag are stored locally right after sending, without waiting for the
        // acknowledgement.
        K6BlueTools.sendNoDisturb(noDisturbEntitie, isChecked ? 1 : 0);
        SPUtils.saveObject("NO_DISTURB_YD", noDisturbEntitie);
        SPUtils.putBoolean("NoDisturbSwitch", isChecked);
    }
}
