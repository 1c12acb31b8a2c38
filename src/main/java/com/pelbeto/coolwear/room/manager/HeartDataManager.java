/*
 * Keeps heart-rate readings in HeartDataDao and per-day summaries in HeartDayDataDao, both
 * obtained in the constructor. Bluetooth readings arrive through handleBlueHeartData, which
 * upserts by start time, heart type and the reading's own user id. insertHeartDay then folds a
 * reading's day statistics into a summary row per user and day. Queries filter on the user id from
 * CEBlueSharedPreference at call time.
 */
package com.pelbeto.coolwear.room.manager;

import ce.com.cenewbluesdk.BleContentProvider.CEBlueSharedPreference;

import com.pelbeto.commonlib.utils.DateUtils;
import com.pelbeto.coolwear.MyApplication;
import com.pelbeto.coolwear.room.MyDatabase;
import com.pelbeto.coolwear.room.dao.HeartDataDao;
import com.pelbeto.coolwear.room.dao.HeartDayDataDao;
import com.pelbeto.coolwear.room.table.BaseData;
import com.pelbeto.coolwear.room.table.HeartDataTb;
import com.pelbeto.coolwear.room.table.HeartDayDataTb;

import java.util.List;

public class HeartDataManager {
    public MyDatabase database;
    public HeartDataDao heartDataDao;
    public HeartDayDataDao heartDayDataDao;

    public HeartDataManager() {
        database = MyDatabase.getInstance(MyApplication.getInstance());
        heartDataDao = database.getHeartDataDao();
        heartDayDataDao = database.getHeartDayDataDao();
    }

    public List<HeartDataTb> getHeartAll() {

        return heartDataDao.queryHeartAll(CEBlueSharedPreference.getUserId());
    }

    public List<HeartDayDataTb> getHeartDayAll() {
        return heartDayDataDao.queryHeartDayAll(CEBlueSharedPreference.getUserId());
    }

    public HeartDataTb getHeartLastData() {
        return heartDataDao.getHeartLastData(CEBlueSharedPreference.getUserId());
    }

    /**
     * time is first passed through DateUtils.long2NoHMS, and the query window then spans 86 400
     * 000 ms (24 * 60 * 60 * 1000) from that value.
     */
    public HeartDataTb getHeartByCount(long time) {
        time = DateUtils.long2NoHMS(time);
        return heartDataDao.queryHeartByCount(CEBlueSharedPreference.getUserId(), time, time + (1000 * 60 * 60 * 24));
    }

    public void handleBlueHeartData(HeartDataTb heartData) {
        // Copying the matched row's _id makes updateHeart overwrite that row, so a reading sent
        // twice with the same start time and type is stored once.
        BaseData baseData = heartDataDao.getHeartByStartTime(heartData.getStartTime(), heartData.getHeartType(), heartData.getUserId());
        if (baseData != null) {
            heartData._id = baseData._id;
            heartDataDao.updateHeart(heartData);
        } else {
            heartDataDao.insertHeart(heartData);
        }
    }

    /**
     * Looks up the summary by the current user and the reading's heartDay. An existing row gets
     * its average, minimum, maximum, count and times replaced, while its year, month and device
     * fields stay as first written. A new row also records the device address and id, and takes
     * its year and month from heartDay.
     */
    public void insertHeartDay(HeartDataTb heartData) {
        HeartDayDataTb dayDataTb = heartDayDataDao.queryByHearDay(CEBlueSharedPreference.getUserId(), heartData.getHeartDay());
        if (dayDataTb != null) {
            dayDataTb.setAvgHeart(heartData.getAvgHeart());
            dayDataTb.setMinHeart(heartData.getMinHeart());
            dayDataTb.setMaxHeart(heartData.getMaxHeart());
            dayDataTb.setCount(heartData.getCount());
            dayDataTb.setStartTime(heartData.getStartTime());
            dayDataTb.setEndTime(heartData.getEndTime());
            heartDayDataDao.update(dayDataTb);
        } else {
            HeartDayDataTb heartDayData = new HeartDayDataTb();
            heartDayData.setUserId(CEBlueSharedPreference.getUserId());
            heartDayData.setDevMac(CEBlueSharedPreference.getDevAddress());
            heartDayData.setDevId(CEBlueSharedPreference.getDeviceId());
            heartDayData.setHeartDay(heartData.getHeartDay());
            heartDayData.setHeartYear(DateUtils.getYear(heartData.getHeartDay()));
            heartDayData.setHeartMonth(DateUtils.getMonth(heartData.getHeartDay()));
            heartDayData.setAvgHeart(heartData.getAvgHeart());
            heartDayData.setMinHeart(heartData.getMinHeart());
            heartDayData.setMaxHeart(heartData.getMaxHeart());
            heartDayData.setCount(heartData.getCount());
            heartDayData.setStartTime(heartData.getStartTime());
            heartDayData.setEndTime(heartData.getEndTime());
            heartDayDataDao.insert(heartDayData);
        }
    }

    /**
     * heartType -1 asks for every type, -2 asks for types 0 and 1 together, and any other value
     * filters on that single type.
     */
    public List<HeartDataTb> getHeartDataList(long startTime, long endTime, int heartType) {
        if (heartType == -1) {
            return heartDataDao.getHeartDataList(CEBlueSharedPreference.getUserId(), startTime, endTime);
        } else if (heartType == -2) {
            return heartDataDao.getHeartDataList(CEBlueSharedPreference.getUserId(), startTime, endTime, 0, 1);
        } else {
            return heartDataDao.getHeartDataList(CEBlueSharedPreference.getUserId(), startTime, endTime, heartType);
        }

    }


}
