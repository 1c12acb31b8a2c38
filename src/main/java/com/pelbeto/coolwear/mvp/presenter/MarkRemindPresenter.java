/*
 * Keeps one target-alarm record in sync between saved preferences, a LiveData holder and the
 * connected watch. The constructor restores the record saved under "EQUIPMENT_MARKREMIND" or
 * creates a new one. sysToDev writes a changed switch to all three places. OnDataReceived
 * republishes the cached switch to the app-wide MyLiveData.
 */
package com.pelbeto.coolwear.mvp.presenter;

import android.os.Message;

import androidx.lifecycle.MutableLiveData;

import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_TARGET_ALARM;

import com.pelbeto.commonlib.utils.SPUtils;
import com.pelbeto.coolwear.bluetooth.BaseBlueTooth;
import com.pelbeto.coolwear.bluetooth.K6BlueTools;
import com.pelbeto.coolwear.depository.MyLiveData;
import com.pelbeto.coolwear.mvp.view.viewinterface.IMarkRemindView;

public class MarkRemindPresenter<T extends IMarkRemindView> extends BaseBlueTooth<T> {
    public MutableLiveData<K6_DATA_TYPE_TARGET_ALARM> mMutableLiveData = new MutableLiveData<>();
    public K6_DATA_TYPE_TARGET_ALARM sittingRemind;
    public boolean isOpen;

    public MarkRemindPresenter(T markRemindView) {
        super(markRemindView);
        sittingRemind = (K6_DATA_TYPE_TARGET_ALARM) SPUtils.readObject("EQUIPMENT_MARKREMIND");
        if (sittingRemind == null) {
            isOpen = true;
            sittingRemind = new K6_DATA_TYPE_TARGET_ALARM(1);
        }
        mMutableLiveData.setValue(sittingRemind);
        // isOpen always ends up mirroring the record's on/off field, whether the record was
        // restored or newly created.
        isOpen = mMutableLiveData.getValue().getOnoff() == 1;
    }

    @Override
    public void OnDataReceived(Message msg) {
        super.OnDataReceived(msg);
        switch (msg.what) {
            case 950135281:
                switch (msg.arg1) {
                    case 1:
                        MyLiveData.getInstance().markRemind.setValue(isOpen);
                        break;
                }
                break;
        }
    }

    /**
     * 系统到设备
     */
    public void sysToDev(boolean isOpen) {
        this.isOpen=isOpen;
        mMutableLiveData.getValue().setOnoff(isOpen ? 1 : 0);
        // Setting the same object again is what notifies observers; changing its field on the line
        // above does not.
        mMutableLiveData.setValue(mMutableLiveData.getValue());
        K6BlueTools.setTargetAlarm(mMutableLiveData.getValue().getOnoff());
        SPUtils.saveObject("EQUIPMENT_MARKREMIND", mMutableLiveData.getValue());
    }
}
