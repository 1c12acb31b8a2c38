/*
 * Binds sport records into item_gpsportrecord, one card per record. convert gets the record's
 * SportType from getCurrentSportType, which picks one of two SportType lists by the record's
 * reserveInt_1 value. The name, tint colour and icon come from that entry. Duration, distance,
 * start time and calories come from the record, and SpannableStringHelper draws their units at
 * half size. Start and end times are handled as milliseconds.
 */
package com.pelbeto.coolwear.mvp.view.adapter;

import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelbeto.commonlib.bean.SportType;
import com.pelbeto.commonlib.utils.DateUtils;
import com.pelbeto.commonlib.utils.SpannableStringHelper;
import com.pelbeto.commonlib.utils.StringUtils;
import com.pelbeto.commonlib.utils.UnitUtil;
import com.pelbeto.commonlib.utils.WordUtil;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.mvp.view.adapter.base.CommonAdapter;
import com.pelbeto.coolwear.room.table.DevMixSportTb;
import com.pelbeto.coolwear.utils.AppUtils;
import com.xuexiang.xui.utils.ResUtils;

import java.util.List;

/*
* 不同运动模式数据适配
* */
public class GpsSportRecordAdapter extends CommonAdapter {
    /**
     * Candidates for reserveInt_1 equal to 1. getCurrentSportType reads both lists, so they must
     * be non-null before any row binds; the three-argument constructor sets them.
     */
    public List<SportType> sportTypesReserve1;
    public List<SportType> sportTypesReserve0;


    public GpsSportRecordAdapter() {
        super(R.layout.item_gpsportrecord);
    }

    public GpsSportRecordAdapter(List<DevMixSportTb> data, List<SportType> sportTypesReserve1, List<SportType> sportTypesReserve0) {
        super(R.layout.item_gpsportrecord, data);
        this.sportTypesReserve1=sportTypesReserve1;
        this.sportTypesReserve0=sportTypesReserve0;
    }

    @Override
    public void convert(final BaseViewHolder helper, Object item) {
        DevMixSportTb bean = (DevMixSportTb) item;
        SportType sportType = getCurrentSportType(bean.getSportType(), bean.getReserveInt_1());
        // A null result leaves the name, circle tint and icon as the recycled view had them.
        if (sportType != null) {
            helper.setText(R.id.tv_sport_type_name, WordUtil.getString(sportType.name));
            Log.d("sport_record","sport="+sportType.color);
            ((ImageView) helper.getView(R.id.iv_cicle_bg)).setColorFilter(sportType.color);
            helper.setImageResource(R.id.iv, sportType.icon);
        }
        // Here the cast applies to the millisecond difference before the division. The
        // showDurationTime call below divides the long difference first, e.g. 5,400,000 ms gives
        // 5400 s, and also receives the tv_duration view.
        helper.setText(R.id.tv_duration, DateUtils.getSleepFromTime((int)(bean.getEndTime()-bean.getStartTime())/1000));
        helper.setText(R.id.tv_distance, new SpannableStringHelper.Builder()
                .content(UnitUtil.getDistance(bean.getDistance()) + "")
                .unit(UnitUtil.getDistanceUnit())
                .unitRelateSize(0.5f)
                .create());
        AppUtils.showDurationTime((int)((bean.getEndTime()-bean.getStartTime())/1000L), (TextView) helper.getView(R.id.tv_duration), (TextView) helper.getView(R.id.tv_duration_minute), 0.5f);
        helper.setText(R.id.tv_time, DateUtils.formatDataTime(bean.getStartTime(), "HH:mm"));
        helper.setText(R.id.tv_burned, new SpannableStringHelper.Builder()
                .content(StringUtils.tranK2(bean.getCalorie()))
                .unit(ResUtils.getResources().getString(R.string.Comment_CalorieBig))
                .unitRelateSize(0.5f)
                .create());
    }

    /**
     * Uses reserveInt_1 (0 or 1) to pick a list and returns the entry whose type equals sportType.
     * If no entry matches, the list's first entry is returned instead. Example: reserveInt_1 of 1
     * with no match gives sportTypesReserve1.get(0). Any other reserveInt_1, or an empty chosen
     * list, returns null.
     */
    public SportType getCurrentSportType(int sportType, int reserveInt_1) {
        if(reserveInt_1==0 && sportTypesReserve0.size()>0) {
            for (SportType st : sportTypesReserve0) {
                if (sportType == st.type) {
                    return st;
                }
            }
            return sportTypesReserve0.get(0);
        }else if(reserveInt_1==1 && sportTypesReserve1.size()>0) {
            for (SportType st1 : sportTypesReserve1) {
                if (sportType == st1.type) {
                    return st1;
                }
            }
            return sportTypesReserve1.get(0);
        }
        return null;
    }
}
