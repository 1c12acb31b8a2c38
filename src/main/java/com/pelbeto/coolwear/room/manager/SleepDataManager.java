/*
 * Stores per-night sleep records and per-day sleep summaries through one SleepDataDao obtained in
 * the constructor. handleBlueSleepData turns an SDK K6_sleepData into a SleepDataTb, and
 * handleSleepDayData saves a SleepDayDataTb. Both update a matching row or insert a new one,
 * stamping the current user id, device address and device id from CEBlueSharedPreference. Sleep
 * days are kept in seconds, so conversions multiply by 1000 before DateUtils calls and divide
 * afterwards. Week, month and year queries return summaries for the current user.
 */
package com.pelbeto.coolwear.room.manager;

import ce.com.cenewbluesdk.BleContentProvider.CEBlueSharedPreference;
import ce.com.cenewbluesdk.entity.K6_sleepData;

import com.pelbeto.commonlib.utils.DateUtils;
import com.pelbeto.commonlib.utils.TimeEnum;
import com.pelbeto.coolwear.MyApplication;
import com.pelbeto.coolwear.room.MyDatabase;
import com.pelbeto.coolwear.room.dao.SleepDataDao;
import com.pelbeto.coolwear.room.table.SleepDataTb;
import com.pelbeto.coolwear.room.table.SleepDayDataTb;

import java.util.ArrayList;
import java.util.List;

public class SleepDataManager {
    public MyDatabase database;
    public SleepDataDao sleepDataDao;

    public SleepDataManager() {
        database = MyDatabase.getInstance(MyApplication.getInstance());
        sleepDataDao = database.getSleepDataDao();
    }


    public List<SleepDayDataTb> getSleepDayDataAll() {
        return sleepDataDao.querySleepDayAll(CEBlueSharedPreference.getUserId());
    }

    public List<SleepDataTb> getSleepDataAll() {
        return sleepDataDao.querySleepDataAll(CEBlueSharedPreference.getUserId());
    }

    /**
     * time is first adjusted by TimeEnum.WEEK.long2longStart. The window then runs from that value
     * to six days later, which is 518 400 000 ms, and both bounds are passed to the DAO in
     * seconds.
     */
    public List<SleepDayDataTb> getSleepWeekList(long time) {
        time = TimeEnum.WEEK.long2longStart(time);

        List<SleepDayDataTb> list = sleepDataDao.getSleepWeekList(CEBlueSharedPreference.getUserId(), time / 1000, (time + 1000 * 60 * 60 * 24 * 6) / 1000);

        // A single row with zero sleep time is treated as no data and replaced by an empty list; a
        // null from the DAO is returned as it is.
        if (list != null && list.size() == 1 && list.get(0).getSleepTime() == 0) {

            return new ArrayList<>();
        }

        return list;
    }

    public List<SleepDayDataTb> getSleepMonthList(int year, int month) {

        return sleepDataDao.queryByMonthDayList(year, month, CEBlueSharedPreference.getUserId());
    }

    public List<SleepDayDataTb> getSleepYearList(int year) {

        return sleepDataDao.querySleepYearForMonth(year, CEBlueSharedPreference.getUserId());
    }

    public List<SleepDataTb> getSleepDayList(long startTime, long endTime) {

        return sleepDataDao.getSleepDayList(startTime, endTime, CEBlueSharedPreference.getUserId());
    }
    public List<SleepDataTb> getSleepByDay(long startTime) {

        return sleepDataDao.querySleepByDay(startTime, CEBlueSharedPreference.getUserId());
    }

    public void handleBlueSleepData(K6_sleepData sleepData) {
        // An existing record is found by the incoming end time and the current user. Both branches
        // then copy the same fields, so an update fully refreshes the stored record and sets
        // uploadTime to now.
        SleepDataTb data = sleepDataDao.quryBySleepDay(sleepData.getEndTime(), CEBlueSharedPreference.getUserId());
        if (data != null) {
            data.set_id(data.get_id());
            data.setDevMac(CEBlueSharedPreference.getDevAddress());
            data.setUserId(CEBlueSharedPreference.getUserId());
            data.setDevId(CEBlueSharedPreference.getDeviceId());
            data.setDeepTime(sleepData.getDeepTime());
            data.setEndTime(sleepData.getEndTime());
            data.setLightTime(sleepData.getLightTime());
            data.setRevivetimes(sleepData.getRevivetimes());
            // sleepDay arrives in seconds; it is scaled to milliseconds for long2NoHMS and the
            // result is scaled back, so the stored value stays in seconds.
            data.setSleepDay(DateUtils.long2NoHMS(sleepData.getSleepDay() * 1000L) / 1000L);
            data.setSleepDetail(sleepData.getSleepDetail());
            data.setStartTime(sleepData.getStartTime());
            data.setUploadTime(System.currentTimeMillis());
            data.setSleepTime(sleepData.getSleepTime());
            sleepDataDao.updateSleep(data);
        } else {
            SleepDataTb sleepDataTb = new SleepDataTb();
            sleepDataTb.setDevMac(CEBlueSharedPreference.getDevAddress());
            sleepDataTb.setUserId(CEBlueSharedPreference.getUserId());
            sleepDataTb.setDevId(CEBlueSharedPreference.getDeviceId());
            sleepDataTb.setDeepTime(sleepData.getDeepTime());
            sleepDataTb.setEndTime(sleepData.getEndTime());
            sleepDataTb.setLightTime(sleepData.getLightTime());
            sleepDataTb.setRevivetimes(sleepData.getRevivetimes());
            sleepDataTb.setSleepDay(DateUtils.long2NoHMS(sleepData.getSleepDay() * 1000L) / 1000L);
            sleepDataTb.setSleepDetail(sleepData.getSleepDetail());
            sleepDataTb.setStartTime(sleepData.getStartTime());
            sleepDataTb.setUploadTime(System.currentTimeMillis());
            sleepDataTb.setSleepTime(sleepData.getSleepTime());
            sleepDataDao.insertSleep(sleepDataTb);
        }
    }

    public void handleSleepDayData(SleepDayDataTb sleepDayDataTb) {
        // The lookup uses sleepDay exactly as received, before any adjustment.
        SleepDayDataTb data = sleepDataDao.quryBySleepDay(CEBlueSharedPreference.getUserId(), sleepDayDataTb.getSleepDay());
        if (data != null) {
            // On update, the incoming object rather than the stored one is written with the found
            // _id, so every field comes from the caller. sleepDay is kept as received, and year
            // and month are derived from it.
            sleepDayDataTb.set_id(data.get_id());

            sleepDayDataTb.setUserId(CEBlueSharedPreference.getUserId());
            sleepDayDataTb.setDevMac(CEBlueSharedPreference.getDevAddress());
            sleepDayDataTb.setDevId(CEBlueSharedPreference.getDeviceId());
            sleepDayDataTb.setSleepYear(DateUtils.getYear(sleepDayDataTb.getSleepDay() * 1000L));
            sleepDayDataTb.setSleepMonth(DateUtils.getMonth(sleepDayDataTb.getSleepDay() * 1000L));


            sleepDayDataTb.setUploadTime(System.currentTimeMillis());
            sleepDataDao.updateSleepDay(sleepDayDataTb);
        } else {
            sleepDayDataTb.setUserId(CEBlueSharedPreference.getUserId());
            sleepDayDataTb.setDevMac(CEBlueSharedPreference.getDevAddress());
            sleepDayDataTb.setDevId(CEBlueSharedPreference.getDeviceId());
            // Only new rows have sleepDay passed through long2NoHMS; year and month are computed
            // after that, from the adjusted value.
            sleepDayDataTb.setSleepDay(DateUtils.long2NoHMS(sleepDayDataTb.getSleepDay() * 1000L) / 1000L);
            sleepDayDataTb.setSleepYear(DateUtils.getYear(sleepDayDataTb.getSleepDay() * 1000L));
            sleepDayDataTb.setSleepMonth(DateUtils.getMonth(sleepDayDataTb.getSleepDay() * 1000L));

            sleepDayDataTb.setUploadTime(System.currentTimeMillis());
            sleepDataDao.insertSleepDay(sleepDayDataTb);
        }
    }

    public SleepDataTb getLastSleepDetail() {
        return sleepDataDao.queryLastSleepDetail(CEBlueSharedPreference.getUserId());
    }

    public SleepDataTb getLastSleepDetail2(long time) {
        return sleepDataDao.queryLastSleepDetail2(time, CEBlueSharedPreference.getUserId());
    }

}
