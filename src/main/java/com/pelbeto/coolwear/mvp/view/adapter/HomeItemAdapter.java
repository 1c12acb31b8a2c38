/*
 * Binds each home-screen card to the latest reading of one kind of health or sport data, picked by
 * the row's integer type (1 sport, 2 heart rate, 3 sleep, 4 blood oxygen, 5 blood pressure, 7
 * temperature). Each convert call sets the shared name, icons and layout visibility, then reads
 * the newest record from a data manager (heart rate tries shared preferences first) and writes
 * time, value and unit text. The fetched record is stored in a public field, so each field holds
 * whatever the most recent bind of that type read. A type with no branch gets only the shared
 * setup.
 */
package com.pelbeto.coolwear.mvp.view.adapter;

import android.widget.TextView;

import ce.com.cenewbluesdk.uitl.TimeUtil;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelbeto.commonlib.utils.DateUtils;
import com.pelbeto.commonlib.utils.SPUtils;
import com.pelbeto.commonlib.utils.WordUtil;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.mvp.view.adapter.base.CommonAdapter;
import com.pelbeto.coolwear.room.manager.DataManagerFactory;
import com.pelbeto.coolwear.room.table.BloodOxygenTb;
import com.pelbeto.coolwear.room.table.BloodPressureTb;
import com.pelbeto.coolwear.room.table.DevMixSportTb;
import com.pelbeto.coolwear.room.table.HeartDataTb;
import com.pelbeto.coolwear.room.table.HomeItemTb;
import com.pelbeto.coolwear.room.table.SleepDataTb;
import com.pelbeto.coolwear.room.table.TemperatureDataTb;
import com.pelbeto.coolwear.utils.AppUtils;
import com.pelbeto.coolwear.widget.SleepDataView;

import java.util.List;

public class HomeItemAdapter extends CommonAdapter<HomeItemTb> {
    /**
     * Latest records read during binding, overwritten on every bind of the matching type rather
     * than loaded up front.
     */
    public DevMixSportTb lastMixSport;
    public long lastSportTime;
    public HeartDataTb heartData;
    public BloodOxygenTb lastBloodOxygenData;
    public BloodPressureTb lastBpData;
    public TemperatureDataTb lastTempData;
    public SleepDataTb sleepData;
    public List<SleepDataTb> sleepDataList;
    /**
     * Start of the sleep search window in seconds, not milliseconds, because the millisecond day
     * start is divided by 1000. It persists across binds, so a bind with no sleep record reuses
     * the previous window.
     */
    public long time = TimeUtil.getNowLongDaySleepTimeStart()/1000;

    public HomeItemAdapter() {
        super(R.layout.item_sport);
        // Milliseconds; stays at construction time until a sport row finds a record.
        lastSportTime = System.currentTimeMillis();
    }

    @Override
    public void convert(BaseViewHolder helper, HomeItemTb item) {
        HomeItemTb itemBean = item;
        helper.setText(R.id.tv_projecName,WordUtil.getString(itemBean.getName()));
        helper.setImageResource(R.id.iv_projectIcon,itemBean.getIcon());
        helper.setImageResource(R.id.iv_projectDetailIcon,itemBean.getIconDetail());
        // Cleared on every bind because holders are recycled; types 2, 4, 5 and 7 set a unit
        // again, types 1 and 3 leave it blank.
        helper.setText(R.id.tv_unit1,"");
        // Types 1 and 3 hide ll_one and show ll_two, since they show a duration through tv_value1
        // and tv_value2; all other types do the reverse.
        if (itemBean.getType() == 1 || itemBean.getType() == 3){
            helper.setGone(R.id.ll_one,true);
            helper.setGone(R.id.ll_two,false);
        }else {
            helper.setGone(R.id.ll_one,false);
            helper.setGone(R.id.ll_two,true);
        }
        if (itemBean.getType() == 1){
            helper.setBackgroundResource(R.id.ll_bg,R.mipmap.icon_bg_sportrecord);
            try {
                lastMixSport  = DataManagerFactory.getInstance().getGpsMixSportDataManager().getLastMixSport();
                if (lastMixSport != null) {
                    lastSportTime = lastMixSport.getStartTime();
                    helper.setText(R.id.tv_itemtime, DateUtils.areaDateTimeFormat(lastMixSport.getStartTime()));
                    // Duration is passed in whole seconds: a start of 1,000,000 ms and an end of
                    // 1,600,000 ms gives 600.
                    AppUtils.showDurationTime((int) ((lastMixSport.getEndTime() - lastMixSport.getStartTime())/ 1000L),
                            (TextView) helper.getView(R.id.tv_value1), (TextView) helper.getView(R.id.tv_value2), 0.5f);
                }else {
                    helper.setText(R.id.tv_itemtime, "");
                    AppUtils.showDurationTime(0, (TextView) helper.getView(R.id.tv_value1),(TextView) helper.getView(R.id.tv_value2), 0.5f);
                }
            }catch (Exception ex){
                ex.printStackTrace();
            }

        }else if (itemBean.getType() == 2){
            helper.setBackgroundResource(R.id.ll_bg,R.mipmap.icon_bg_heart);
            try {
                // The preference copy is used whenever it is non-null; the database is queried
                // only if it is null, including after a read that threw, in which case the field
                // keeps its earlier value.
                heartData  = (HeartDataTb) SPUtils.readObject("HEART_LAST_FOR_SHOW");
            }catch (Exception ex){
                ex.printStackTrace();
            }

            if (heartData!=null){
                // A stored reading of zero or less shows "0" with no time, unlike "--" when no
                // record exists at all.
                if (heartData.getHeartNumber() <= 0){
                    helper.setText(R.id.tv_itemtime, "");
                    helper.setText(R.id.tv_itemValue, "0");

                }else {
                    helper.setText(R.id.tv_itemtime, DateUtils.areaDateTimeFormat(heartData.getStartTime()));
                    helper.setText(R.id.tv_itemValue, "" + heartData.getHeartNumber());

                }
            }else {
                heartData = DataManagerFactory.getInstance().getHeartDataManager().getHeartLastData();
                if (heartData!=null){
                    if (heartData.getHeartNumber() <= 0){
                        helper.setText(R.id.tv_itemtime, "");
                        helper.setText(R.id.tv_itemValue, "0");

                    }else {
                        helper.setText(R.id.tv_itemtime, DateUtils.areaDateTimeFormat(heartData.getStartTime()));
                        helper.setText(R.id.tv_itemValue, "" + heartData.getHeartNumber());

                    }
                }else {
                    helper.setText(R.id.tv_itemtime, "");
                    helper.setText(R.id.tv_itemValue, "--");
                }
            }
            helper.setText(R.id.tv_unit1, WordUtil.getString(R.string.Comment_Bpm));


        }else if (itemBean.getType() == 3){
            helper.setBackgroundResource(R.id.ll_bg,R.mipmap.icon_bg_sleep);
            try {
                SleepDataTb sleepDataTb = DataManagerFactory.getInstance().getSleepDataManager().getLastSleepDetail();
                if (sleepDataTb!=null){
                    // sleep day starts 4 hours before the recorded day
                    time = sleepDataTb.getSleepDay() - 4*60*60;
                }
                // Also covers the case where subtracting four hours from the stored day gives zero
                // or less.
                if (time<=0){
                    time = TimeUtil.getNowLongDaySleepTimeStart()/1000;
                }
                // Fetches one 24-hour window: a sleep day of 86,400 s gives time 72,000 and an end
                // of 158,400.
                sleepDataList = DataManagerFactory.getInstance().getSleepDataManager().getSleepDayList(time,time+3600*24);
                if (sleepDataList!=null&&sleepDataList.size()>0){
                    // The day's records are merged into one summary; if that returns null, the
                    // time and duration views are left as they were.
                    sleepData = SleepDataView.transSleepData(sleepDataList);
                    if (sleepData!=null){
                        // Sleep end times are in seconds, so they are scaled to milliseconds here,
                        // while other types pass their stored times straight through.
                        helper.setText(R.id.tv_itemtime, DateUtils.areaDateTimeFormat(sleepData.getEndTime()*1000L));
                        // Deep plus light minutes converted to seconds, e.g. 300 + 120 = 420
                        // minutes gives 25,200; no other sleep stage is counted.
                        AppUtils.showDurationTime((sleepData.getDeepTime() +sleepData.getLightTime())*60,(TextView) helper.getView(R.id.tv_value1),(TextView) helper.getView(R.id.tv_value2),0.5f);
                    }
                }else {
                    helper.setText(R.id.tv_itemtime, "");
                    AppUtils.showDurationTime(0,(TextView) helper.getView(R.id.tv_value1),(TextView) helper.getView(R.id.tv_value2),0.5f);

                }
            }catch (Exception ex){
                ex.printStackTrace();
            }

        }else if (itemBean.getType() == 4){  //血氧
            helper.setBackgroundResource(R.id.ll_bg,R.mipmap.icon_bg_bloodoxygen);
            // Unlike types 1 to 3, this query has no try block, so an exception leaves convert.
            lastBloodOxygenData = DataManagerFactory.getInstance().getBloodOxygenManager().getLastBloodOxygenData();
            if (lastBloodOxygenData!=null){
                helper.setText(R.id.tv_itemtime, DateUtils.areaDateTimeFormat(lastBloodOxygenData.getTime()));
                helper.setText(R.id.tv_itemValue, ""+lastBloodOxygenData.getBoValue());
            }else {
                helper.setText(R.id.tv_itemtime,"");
                helper.setText(R.id.tv_itemValue, "--");
            }
            helper.setText(R.id.tv_unit1,"%");
        }else if (itemBean.getType() == 5){  //血压
            helper.setBackgroundResource(R.id.ll_bg,R.mipmap.icon_bg_bloodpressure);
            lastBpData = DataManagerFactory.getInstance().getBloodPressureManager().getLastBpData();
            if (lastBpData!=null){
                helper.setText(R.id.tv_itemtime, DateUtils.areaDateTimeFormat(lastBpData.getBpTime()));
                // Shown as systolic over diastolic, e.g. "120/80".
                helper.setText(R.id.tv_itemValue, lastBpData.getSystolicPressure() + "/" + lastBpData.getDiastolicPressure());

            }else {
                helper.setText(R.id.tv_itemtime,"");
                helper.setText(R.id.tv_itemValue, "--");
            }
            helper.setText(R.id.tv_unit1, "mmHg");
        }else if (itemBean.getType() == 7){
            helper.setBackgroundResource(R.id.ll_bg,R.mipmap.icon_bg_temperature);
            lastTempData = DataManagerFactory.getInstance().getTemperatureManager().getLastTempData();
            if (lastTempData!=null){
                helper.setText(R.id.tv_itemtime, DateUtils.areaDateTimeFormat(lastTempData.getMeasureTime()));
                // Preference value 0 selects the Celsius field; any other value selects the
                // Fahrenheit field.
                if (SPUtils.getInt("YDUnitTemperatureKey", 0)==0) {
                    helper.setText(R.id.tv_itemValue, "" + lastTempData.getTempValue());
                }else {
                    helper.setText(R.id.tv_itemValue, "" + lastTempData.getFahrenheitValue());
                }
            }else {
                helper.setText(R.id.tv_itemtime,"");
                helper.setText(R.id.tv_itemValue, "--.-");
            }
            // The unit follows the same preference even when no record exists, so the "--.-"
            // placeholder still carries a unit.
            if (SPUtils.getInt("YDUnitTemperatureKey", 0)==0) {
                helper.setText(R.id.tv_unit1, WordUtil.getString(R.string.CE_unitCentigrade));
            }else {
                helper.setText(R.id.tv_unit1, WordUtil.getString(R.string.CE_unitFahrenheit));
            }
        }

    }

    /**
     * Start time in milliseconds of the newest sport record seen by a type-1 bind, or construction
     * time if none has been found yet.
     */
    public long getLastSportTime() {
        return lastSportTime;
    }
}
