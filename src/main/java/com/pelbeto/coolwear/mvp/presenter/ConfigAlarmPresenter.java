/*
 * Holds the state of an alarm being created or edited and turns its weekday repeat byte into
 * display text. The constructor fetches hour and minute lists from the model and weekday names
 * from AppUtils. initAlarmData then fills hour, min, repeat and name, either from an existing
 * K6_SendAlarmInfoStruct or from defaults, and byteToWeekString reads repeat against the weekday
 * names.
 */
package com.pelbeto.coolwear.mvp.presenter;

import androidx.lifecycle.ViewModelProvider;

import ce.com.cenewbluesdk.entity.k6.K6_SendAlarmInfoStruct;
import ce.com.cenewbluesdk.uitl.ByteUtil;

import com.pelbeto.commonlib.utils.WordUtil;
import com.pelbeto.coolwear.MyApplication;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.bluetooth.BaseBlueTooth;
import com.pelbeto.coolwear.mvp.model.ConfigAlarmModel;
import com.pelbeto.coolwear.mvp.model.modelinterface.IBaseConfigAlarmModel;
import com.pelbeto.coolwear.mvp.view.viewinterface.IConfigAlarmView;
import com.pelbeto.coolwear.utils.AppUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ConfigAlarmPresenter<T extends IConfigAlarmView> extends BaseBlueTooth<T> {

    public IBaseConfigAlarmModel configAlarmModel;
    public String[] days = new String[8];
    public List<String> dataHour = new ArrayList<>();
    public List<String> dataMin = new ArrayList<>();

    public byte repeat;
    public K6_SendAlarmInfoStruct alarmInfoStruct;
    public int MODE;// 0 新闹钟   1 修改闹钟
    public String name;
    public int hour, min;

    public ConfigAlarmPresenter(T viewRef) {
        super(viewRef);
        configAlarmModel = new ViewModelProvider(this.viewRef.get().getSelfActivity(), new ViewModelProvider.AndroidViewModelFactory(MyApplication.getInstance())).get(ConfigAlarmModel.class);
        // Runs after configAlarmModel is assigned, because getTimeData reads its lists.
        getTimeData();
    }

    private void getTimeData() {
        dataHour = configAlarmModel.getHourData();
        dataMin = configAlarmModel.getMinData();
        days = AppUtils.getWeek();
    }

    public String byteToWeekString(byte repeat) {
        byte[] aim3 = new byte[1];
        aim3[0] = repeat;
        // The special values are tested before the bit loop: 127 gives the no-repeat text, and 255
        // as ByteUtil converts the byte gives the every-day text.
        if (ByteUtil.byteToInt(aim3) == 127) {
            return WordUtil.getString(R.string.CE_NoRepeat);
        } else if (ByteUtil.byteToInt(repeat) == 255) {
            return WordUtil.getString(R.string.CE_EveryDay);
        }
        StringBuilder builder = new StringBuilder();
        // Bit i selects days[i] for i from 0 to 6, and bit 7 is never read; repeat 5 (binary 101)
        // gives days[0] and days[2], each followed by a space.
        for (int i = 0; i < 7; i ++) {
            if (((repeat >> i) & 0x1) == 1) {
                builder.append(days[i]).append(" ");
            }
        }
        return builder.toString();
    }

    public void initAlarmData(K6_SendAlarmInfoStruct s) {
        // A null struct means a new alarm: repeat 127, the current hour and minute, MODE 0 and an
        // empty name.
        if (s == null) {
            alarmInfoStruct = new K6_SendAlarmInfoStruct((byte) 127, 0, 0, 0, "");
            Calendar calendar = Calendar.getInstance();
            hour = calendar.get(Calendar.HOUR_OF_DAY);
            min = calendar.get(Calendar.MINUTE);
            repeat = (byte) 127;
            MODE = 0;
            name = "";
        } else {
            alarmInfoStruct = s;
            repeat = alarmInfoStruct.getWeek_repeat();
            name = new String(alarmInfoStruct.getName());
            // Cuts the name at the first U+0000 character, so zero padding is not shown; e.g. Wake
            // followed by zeros becomes Wake.
            if (name.indexOf(0) != -1) {
                name = name.substring(0, name.indexOf(0));
            }
            min = alarmInfoStruct.getMin();
            hour = alarmInfoStruct.getHour();
        }
    }
}
