/*
 * Holds the watch's raise-to-wake settings in a LiveData, so the setting screen can observe and
 * edit one object. The constructor loads that object from SPUtils, or uses one built with five
 * zero arguments if nothing is saved. sysToDev sends the current object to the device through
 * K6BlueTools and saves it again. OnDataReceived copies isOpen into the shared MyLiveData flag
 * when a message with what 198756417 arrives with arg1 equal to 1.
 */
package com.pelbeto.coolwear.mvp.presenter;

import android.os.Message;

import androidx.lifecycle.MutableLiveData;

import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_HAND_RISE_SWITCH;

import com.pelbeto.commonlib.utils.SPUtils;
import com.pelbeto.coolwear.bluetooth.BaseBlueTooth;
import com.pelbeto.coolwear.bluetooth.K6BlueTools;
import com.pelbeto.coolwear.depository.MyLiveData;
import com.pelbeto.coolwear.mvp.view.viewinterface.ILiftWristBrightView;
import com.pelbeto.coolwear.utils.AppUtils;

import java.util.List;

/**
 * @Description:   抬腕亮屏设置
 */

public class LiftWristBrightPresenter<T extends ILiftWristBrightView> extends BaseBlueTooth<T> {
    public MutableLiveData<K6_DATA_TYPE_HAND_RISE_SWITCH> mMutableLiveData;

    public List<String> hourList;
    public List<String> minList;
    public boolean isOpen = false;

    public LiftWristBrightPresenter(T viewRef) {
        super(viewRef);
        mMutableLiveData = new MutableLiveData<>();
        K6_DATA_TYPE_HAND_RISE_SWITCH handRiseSwitch = (K6_DATA_TYPE_HAND_RISE_SWITCH) SPUtils.readObject("EQUIPMENT_K6_DATA_TYPE_HAND_RISE_SWITCH");
        if (handRiseSwitch == null) {
            isOpen = false;
            handRiseSwitch = new K6_DATA_TYPE_HAND_RISE_SWITCH(0, 0, 0, 0, 0);
        }
        mMutableLiveData.setValue(handRiseSwitch);
        // isOpen is true only when onoff is 1, so the zero default gives false.
        isOpen = handRiseSwitch.getOnoff() == 1;
    }

    @Override
    public void OnDataReceived(Message message) {
        super.OnDataReceived(message);
        switch (message.what) {
            case 198756417:
                if (message.arg1 == 1) {
                    // isOpen is assigned only in the constructor, so this publishes the state read
                    // at creation.
                    MyLiveData.getInstance().liftWristBright.setValue(isOpen);
                }
                break;
        }
    }

    public void initDataList() {
        hourList = AppUtils.getHour();
        minList = AppUtils.getMin();
    }

    public void sysToDev() {
        // Setting the same object again makes LiveData notify its active observers of fields
        // changed in place.
        mMutableLiveData.setValue(mMutableLiveData.getValue());
        K6BlueTools.setDATA_TYPE_HAND_RISE_SWITCH(mMutableLiveData.getValue());
        SPUtils.saveObject("EQUIPMENT_K6_DATA_TYPE_HAND_RISE_SWITCH", mMutableLiveData.getValue());
    }
}
