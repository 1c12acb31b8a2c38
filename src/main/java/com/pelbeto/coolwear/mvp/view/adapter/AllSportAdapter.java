/*
 * Lists sport records from DevMixSportTb. Each record's type number is looked up in one of two
 * SportType lists, chosen by a source flag: one list comes from the device and one from the app.
 * The matched type supplies the row's name, icon and tint colour. The rest of the row shows a
 * watch badge for source 0, the duration, the distance with its unit, the pace derived from speed
 * and the calories.
 */
package com.pelbeto.coolwear.mvp.view.adapter;

import android.text.SpannableString;
import android.widget.ImageView;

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

public class AllSportAdapter extends CommonAdapter<DevMixSportTb> {

    /**
     * Both lists are filled once in the constructor and only read afterwards, by
     * getCurrentSportType.
     */
    public List<SportType> sportTypesFromMobile = new ArrayList<>();
    public List<SportType> sportTypeFromDev = new ArrayList<>();

    public AllSportAdapter() {
        super(R.layout.item_allsport);
        //app提供的sportype
        sportTypesFromMobile = AppUtils.getAppSportTypeList();
        //dev提供的sporttype
        sportTypeFromDev = AppUtils.getDevSportTypeList();
    }


    @Override
    public void convert(BaseViewHolder helper, DevMixSportTb item) {
        //运动类型
        SportType type = getCurrentSportType(item.getSportType(), item.getReserveInt_1());
        // A null type leaves the name, tint and icon as they were on the recycled view.
        if (type != null) {
            helper.setText(R.id.tv_sportName, WordUtil.getString(type.name));
            ((ImageView) helper.getView(R.id.iv_cicle_bg)).setColorFilter(type.color);
            helper.setImageResource(R.id.iv_sport, type.icon);
        }

        //数据来源
        if (item.getDataSources() == 0) {
            // setGone(false) keeps the watch icon visible; it is shown only when getDataSources()
            // is 0.
            helper.setGone(R.id.iv_watch, false);
        } else {
            helper.setGone(R.id.iv_watch, true);
        }

        //时长
        helper.setText(R.id.tv_duration, DateUtils.getSleepFromTime(item.getTotalTime()));

        //距离
        SpannableString spannableStringHelper = new SpannableStringHelper.Builder()
                .content(UnitUtil.getDistance(item.getDistance()) + "")
                .unit(UnitUtil.getDistanceUnit())
                .unitRelateSize(1.0f)
                .unitColor(R.color.C89)
                .create();
        // The distance is shown in whatever unit UnitUtil currently reports, with the unit drawn
        // at the same size in colour C89.
        helper.setText(R.id.tv_distance, spannableStringHelper);

        //配速
        if (item.getSpeed() > 0.001) {
            // The speed is multiplied by 3.6 before being turned into a pace, for example 2.5
            // becomes 9.0. The check against 0.001 keeps zero or near-zero speeds out of the pace
            // calculation.
            helper.setText(R.id.tv_pace, UnitUtil.km_h2Avgpace((float) (item.getSpeed() * 3.6)));
        } else {
            // Near-zero speed shows a fixed zero pace instead.
            helper.setText(R.id.tv_pace, "00'00''");
        }

        //卡路里
        SpannableString spannableStringHelper2 = new SpannableStringHelper.Builder()
                .content(StringUtils.tranK2(item.getCalorie()))
                .unit(ResUtils.getResources().getString(R.string.Comment_CalorieBig))
                .unitRelateSize(1.0f)
                .unitColor(R.color.C89)
                .create();
        // The calories use the same size and colour styling as the distance.
        helper.setText(R.id.tv_calories, spannableStringHelper2);
    }


    /**
     * The list is chosen by the second argument: 0 selects the device list and 1 selects the app
     * list. The first entry whose type equals sportype is returned. If nothing matches, the list's
     * first element is the fallback. The result is null only when the chosen list is empty or the
     * flag is neither 0 nor 1. Example: flag 0 with an unknown type returns
     * sportTypeFromDev.get(0).
     */
    public SportType getCurrentSportType(int sportype, int dataSources) {
        //0、dev提供的sportype,1、app提供的sporttype
        SportType type = null;
        if (dataSources == 0) {
            if (sportTypeFromDev.size() > 0) {
                for (SportType sportType : sportTypeFromDev) {
                    if (sportype == sportType.type) {
                        return sportType;
                    }
                }
                return sportTypeFromDev.get(0);
            }
        } else if (dataSources == 1) {
            if (sportTypesFromMobile.size() > 0) {
                for (SportType sportType : sportTypesFromMobile) {
                    if (sportype == sportType.type) {
                        return sportType;
                    }
                }
                return sportTypesFromMobile.get(0);
            }
        }
        return type;
    }
}
