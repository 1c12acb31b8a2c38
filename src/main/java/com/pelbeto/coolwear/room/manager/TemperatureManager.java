/*
 * Reads and writes temperature records for the current user through two Room DAOs: one for single
 * readings and one for daily summary rows. The constructor fetches the database singleton and both
 * DAOs once. The user id, device address and device id are read from CEBlueSharedPreference on
 * each call, so results follow whichever user is stored when the call runs. insert updates a
 * reading already stored for the same creationTime and dataSource. insertDay creates or updates
 * the summary row for the current user and the reading's measureDay.
 */
package com.pelbeto.coolwear.room.manager;

import ce.com.cenewbluesdk.BleContentProvider.CEBlueSharedPreference;

import com.pelbeto.commonlib.utils.ArithUtil;
import com.pelbeto.commonlib.utils.DateUtils;
import com.pelbeto.coolwear.MyApplication;
import com.pelbeto.coolwear.room.MyDatabase;
import com.pelbeto.coolwear.room.dao.TemperatureDao;
import com.pelbeto.coolwear.room.dao.TemperatureDayDao;
import com.pelbeto.coolwear.room.table.TemperatureDataTb;
import com.pelbeto.coolwear.room.table.TemperatureDayDataTb;

import java.util.List;

public class TemperatureManager {
    public MyDatabase database;
    public TemperatureDao temperatureDao;

    public TemperatureDayDao temperatureDayDao;

    public TemperatureManager() {

        database = MyDatabase.getInstance(MyApplication.getInstance());
        temperatureDao = database.getTemperatureDao();
        temperatureDayDao = database.getTemperatureDayDao();
    }

    /**
     * Room matches a deleted entity by its primary key, so the row must carry the _id it was
     * loaded with. With an int return type, Room's delete reports how many rows were removed.
     */
    public int delTempItem(TemperatureDataTb temperatureDataTb) {
        return temperatureDao.delete(temperatureDataTb);
    }

    /**
     * Averages the current user's Fahrenheit readings over a window that starts at time and ends
     * one day later. For time = 1,000,000 the DAO gets startTime 1,000,000 and endTime 87,400,000.
     * Nothing here aligns the window to midnight, so that has to come from the caller.
     */
    public float getFahrenheitAverage(long time) {
        String userid = CEBlueSharedPreference.getUserId();
        long startTime = time;
        // one day in milliseconds
        long endTime = time + 86400000L;
        return temperatureDao.getFahrenheitAverage(userid, startTime,endTime);
    }

    /**
     * Scoped to the user id stored at the moment of the call; the ordering and the no-row case
     * come from the DAO query.
     */
    public TemperatureDataTb getLastTempData() {
        return
                temperatureDao.queryLastTemp(CEBlueSharedPreference.getUserId());

    }

    /**
     * Uses the same one-day window as getFahrenheitAverage, but averages the tempValue readings.
     */
    public float getTempAverage(long time) {
        String userid = CEBlueSharedPreference.getUserId();
        long startTime = time;
        // one day in milliseconds
        long endTime = time + 86400000L;
        return temperatureDao.getTempAverage(userid, startTime,endTime);
    }

    /**
     * Unlike getTempDayList, this passes time to the DAO unchanged and leaves the day boundaries
     * to the query. getTempGroupByDay works the same way.
     */
    public List<TemperatureDataTb> getTempByDay(long time) {
        return
                temperatureDao.queryTempByDay(CEBlueSharedPreference.getUserId(), time);
    }

    public List<TemperatureDataTb> getTempDayAll() {
        return temperatureDao.queryByDataAll(CEBlueSharedPreference.getUserId());
    }

    /**
     * Uses the same start-plus-one-day window as the two average methods.
     */
    public List<TemperatureDataTb> getTempDayList(long time) {
        String userid = CEBlueSharedPreference.getUserId();
        long startTime = time;
        // one day in milliseconds
        long endTime = time + 86400000L;
        return temperatureDao.queryByDayList(userid, startTime, endTime);
    }

    public TemperatureDataTb getTempGroupByDay(long time) {
        return temperatureDao.queryTempGroupByDay(CEBlueSharedPreference.getUserId(), time);
    }

    /**
     * Returns -1 when an existing row was updated, or else the id of the newly inserted row, so
     * callers can tell the two cases apart. Calling it twice with the same creationTime and
     * dataSource changes the stored values and returns -1 rather than adding a row. The lookup
     * passes no user id, so it matches on time and source alone.
     */
    public long insert(float tempValues, float fahrenheitValues, long creationTime, int dataSource) {
        TemperatureDataTb oldTemp = temperatureDao.queryForTime(creationTime, dataSource);
        if (oldTemp != null) {
            // On the update path the measure time is set to the key it was found by, and both
            // values and the data source change. User, device, measureDay, month and year keep
            // their stored values.
            oldTemp.setMeasureTime(creationTime);
            oldTemp.setTempValue(tempValues);
            oldTemp.setFahrenheitValue(fahrenheitValues);
            oldTemp.setDataSource(dataSource);
            temperatureDao.update(oldTemp);
            return -1;
        }
        TemperatureDataTb temperatureDataTb = new TemperatureDataTb();
        // User and device fields are written only for new rows, and they take the preference
        // values current at this moment.
        temperatureDataTb.setUserId(CEBlueSharedPreference.getUserId());
        temperatureDataTb.setDevMac(CEBlueSharedPreference.getDevAddress());
        temperatureDataTb.setDevId(CEBlueSharedPreference.getDeviceId());
        temperatureDataTb.setTempValue(tempValues);
        temperatureDataTb.setFahrenheitValue(fahrenheitValues);
        // New rows store creationTime unchanged, as an updated row does, so queryForTime finds
        // them again by it.
        temperatureDataTb.setMeasureTime(creationTime);
        // measureDay, month and year are all derived from creationTime through DateUtils.
        // insertDay later looks up the day row by this measureDay.
        temperatureDataTb.setMeasureDay(DateUtils
                .long2NoHMS(creationTime));
        temperatureDataTb.setDataSource(dataSource);
        temperatureDataTb.setTempMonth(DateUtils.getMonth(creationTime));
        temperatureDataTb.setTempYear(DateUtils.getYear(creationTime));

        long rawId = temperatureDao.insert(temperatureDataTb);
        return rawId;
    }

    //插入天的数据(温度)
    public void insertDay(TemperatureDataTb temperatureDataTb) {
        // The average, minimum and maximum fields of the argument are copied, not computed, so the
        // caller must fill them with the day's figures first. A new day row takes its day, year
        // and month from the input. An existing row keeps its user, day, year and month, and has
        // its device ids and figures overwritten.
        TemperatureDayDataTb temperatureDayDataTb = temperatureDayDao.queryByDay(CEBlueSharedPreference.getUserId(), temperatureDataTb.getMeasureDay());
        if (temperatureDayDataTb==null) {
            TemperatureDayDataTb dayDataTb = new TemperatureDayDataTb();
            dayDataTb.setUserId(CEBlueSharedPreference.getUserId());
            dayDataTb.setDevMac(CEBlueSharedPreference.getDevAddress());
            dayDataTb.setDevId(CEBlueSharedPreference.getDeviceId());
            dayDataTb.setMeasureDay(temperatureDataTb.getMeasureDay());
            dayDataTb.setTempYear(temperatureDataTb.getTempYear());
            dayDataTb.setTempMonth(temperatureDataTb.getTempMonth());
            // Only the two averages go through ArithUtil.keepFloatCount with a count of 1; the
            // minimum and maximum values are stored as given.
            dayDataTb.setFahrenheitAverage(ArithUtil.keepFloatCount(
                    temperatureDataTb.getFahrenheitAverage(), 1));
            dayDataTb.setTempAverage(ArithUtil.keepFloatCount(
                    temperatureDataTb.getTempAverage(), 1));
            dayDataTb.setMinFahrenheitValue(temperatureDataTb.getMinFahrenheitValue());
            dayDataTb.setMinTempValue(temperatureDataTb.getMinTempValue());
            dayDataTb.setMaxFahrenheitValue(temperatureDataTb.getMaxFahrenheitValue());
            dayDataTb.setMaxTempValue(temperatureDataTb.getMaxTempValue());
            temperatureDayDao.insert(dayDataTb);
        } else {
            temperatureDayDataTb.setDevMac(CEBlueSharedPreference.getDevAddress());
            temperatureDayDataTb.setDevId(CEBlueSharedPreference.getDeviceId());
            temperatureDayDataTb.setFahrenheitAverage(ArithUtil.keepFloatCount(
                    temperatureDataTb.getFahrenheitAverage(), 1));
            temperatureDayDataTb.setTempAverage(ArithUtil.keepFloatCount(
                    temperatureDataTb.getTempAverage(), 1));
            temperatureDayDataTb.setMinFahrenheitValue(
                    temperatureDataTb.getMinFahrenheitValue());
            temperatureDayDataTb.setMinTempValue(
                    temperatureDataTb.getMinTempValue());
            temperatureDayDataTb.setMaxFahrenheitValue(
                    temperatureDataTb.getMaxFahrenheitValue());
            temperatureDayDataTb.setMaxTempValue(
                    temperatureDataTb.getMaxTempValue());
            temperatureDayDao.update(temperatureDayDataTb);
        }
    }
    /**
     * Passes no user id, unlike the other reads in this class.
     */
    public List<TemperatureDataTb> queryAll() {
        return temperatureDao.queryAll();
    }

    public List<TemperatureDayDataTb> queryTempDayAll() {
        return temperatureDayDao.queryTempDayAll(CEBlueSharedPreference.getUserId());
    }

}
