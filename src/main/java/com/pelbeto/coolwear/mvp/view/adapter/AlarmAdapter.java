/*
 * Shows the alarms held as K6_SendAlarmInfoStruct entries in a swipe-to-delete list. Each row
 * shows a zero-padded time, the repeat days decoded from a bitmask byte and an on/off switch.
 * Flipping the switch writes the new state back into the item and the adapter's data list. Tapping
 * delete removes the row. Either action then calls the optional IAlarmItemEventCallBack, so the
 * owner can react to the changed list.
 */
package com.pelbeto.coolwear.mvp.view.adapter;

import android.view.View;

import ce.com.cenewbluesdk.entity.k6.K6_SendAlarmInfoStruct;
import ce.com.cenewbluesdk.uitl.ByteUtil;
import ce.com.cenewbluesdk.uitl.Lg;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelbeto.commonlib.utils.WordUtil;
import com.pelbeto.commonlib.widget.MySwitchButton;
import com.pelbeto.commonlib.widget.swipedelete.SwipeMenuLayout;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.interfaces.IAlarmItemEventCallBack;
import com.pelbeto.coolwear.mvp.view.adapter.base.CommonAdapter;
import com.pelbeto.coolwear.utils.AppUtils;

import app.text.util.TextHelpers;

public class AlarmAdapter extends CommonAdapter<K6_SendAlarmInfoStruct> {

    /**
     * Overwritten by getHour and getMin on each bind, so after binding they hold the values of the
     * most recently bound row, not of any chosen alarm.
     */
    public int hour, minute;
    /**
     * Replaced in the constructor by AppUtils.getWeek(); byteToWeekString reads indexes 0 to 6 of
     * it.
     */
    public String[] days = new String[8];
    public String hourText;
    public String minuteText;
    /**
     * May be null; both listeners check for null before calling it.
     */
    public IAlarmItemEventCallBack alarmItemEventCallBack;


    public AlarmAdapter(IAlarmItemEventCallBack alarmItemEventCallBack) {
        super(R.layout.item_alarm);
        this.alarmItemEventCallBack = alarmItemEventCallBack;
        initDay();
    }

    private void initDay() {
        days = AppUtils.getWeek();
    }

    @Override
    public void convert(final BaseViewHolder helper, final K6_SendAlarmInfoStruct item) {

        // The row's root view must be a SwipeMenuLayout, or this cast throws; right swipe only is
        // allowed.
        SwipeMenuLayout smLayout = (SwipeMenuLayout) helper.itemView;
        smLayout.setIos(true)
                .setLeftSwipe(false);

        //每次绑定时将状态初始化
        setTextColor((item.getSwitchState() & 0xff) == 1, helper);
        ((MySwitchButton) helper.getView(R.id.sw_alarm_acvited)).setOpen((item.getSwitchState() & 0xff) == 1);

        // For hour 7 and minute 5 this shows "07:05".
        helper.setText(R.id.tv_alarm_time, getHour(item) + ":" + getMin(item));
        // Rebinding re-registers both listeners below, so a recycled view never keeps an earlier
        // item's handlers.
        helper.setText(R.id.tv_alarm_repeat, byteToWeekString(item.getWeek_repeat()));

        ((MySwitchButton) helper.getView(R.id.sw_alarm_acvited)).setmOnSwithButonChangedListener(new MySwitchButton.OnSwithButonChangedListener() {
            @Override
            public void onCheckedChanged(boolean isCheck) {
                // Only the low bit pattern 1 counts as on, matching the "& 0xff == 1" test used
                // when binding.
                item.setSwitchState((byte) (isCheck ? 1 : 0));
                // The adapter position is read at click time rather than captured at bind time, so
                // the write lands on the row's current index even after earlier rows were removed.
                AlarmAdapter.this.getData().set(helper.getAdapterPosition(), item);
                setTextColor(isCheck, helper);
                if (alarmItemEventCallBack != null) {
                    alarmItemEventCallBack.alarmItemOnSwitchButtonChanged();
                }
            }
        });


        helper.getView(R.id.btn_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SwipeMenuLayout smLayout = (SwipeMenuLayout) helper.itemView;
                smLayout.quickClose();
                // The swipe menu is closed before the row is removed so that a recycled view is
                // not reused while still open.
                removeAt(helper.getAdapterPosition());
                if (alarmItemEventCallBack != null) {
                    alarmItemEventCallBack.alarmItemDeleteOnClick();
                }
            }
        });
    }

    /**
     * Pads a single-digit hour with a leading zero: 9 gives "09" and 14 gives "14". The result is
     * also stored in hour and hourText.
     */
    private String getHour(K6_SendAlarmInfoStruct item) {
        hour = ByteUtil.byteToInt(item.getHour());
        hourText = TextHelpers.newBuilderFromString("")
                .append(hour)
                .toString();
        if (hour < 10) {
            hourText = TextHelpers.newBuilderFromString("0")
                    .append(hour).toString();
        }
        return hourText;
    }

    /**
     * Same padding as getHour, applied to the minute; 3 gives "03".
     */
    private String getMin(K6_SendAlarmInfoStruct item) {
        minute = ByteUtil.byteToInt(item.getMin());
        minuteText = TextHelpers.newBuilderFromString("")
                .append(minute).toString();
        if (minute < 10) {
            minuteText = TextHelpers.newBuilderFromString("0")
                    .append(minute).toString();
        }
        return minuteText;
    }

    public String byteToWeekString(byte b) {
        Lg.e(TextHelpers.newBuilderFromString("byteToWeekString = ")
                .append(ByteUtil.byteToInt(new byte[]{b})).toString());
        // Two whole-byte values are special-cased before the bits are read: 127 gives the
        // no-repeat text and 255 gives the every-day text.
        if (ByteUtil.byteToInt(b) == 127) {
            return WordUtil.getString(R.string.CE_NoRepeat);
        } else if (ByteUtil.byteToInt(b) == 255) {
            return WordUtil.getString(R.string.CE_EveryDay);
        }
        StringBuilder sb = new StringBuilder();
        // bit i of the repeat byte marks days[i]
        for (int i = 0; i < 7; i++) {
            // Example: b = 5 (bits 0 and 2) appends days[0] and days[2], each followed by a space.
            // Bit 7 is never read.
            if ((byte) ((b >> i) & 0x01) == 1) {
                sb.append(days[i]);
                sb.append(" ");
            }
        }
        // A byte with none of the low seven bits set, such as 0 or 128, yields the no-repeat text
        // instead of an empty string.
        if (sb.toString().trim().equals("")) {
            return WordUtil.getString(R.string.CE_NoRepeat);
        }
        return sb.toString();
    }

    /**
     * Switches the enabled state of the time and repeat texts; they are enabled only while the
     * alarm is on.
     */
    private void setTextColor(boolean enbale, BaseViewHolder helper) {
        if (enbale) {
            helper.setEnabled(R.id.tv_alarm_time, true);
            helper.setEnabled(R.id.tv_alarm_repeat, true);
        } else {
            helper.setEnabled(R.id.tv_alarm_time, false);
            helper.setEnabled(R.id.tv_alarm_repeat, false);
        }
    }
}
