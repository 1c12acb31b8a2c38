/*
 * Keeps the watch's drink-reminder alarm in a LiveData, seeded from storage or from a zeroed
 * alarm, and writes it to the band and to storage in sysToDev. isOpen mirrors the alarm's on/off
 * value and is published to the shared drinkRemind LiveData when the band acknowledges with the
 * matching message. initDataList must run before refreshDurationPosition, because that method
 * looks values up in the hour and minute lists it loads.
 */
package com.pelbeto.coolwear.mvp.presenter;

import android.os.Message;

import androidx.lifecycle.MutableLiveData;

import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_DRINK_ALARM;

import com.pelbeto.commonlib.utils.SPUtils;
import com.pelbeto.coolwear.bluetooth.BaseBlueTooth;
import com.pelbeto.coolwear.bluetooth.K6BlueTools;
import com.pelbeto.coolwear.depository.MyLiveData;
import com.pelbeto.coolwear.mvp.view.viewinterface.IDrinkRemindView;
import com.pelbeto.coolwear.utils.AppUtils;

import java.util.List;

public class DrinkRemindPresenter<T extends IDrinkRemindView> extends BaseBlueTooth<T> {
    public MutableLiveData<K6_DATA_TYPE_DRINK_ALARM> mMutableLiveData = new MutableLiveData<>();
    public List<String> hourList;
    public List<String> timeList;
    public K6_DATA_TYPE_DRINK_ALARM sittingRemind;
    public int startPosition1 = 0, endPosition1 = 0, startPosition2 = 0, endPosition2 = 0;
    public boolean isOpen;

    public DrinkRemindPresenter(T view) {
        super(view);

        sittingRemind = (K6_DATA_TYPE_DRINK_ALARM) SPUtils.readObject("EQUIPMENT_DRINKREMIND");
        // After this fallback, isOpen is computed again from getOnoff() below, so its final value
        // follows the alarm actually held.
        if (sittingRemind == null) {
            isOpen = true;
            sittingRemind = new K6_DATA_TYPE_DRINK_ALARM(0, 0, 0, 0, 0, 0);
        }
        mMutableLiveData.setValue(sittingRemind);

        // isOpen is true only when onoff equals 1.
        isOpen = mMutableLiveData.getValue().getOnoff() == 1 ? true : false;

    }

    public void initDataList() {
        hourList = AppUtils.getHour();
        timeList = AppUtils.getMin();
    }


    /**
     * 接收数据刷新控件
     */
    @Override
    public void OnDataReceived(Message msg) {
        super.OnDataReceived(msg);
        switch (msg.what) {
            case 221573885:
                // Only an arg1 of 1 publishes isOpen. Any other arg1, or any other message type,
                // changes nothing here.
                if (msg.arg1 == 0x01) {
                    MyLiveData.getInstance().drinkRemind.setValue(isOpen);
                }
                break;
        }
    }


    /**
     * The first string is looked up in hourList and the second in timeList, despite the parameter
     * names. A value that is not in a list gives -1.
     */
    public void refreshDurationPosition(String startHourStr, String endHourStr, boolean isStartPosition) {
        if (isStartPosition) {
            startPosition1 = hourList.indexOf(startHourStr);
            startPosition2 = timeList.indexOf(endHourStr);
        } else {
            endPosition1 = hourList.indexOf(startHourStr);
            endPosition2 = timeList.indexOf(endHourStr);
        }
    }


    public void sysToDev() {
        // Setting the same object again notifies observers even though nothing was replaced.
        mMutableLiveData.setValue(mMutableLiveData.getValue());
        //向手环发送数据
        K6BlueTools.setK6_DATA_TYPE_DRINK_ALARM(mMutableLiveData.getValue());
        // This key is the one the constructor reads, so the next presenter starts from this alarm.
        SPUtils.saveObject("EQUIPMENT_DRINKREMIND", mMutableLiveData.getValue());
    }

}
