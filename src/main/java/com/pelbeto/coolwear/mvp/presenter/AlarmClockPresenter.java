/*
 * Keeps an in-memory alarm list that is first filled from AlarmClockModel, then replaced by the
 * list the watch reports, and sent back to the watch after edits. Alarms whose week-repeat byte is
 * 0 are set to 0x7F, all seven low bits, both on receipt and before sending, and each list is
 * saved under "ALARM" in SPUtils. A sync result of 1 is published through MyLiveData.alarmClock.
 * The comparator and isExist are helpers for ordering alarms by time and finding one in a list.
 */
package com.pelbeto.coolwear.mvp.presenter;

import android.os.Message;
import android.util.Log;

import androidx.lifecycle.ViewModelProvider;

import ce.com.cenewbluesdk.entity.k6.K6_SendAlarmInfoStruct;

import com.pelbeto.commonlib.utils.SPUtils;
import com.pelbeto.coolwear.MyApplication;
import com.pelbeto.coolwear.bluetooth.BaseBlueTooth;
import com.pelbeto.coolwear.bluetooth.K6BlueTools;
import com.pelbeto.coolwear.depository.MyLiveData;
import com.pelbeto.coolwear.mvp.model.AlarmClockModel;
import com.pelbeto.coolwear.mvp.model.modelinterface.IBaseAlarmClockModel;
import com.pelbeto.coolwear.mvp.view.viewinterface.IAlarmClockView;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class AlarmClockPresenter<T extends IAlarmClockView> extends BaseBlueTooth<T> {

    /**
     * updateAlarm refills this same list object instead of replacing it, so holders of the
     * reference see the watch's data.
     */
    public List<K6_SendAlarmInfoStruct> mAlarmData;
    /**
     * Field initializers run after super(view) returns, which is when viewRef must already point
     * at the view; the model comes from the activity's ViewModelProvider, so it lives with that
     * activity.
     */
    public IBaseAlarmClockModel alarmClockModel =
            new ViewModelProvider(viewRef.get().getSelfActivity(),
                    new ViewModelProvider.AndroidViewModelFactory(MyApplication.getInstance()))
            .get(AlarmClockModel.class);

    public AlarmClockPresenter(T view) {
        super(view);
        // alarmClockModel is set by its field initializer before the constructor body runs, so it
        // is ready here.
        initAlarmDatas();
    }

    /**
     * 初始化闹钟列表
     */
    private void initAlarmDatas() {
        mAlarmData  = alarmClockModel.initAlarmDatas();
    }

    // 用手表返回的闹钟列表更新
    private void updateAlarm(List<K6_SendAlarmInfoStruct> dt) {
        // 首先清空
        mAlarmData.clear();

        // 然后把获取的闹钟放入列表
        mAlarmData.addAll(dt);

        // 未设置重复的闹钟默认为每天重复
        if (mAlarmData != null) {
            // Fills in the default repeat: a received repeat of 0 becomes 0x7F, while 0x05 stays
            // 0x05.
            for (int i = 0; i < mAlarmData.size(); i++) {
                K6_SendAlarmInfoStruct info = mAlarmData.get(i);
                // The & 0xFF logs the byte as unsigned, 0 to 255.
                Log.e("YAN_ALARM_REPE", (info.getWeek_repeat() & 0xFF) + "");
                if (info.getWeek_repeat() == 0) {
                    info.setWeek_repeat((byte) 0x7f);
                }
            }
        } else {
            // 获取闹钟列表如果为null，就给它new一个对象
            mAlarmData = new ArrayList<>();
        }
        // 根据上面的结果更新视图
        viewRef.get().updateAlarm(mAlarmData);
    }

    @Override
    public void OnDataReceived(Message msg) {
        super.OnDataReceived(msg);
        switch (msg.what) {

            // 同步之后拿到的结果
            case -548758119:
                // The list is read from the "data" bundle entry and saved before the view is
                // updated, so the cache matches what the watch reported.
                ArrayList<K6_SendAlarmInfoStruct> arrayList = (ArrayList)msg.getData().getSerializable("data");
                SPUtils.saveObject("ALARM", arrayList);
                updateAlarm(arrayList);
                break;
            // 同步结果
            case 906713296:
                // Only a result of 1 is published; other values are ignored.
                int result = msg.arg1;
                if (result == 1){
                    MyLiveData.getInstance().alarmClock.setValue(result);
                }
                break;
        }
    }

    public List<K6_SendAlarmInfoStruct> getAlarmData() {
        return mAlarmData;
    }

    /**
     * 按小时、分钟比较闹钟
     */
    public Comparator<K6_SendAlarmInfoStruct> comparator = new Comparator<K6_SendAlarmInfoStruct>(){
        // Orders by hour, then by minute: 7:30 against 7:05 gives 30 - 5 = 25, so 7:05 sorts
        // first.
        public int compare(K6_SendAlarmInfoStruct p1, K6_SendAlarmInfoStruct p2){
            if (p1.getHour() == p2.getHour()){
                return  p1.getMin() - p2.getMin();
            } else {
                return p1.getHour() - p2.getHour();
            }
        }
    };
    /**
     * Alarms match when their toString output is equal; returns the first matching index, or -1
     * when none matches.
     */
    public int isExist(List<K6_SendAlarmInfoStruct> sas, K6_SendAlarmInfoStruct bean){

        for(int i=0;i<sas.size();i++){
            K6_SendAlarmInfoStruct p1 = sas.get(i);
            if(bean.toString().equals(p1.toString())){
                return i;
            }
        }
        return -1;
    }
    /**
     * 同步闹钟列表到手表
     */
    public void syncAlarm() {
        for (int i = 0; i < mAlarmData.size(); i++) {
            // & 0xFF reads the byte as unsigned; when it is 0, 0 | 0x7F gives 0x7F.
            int b = mAlarmData.get(i).getWeek_repeat() & 0xFF;
            if (b == 0) {
                mAlarmData.get(i).setWeek_repeat((byte) (b | 0x7F));
            }
        }
        // The cast needs mAlarmData to be an ArrayList at runtime; the list is saved locally right
        // after sending, before any result arrives.
        K6BlueTools.sendAlarmInfo((ArrayList<K6_SendAlarmInfoStruct>) mAlarmData);
        SPUtils.saveObject("ALARM", mAlarmData);
    }


}
