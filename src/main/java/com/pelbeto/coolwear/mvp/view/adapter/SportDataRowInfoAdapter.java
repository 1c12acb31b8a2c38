/*
 * Shows each stored sport record as plain text cells, including a localized sport name found in
 * type lists loaded once at construction. The device list serves records with data source 0, and
 * the app list serves records with source 1.
 */
package com.pelbeto.coolwear.mvp.view.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelbeto.commonlib.bean.SportType;
import com.pelbeto.commonlib.utils.DateUtils;
import com.pelbeto.commonlib.utils.WordUtil;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.mvp.view.adapter.base.CommonAdapter;
import com.pelbeto.coolwear.room.table.DevMixSportTb;
import com.pelbeto.coolwear.utils.AppUtils;

import java.util.List;

public class SportDataRowInfoAdapter extends CommonAdapter {
    /**
     * Filled once in the constructor and read by getCurrentSportType each time a row is bound.
     */
    public List<SportType> appSportTypes;
    public List<SportType> devSportTypes;

    public SportDataRowInfoAdapter() {
        super(R.layout.item_sportdata);
        appSportTypes = AppUtils.getAppSportTypeList();
        devSportTypes =  AppUtils.getDevSportTypeList();
    }
    @Override
    public void convert(BaseViewHolder holder, Object item) {
        DevMixSportTb devMixSportTb = (DevMixSportTb) item;
        holder.setText(R.id.tv_id,devMixSportTb.get_id()+"");
        holder.setText(R.id.tv_userId,devMixSportTb.getUserId()+"");
        // The name comes from the resolved type, and the raw code follows in parentheses; for
        // example, code 5 shows the name followed by (5).
        holder.setText(R.id.tv_sportType, WordUtil.getString(getCurrentSportType(devMixSportTb.getSportType(),devMixSportTb.getDataSources()).name)+"("+devMixSportTb.getSportType()+")");
        // Start and end times go to the formatter unscaled, unlike the sleep rows, which multiply
        // by 1000 first.
        holder.setText(R.id.tv_startTime,devMixSportTb.getStartTime()+"\n"+DateUtils.formatDataTime(devMixSportTb.getStartTime(),"yyyy-MM-dd HH:mm"));
        holder.setText(R.id.tv_endTime,devMixSportTb.getEndTime()+"\n"+DateUtils.formatDataTime(devMixSportTb.getEndTime(),"yyyy-MM-dd HH:mm"));
        holder.setText(R.id.tv_devMac,devMixSportTb.getDevMac()+"");
        holder.setText(R.id.tv_devId,devMixSportTb.getDevId()+"");
        holder.setText(R.id.tv_countTime,devMixSportTb.getTotalTime()+"");
        holder.setText(R.id.tv_stepCount,devMixSportTb.getCount()+"");
        holder.setText(R.id.tv_calories,devMixSportTb.getCalorie()+"");
        holder.setText(R.id.tv_distance,devMixSportTb.getDistance()+"");
        holder.setText(R.id.tv_speed,devMixSportTb.getSpeed()+"");
        holder.setText(R.id.tv_maxSpeed,devMixSportTb.getMaxSpeed()+"");
        holder.setText(R.id.tv_avg_heart,devMixSportTb.getAvgHeart()+"");
        holder.setText(R.id.tv_maxHeart,devMixSportTb.getMaxHeart()+"");
        // Only source 1 gets the first label; every other value, not just 0, gets the second.
        holder.setText(R.id.tv_dataSources,devMixSportTb.getDataSources()==1?"1手机":"0设备");


    }
    /**
     * Picks the list by data source and scans it for the first entry whose code matches. With
     * source 0 and a code of 7 that is not in the device list, it returns the first device entry
     * instead. A source other than 0 or 1, or an empty chosen list, gives null.
     */
    public SportType getCurrentSportType(int sportType, int dataSources) {
        if (dataSources==0&&devSportTypes.size()>0){
            for (SportType sportType1:devSportTypes){
                if (sportType ==sportType1.type){
                    return sportType1;
                }
            }
            return devSportTypes.get(0);
        }else if (dataSources==1&&appSportTypes.size()>0){
            for (SportType sportType1:appSportTypes){
                if (sportType ==sportType1.type){
                    return sportType1;
                }
            }
            return appSportTypes.get(0);
        }

        return null;
    }
}
