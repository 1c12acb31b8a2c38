/*
 * Holds the state of the sedentary-reminder screen: the K6_SittingRemind read from SPUtils at
 * construction, hour and minute lists with selected positions, and weekday names for the repeat
 * mask. SyncRemind sends the reminder to the device, saves it and remembers the requested on/off
 * state. When the device reports success, that state is published through MyLiveData. initWeekData
 * must run before the list and day helpers are used.
 */
package com.pelbeto.coolwear.mvp.presenter;

import android.os.Message;

import ce.com.cenewbluesdk.entity.k6.K6_SittingRemind;
import ce.com.cenewbluesdk.uitl.ByteUtil;

import com.pelbeto.commonlib.utils.SPUtils;
import com.pelbeto.commonlib.utils.WordUtil;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.bluetooth.BaseBlueTooth;
import com.pelbeto.coolwear.bluetooth.K6BlueTools;
import com.pelbeto.coolwear.depository.MyLiveData;
import com.pelbeto.coolwear.mvp.view.viewinterface.ISedentaryRemindView;
import com.pelbeto.coolwear.utils.AppUtils;

import java.util.List;

public class SedentaryRemindPresenter<T extends ISedentaryRemindView> extends BaseBlueTooth<T> {

    public List<String> list1;
    public List<String> list2;
    /**
     * Eight empty slots until initWeekData replaces the array with AppUtils.getWeek().
     */
    public String[] days = new String[8];


    /**
     * Indexes into list1 (hours) and list2 (minutes) for the start and end times, set by
     * refreshDurationPostion.
     */
    public int startPosition1 = 0, endPosition1 = 0;
    public int startPosition2 = 0, endPosition2 = 0;
    public K6_SittingRemind sittingRemind;
    public boolean isOpen;

    public SedentaryRemindPresenter(T view) {
        super(view);
        // Loads whatever SyncRemind last saved under SITTING_REMIND.
        sittingRemind = (K6_SittingRemind) SPUtils.readObject("SITTING_REMIND");
    }

    @Override
    public void OnDataReceived(Message msg) {
        super.OnDataReceived(msg);
        // For this code, the isOpen value from the last SyncRemind call is published only when
        // arg1 is 1.
        if (msg.what == 1908388315) {
            switch (msg.arg1) {
                case 1://设置成功
                    MyLiveData.getInstance().sedentary.setValue(isOpen);
                    break;
            }
        }

    }

    public void SyncRemind(boolean opening) {
        // isOpen is held until the device confirms, at which point OnDataReceived publishes it.
        isOpen = opening;
        K6BlueTools.sendSetting(sittingRemind);
        SPUtils.saveObject("SITTING_REMIND", sittingRemind);
    }

    /**
     * 127 maps to the no-repeat text and 255 to the every-day text. Any other value lists the name
     * for each set bit 0 to 6, each followed by a space; for example 0b0000101 gives days[0] + " "
     * + days[2] + " ". A value with none of the low seven bits set also returns the no-repeat
     * text.
     */
    public String byteToWeekString(byte reqpeatDay) {
        if (ByteUtil.byteToInt(new byte[]{reqpeatDay}) == 127) {
            return WordUtil.getString(R.string.CE_NoRepeat);
        }
        if (ByteUtil.byteToInt(reqpeatDay) == 255) {
            return WordUtil.getString(R.string.CE_EveryDay);
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 7; i++) {
            int day = reqpeatDay >> i & 1;
            if (day == 1) {
                sb.append(days[i]);
                sb.append(" ");
            }
        }
        if (sb.toString().trim().equals("")) {
            return WordUtil.getString(R.string.CE_NoRepeat);
        } else {
            return sb.toString();
        }
    }

    public void initWeekData() {
        days = AppUtils.getWeek();
        list1 = AppUtils.getHour();
        list2 = AppUtils.getMin();
    }

    /**
     * indexOf gives -1 when the text is not in the list; list1 and list2 must already be filled by
     * initWeekData.
     */
    public void refreshDurationPostion(String startTime, String time2, boolean isStart) {
        if (isStart) {
            startPosition1 = list1.indexOf(startTime);
            startPosition2 = list2.indexOf(time2);
        } else {
            endPosition1 = list1.indexOf(startTime);
            endPosition2 = list2.indexOf(time2);
        }
    }
}
