/*
 * Holds the watch's heart-rate switches, automatic measurement and 24-hour, in a MutableLiveData
 * seeded from SPUtils, or from (0, 0) when nothing is stored. Each sync method changes one flag on
 * the held object, sets it again so observers are notified, sends both flags to the device and
 * saves the object. A device result of 1 publishes isOpen through MyLiveData.automaticHearMonitor.
 */
package com.pelbeto.coolwear.mvp.presenter;

import android.os.Message;

import androidx.lifecycle.MutableLiveData;

import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_HEART_AUTO_SWITCH;

import com.pelbeto.commonlib.utils.SPUtils;
import com.pelbeto.coolwear.bluetooth.BaseBlueTooth;
import com.pelbeto.coolwear.bluetooth.K6BlueTools;
import com.pelbeto.coolwear.depository.MyLiveData;
import com.pelbeto.coolwear.mvp.view.viewinterface.IAutomaticHeartMonitoringView;

public class AutomaticHeartMonitoringPresenter<T extends IAutomaticHeartMonitoringView> extends BaseBlueTooth<T> {

    /**
     * 心率自动测量开关数据
     */
    public MutableLiveData<K6_DATA_TYPE_HEART_AUTO_SWITCH> mMutableLiveData = new MutableLiveData<>();
    /**
     * 标记自动心率是否开启
     */
    public boolean isOpen;

    public AutomaticHeartMonitoringPresenter(T view) {
        super(view);
        // Uses the same key as both saves below.
        K6_DATA_TYPE_HEART_AUTO_SWITCH obj = (K6_DATA_TYPE_HEART_AUTO_SWITCH) SPUtils.readObject("EQUIPMENT_K6_DATA_TYPE_HEART_AUTO_SWITCH");
        if (obj == null) {
            // 本地存储为空时使用默认值
            obj = new K6_DATA_TYPE_HEART_AUTO_SWITCH(0, 0);
        }
        mMutableLiveData.setValue(obj);
        // Only 1 counts as on; any other value means off.
        isOpen = obj.getAutoHROnoff() == 1;
    }

    @Override
    public void OnDataReceived(Message msg) {
        super.OnDataReceived(msg);
        switch (msg.what) {
            // 自动心率同步
            case -704984514:
                // Only a result of 1 is published; other values leave observers unchanged.
                if (msg.arg1 == 1) {
                    MyLiveData.getInstance().automaticHearMonitor.setValue(isOpen);
                }
                break;
        }
    }

    /**
     * 同步自动心率开关到手表
     */
    public void syncAutoHeartToDevice(boolean isOpen) {
        this.isOpen = isOpen;
        mMutableLiveData.getValue().setAutoHROnoff(isOpen ? 1 : 0);
        // Setting the same instance again still notifies LiveData observers, which is how the flag
        // change reaches them.
        mMutableLiveData.setValue(mMutableLiveData.getValue());
        K6BlueTools.setK6_DATA_TYPE_HEART_AUTO_SWITCH(mMutableLiveData.getValue().getAutoHROnoff(), mMutableLiveData.getValue().getHr24hOnoff());
        // Saved right after sending, whatever result the device later returns.
        SPUtils.saveObject("EQUIPMENT_K6_DATA_TYPE_HEART_AUTO_SWITCH", mMutableLiveData.getValue());
    }

    /**
     * 同步24小时心率开关到手表
     */
    public void syncHR24HourToDevice(boolean is24Hour) {
        mMutableLiveData.getValue().setHr24hOnoff(is24Hour ? 1 : 0);
        mMutableLiveData.setValue(mMutableLiveData.getValue());
        // Both flags go to the device, as in syncAutoHeartToDevice. isOpen is left unchanged here.
        K6BlueTools.setK6_DATA_TYPE_HEART_AUTO_SWITCH(mMutableLiveData.getValue().getAutoHROnoff(), mMutableLiveData.getValue().getHr24hOnoff());
        SPUtils.saveObject("EQUIPMENT_K6_DATA_TYPE_HEART_AUTO_SWITCH", mMutableLiveData.getValue());
    }
}
