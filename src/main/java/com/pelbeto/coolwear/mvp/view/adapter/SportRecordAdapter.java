/*
 * Builds sport history cards from stored sport records. The sport's name, colour and icon come
 * from type lists loaded at construction; source 0 searches the device list and source 1 the app
 * list, falling back to the first entry. A watch marker flags records from source 0, and distance,
 * duration, pace and calories are formatted with their units.
 */
package com.pelbeto.coolwear.mvp.view.adapter;

import android.widget.ImageView;

import ce.com.cenewbluesdk.uitl.Logger;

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

import java.util.ArrayList;
import java.util.List;

public class SportRecordAdapter extends CommonAdapter<DevMixSportTb> {
    /**
     * Both lists start empty but are replaced in the constructor by the lists returned from
     * AppUtils.
     */
    public List<SportType> sportTypesFromMobile = new ArrayList<>();
    public List<SportType> sportTypeFromDev = new ArrayList<>();

    public SportRecordAdapter() {
        super(R.layout.item_sportrecord);
        sportTypesFromMobile = AppUtils.getAppSportTypeList();
        sportTypeFromDev = AppUtils.getDevSportTypeList();
    }

    @Override
    public void convert(BaseViewHolder holder, DevMixSportTb item) {
        DevMixSportTb bean = item;
        Logger.i("SportType="+bean.getSportType());
        // A null result, from an unknown source or an empty list, leaves the name, colour and icon
        // views as they were.
        SportType sportType = getCurrentSportType(bean.getSportType(),bean.getDataSources());
        if (sportType != null) {
            holder.setText(R.id.tv_sportName, WordUtil.getString(sportType.name));
            ((ImageView) holder.getView(R.id.iv_cicle_bg)).setColorFilter(sportType.color);
            holder.setImageResource(R.id.iv_sport, sportType.icon);
        }
        // The watch marker shows only for source 0; any other source hides it.
        if (bean.getDataSources() == 0) {
            holder.setGone(R.id.iv_watch, false);
        } else {
            holder.setGone(R.id.iv_watch, true);
        }
        holder.setText(R.id.tv_dateTime, DateUtils.areaDateTimeFormat(bean.getStartTime()));
        holder.setText(R.id.tv_duration, DateUtils.getSleepFromTime(bean.getTotalTime()));
        // Distance is converted to the user's unit and followed by the unit text at the same size,
        // drawn in a separate colour.
        holder.setText(R.id.tv_distance, new SpannableStringHelper.Builder()
                .content("" + UnitUtil.getDistance(bean.getDistance()))
                .unit(UnitUtil.getDistanceUnit())
                .unitRelateSize(1.0f)
                .unitColor(R.color.C88)
                .create());
        // Speeds above 0.001 are multiplied by 3.6 before km_h2Avgpace turns them into a pace
        // string, so 2.5 becomes 9.0. Zero, negative or smaller speeds show the fixed 00'00''.
        if (bean.getSpeed() > 0.001) {
            holder.setText(R.id.tv_pace, UnitUtil.km_h2Avgpace((float) (bean.getSpeed() * 3.6)));
        } else {
            holder.setText(R.id.tv_pace, "00'00''");
        }
        // Calories are formatted by tranK2 and followed by the kcal unit string at the same size.
        holder.setText(R.id.tv_calories, new SpannableStringHelper.Builder()
                .content(StringUtils.tranK2(bean.getCalorie()))
                .unit(ResUtils.getResources().getString(R.string.Comment_KCAL))
                .unitRelateSize(1.0f)
                .unitColor(R.color.C89)
                .create());
    }
    /**
     * Same lookup used for each card: a linear match by code in the list chosen by source, the
     * first entry if nothing matches, and null for other sources or an empty list.
     */
    public SportType getCurrentSportType(int sportType, int dataSources) {
        if (dataSources == 0 && sportTypeFromDev.size() > 0) {
            for (SportType sportType1 : sportTypeFromDev) {
                if (sportType == sportType1.type) {
                    return sportType1;
                }
            }
            return sportTypeFromDev.get(0);
        } else if (dataSources == 1 && sportTypesFromMobile.size() > 0) {
            for (SportType sportType2 : sportTypesFromMobile) {
                if (sportType == sportType2.type) {
                    return sportType2;
                }
            }
            return sportTypesFromMobile.get(0);
        }
        return null;
    }
}
