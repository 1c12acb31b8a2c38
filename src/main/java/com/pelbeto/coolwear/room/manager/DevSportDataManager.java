/*
 * Stores step and activity data from the device at two levels: detail rows per half-hour slot,
 * keyed by a millisecond start time, and one day row per yyyy-MM-dd string. handleBlueDevSport
 * turns a K6_Sport record into both kinds of row. It drops records whose steps would lower an
 * already stored count, then upserts the slot row and the day row. The read methods pass ranges to
 * the DAOs either as millisecond bounds for detail rows or as formatted day strings for day rows,
 * always with the user id currently held by CEBlueSharedPreference.
 */
package com.pelbeto.coolwear.room.manager;

import ce.com.cenewbluesdk.BleContentProvider.CEBlueSharedPreference;
import ce.com.cenewbluesdk.entity.k6.K6_Sport;
import ce.com.cenewbluesdk.uitl.TimeUtil;

import com.pelbeto.commonlib.utils.DateUtils;
import com.pelbeto.commonlib.utils.TimeEnum;
import com.pelbeto.commonlib.utils.log.Logger;
import com.pelbeto.coolwear.MyApplication;
import com.pelbeto.coolwear.room.MyDatabase;
import com.pelbeto.coolwear.room.dao.DevDaySportDao;
import com.pelbeto.coolwear.room.dao.DevSportDao;
import com.pelbeto.coolwear.room.table.BaseData;
import com.pelbeto.coolwear.room.table.DevDaySportTb;
import com.pelbeto.coolwear.room.table.DevSportTb;

import java.util.List;

/**
 * 设备端的步数数据
 */
public class DevSportDataManager {
    /**
     * Tag passed to Logger for this class's log lines.
     */
    public static final String TAG = "DevSportDataManager";
    public MyDatabase database;
    public DevDaySportDao daySportDao;
    public DevSportDao detailSportDao;

    public DevSportDataManager() {
        database = MyDatabase.getInstance(MyApplication.getInstance());
        detailSportDao = database.getDevSportDao();
        daySportDao = database.getDevDaySportDao();
    }

    /**
     * 获取某一天的天数据
     * @param showDayTimeStr  yyyy-MM-dd
     */
    public DevDaySportTb getDaySportData(String showDayTimeStr) {
        // The day key is the yyyy-MM-dd string, the same format handleBlueDevSport writes into
        // setSportDay.
        return daySportDao.queryDaySportByDay(showDayTimeStr, CEBlueSharedPreference.getUserId());
    }

    /**
     * 获取某段时间的天数据集合
     */
    public List<DevDaySportTb> getDaySportList(long startTime, long endTime) {
        //yyyy-MM-dd
        String startTimeStr = DateUtils.formatLongTime(startTime, "yyyy-MM-dd");
        // Both bounds are reduced to day strings, so any time of day inside startTime and endTime
        // has no effect on the range.
        String endTimeStr = DateUtils.formatLongTime(endTime, "yyyy-MM-dd");
        return daySportDao.getDayDataList(startTimeStr, endTimeStr, CEBlueSharedPreference.getUserId());
    }

    /**
     * 获取某段时间的详单数据集合
     */
    public List<DevSportTb> getSportDetailList(long startTime, long endTime) {

        // Detail rows are filtered by millisecond bounds as given, with no rounding to day edges.
        return detailSportDao.getDayDetailList(CEBlueSharedPreference.getUserId(), startTime, endTime);
    }


    /**
     * 获取某个月的天数据
     */
    public List<DevDaySportTb> getSportMonthDayDatas(int year, int month)
    {
        return daySportDao.queryMonthDayDatas(year,month, CEBlueSharedPreference.getUserId());
    }

    /**
     * 获得某一年按月的数据
     */
    public List<DevDaySportTb> getSportYearForMonth(int year) {
        return daySportDao.querySportYearForMonth(year, CEBlueSharedPreference.getUserId());
    }

    public List<DevSportTb> getStepDataAll() {
        return detailSportDao.querySportDetailAll(CEBlueSharedPreference.getUserId());
    }

    public List<DevDaySportTb> getStepDayDataAll() {
        // Day rows are read through the detail DAO here, not through daySportDao.
        return detailSportDao.querySportDayAll(CEBlueSharedPreference.getUserId());
    }


    /**
     * 获取一个星期数据
     */
    public List<DevDaySportTb> getWeekDataList(long weekStartTimeMs, long weekEndTimeMs) {
        // These bounds are formatted with DateUtils.formatDataTime, while getDaySportList uses
        // DateUtils.formatLongTime.
        String startTime = DateUtils.formatDataTime(weekStartTimeMs, "yyyy-MM-dd");
        String endTime = DateUtils.formatDataTime(weekEndTimeMs, "yyyy-MM-dd");
        return daySportDao.queryWeekDataList(startTime, endTime, CEBlueSharedPreference.getUserId());
    }

    public List<DevDaySportTb> getWeekDataList2(long dayTimeMS) {
        // The given time is moved back to the start of its week, so any day inside a week yields
        // the same range. 518400000 ms is 6 × 86400000, and adding it gives the seventh day of
        // that week.
        long daystart = TimeEnum.WEEK.long2longStart(dayTimeMS);
        String startTime = DateUtils.formatDataTime(daystart, "yyyy-MM-dd");
        // 周起点加6天
        String endTime = DateUtils.formatDataTime(daystart + 518400000L, "yyyy-MM-dd");
        return daySportDao.queryWeekDataList(startTime, endTime, CEBlueSharedPreference.getUserId());
    }


    public void handleBlueDevSport(K6_Sport data) {
        String uid = CEBlueSharedPreference.getUserId();
        String devMac = CEBlueSharedPreference.getDevAddress();
        String devId = CEBlueSharedPreference.getDeviceId();

        // The device start time is in seconds and is converted to milliseconds, for example 3600
        // becomes 3600000.
        long time = data.getStarTime() * 1000L;

        long halfHourTime = DateUtils.getHalfHourTime(time);
        Logger.e(TAG, "handleBlueDevSport:getHalfHourTime time= " + halfHourTime);
        // A result of 0 means no half-hour slot was found for this time, and the record is dropped
        // before anything is written.
        if (halfHourTime==0){
            return;
        }
        // The upper bound is the day end, so only a row from this day can be returned as this
        // day's last one.
        DevSportTb dayLastSport =  detailSportDao.getDayLastDevSport(TimeUtil.long2longDayStart(time),86400000L + TimeUtil.long2longDayStart(time),uid);

        // This keeps a day's step count from going down. If the day's last stored row started
        // earlier and already has more steps, the record is discarded. For example, a row at 12:00
        // with 3000 steps blocks an incoming 12:30 record with 2500 steps, while 3000 or more
        // passes.
        if(dayLastSport!=null && dayLastSport.startTime < time){
            if(dayLastSport.walkSteps>data.getWalkSteps()){
                return;
            }
        }

        DevSportTb devSport = new DevSportTb();
        devSport.userId = uid;
        // uploadTime is set to 0 on every write from this path, for both the detail row and the
        // day row.
        devSport.uploadTime = 0L;
        devSport.startTime = halfHourTime;
        devSport.calories = data.getCalories();
        devSport.distance = data.getDistance();
        devSport.walkSteps = data.getWalkSteps();
        devSport.duration = data.getDuration();
        devSport.devTime = time;
        devSport.devMac = devMac;
        devSport.devId = devId;

        // Within the same half-hour slot, a record with fewer steps than the stored one is
        // dropped, while an equal count passes and is rewritten.
        DevSportTb dayTb = detailSportDao.getDevSport(halfHourTime, uid);
        if (dayTb!=null){
            if(data.getWalkSteps() < dayTb.walkSteps){
                return;
            }
        }
        // 天数据
        DevDaySportTb daySportData = new DevDaySportTb();
        // The day row takes the incoming record's steps, distance, calories and duration as the
        // whole day's values, so the latest accepted record sets the day totals. sportDayTime is
        // the device time, not midnight.
        daySportData.setSportDay(DateUtils.formatDataTime(time, "yyyy-MM-dd"));
        daySportData.setSportDayTime(time);
        daySportData.setSportMonth(DateUtils.getMonth(time));
        daySportData.setSportYear(DateUtils.getYear(time));
        daySportData.setUploadTime(0L);
        daySportData.setUserId(uid);
        daySportData.setWalkSteps(data.getWalkSteps());
        daySportData.setDistance(data.getDistance());
        daySportData.setCalories(data.getCalories());
        daySportData.setDuration(data.getDuration());
        daySportData.setDevMac(devMac);
        daySportData.setDevId(devId);

        // 保存详单数据
        DevSportTb existedDevStep = detailSportDao.queryDevSportByStartTime(devSport.startTime, uid);
        // The slot row is replaced only when the stored devTime is not newer than this record's.
        // If it is newer, the detail row stays as it is, but the day row below is still written.
        if (existedDevStep != null) {
            if (existedDevStep.devTime <= devSport.devTime) {
                devSport._id = existedDevStep._id;
                detailSportDao.updateDevSport(devSport);
            }
        } else {
            detailSportDao.insertDevSport(devSport);
        }

        // 保存天数据
        BaseData dayExistedDevStep = daySportDao.queryDaySportByDay(daySportData.getSportDay(), uid);
        // The day row is matched by its yyyy-MM-dd string and the current user. Reusing the stored
        // _id makes the update replace that row instead of adding a second one for the day.
        if (dayExistedDevStep != null) {
            daySportData._id = dayExistedDevStep._id;
            daySportDao.updateDaySport(daySportData);
        } else {
            daySportDao.insertDayDevSport(daySportData);
        }

    }

}
