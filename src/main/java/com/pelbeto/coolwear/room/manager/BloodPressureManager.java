/*
 * Stores blood pressure readings and per-day blood pressure summaries through two DAOs from the
 * shared MyDatabase. Reads are scoped to the user id in CEBlueSharedPreference, and day-sized
 * windows are built by adding 86400000 ms to a start timestamp. handleBlueData upserts one reading
 * keyed by its time and user, and insertBloodPressureDay upserts the day row for that reading's
 * day with its minimum, maximum and average systolic and diastolic values.
 */
package com.pelbeto.coolwear.room.manager;

import ce.com.cenewbluesdk.BleContentProvider.CEBlueSharedPreference;

import com.pelbeto.commonlib.utils.DateUtils;
import com.pelbeto.commonlib.utils.log.Logger;
import com.pelbeto.coolwear.MyApplication;
import com.pelbeto.coolwear.room.MyDatabase;
import com.pelbeto.coolwear.room.dao.BloodPressureDao;
import com.pelbeto.coolwear.room.dao.BloodPressureDayDao;
import com.pelbeto.coolwear.room.table.BloodPressureDayTb;
import com.pelbeto.coolwear.room.table.BloodPressureTb;

import java.util.List;

public class BloodPressureManager {
    public MyDatabase database;
    public BloodPressureDao bloodPressureDao;
    public BloodPressureDayDao bloodPressureDayDao;

    public BloodPressureManager() {
        database = MyDatabase.getInstance(MyApplication.getInstance());
        bloodPressureDao = database.getBloodPressureDao();
        bloodPressureDayDao = database.getBloodPressureDayDao();
    }

    public List<BloodPressureTb> getBloodPressureAll() {
        return bloodPressureDao.queryBloodPressureAll(CEBlueSharedPreference.getUserId());
    }

    public BloodPressureTb getBloodPressureByCount(long bdTime) {
        // A single record is returned from the 24-hour window that starts at bdTime, not a list.
        return bloodPressureDao.queryBloodPressureByCount(CEBlueSharedPreference.getUserId(), bdTime, bdTime + 86400000L);
    }

    public List<BloodPressureDayTb> getBloodPressureDayAll() {
        return bloodPressureDayDao.queryBloodPressureDayAll(CEBlueSharedPreference.getUserId());
    }

    public List<BloodPressureTb> getBloodPressureDayList(long bdTime) {
        // Passing a day's midnight timestamp T covers readings from T to T + 86400000, which is
        // that whole day.
        return bloodPressureDao.queryBloodPressureDay(bdTime, bdTime + 86400000L, CEBlueSharedPreference.getUserId());
    }

    public BloodPressureTb getLastBpData() {
        return bloodPressureDao.queryLastBpData(CEBlueSharedPreference.getUserId());
    }

    public void handleBlueData(BloodPressureTb data) {
        // The key is the reading's own bpTime and user id, so a reading sent again for the same
        // time replaces the stored one.
        BloodPressureTb bpTb = bloodPressureDao.queryBloodPressure(data.getBpTime(), data.getUserId());
        if (bpTb != null) {
            // The stored _id is copied onto the incoming object so the update targets the existing
            // row.
            data.set_id(bpTb.get_id());
            bloodPressureDao.updateBloodPressure(data);
        } else if (bloodPressureDao.insertBloodPressure(data) > 0L) {
            Logger.i("插入成功");
        } else {
            Logger.i("插入失败");
        }
    }

    public void insertBloodPressureDay(BloodPressureTb data) {
        // The day key is DateUtils.long2NoHMS of the reading time, combined with the current
        // preference user. Readings from the same day therefore resolve to one row.
        BloodPressureDayTb pressureDayTb = bloodPressureDayDao.queryBloodPressureByDay(CEBlueSharedPreference.getUserId(), DateUtils.long2NoHMS(data.getBpTime()));
        if (pressureDayTb != null) {
            // The update branch replaces only the six pressure values. The device fields, day,
            // year, month and creation time stay as first stored.
            pressureDayTb.setMinDiastolicPressure(data.getMinDiastolicPressure());
            pressureDayTb.setMaxDiastolicPressure(data.getMaxDiastolicPressure());
            pressureDayTb.setAvgDiastolicPressure(data.getAvgDiastolicPressure());
            pressureDayTb.setMinSystolicPressure(data.getMinSystolicPressure());
            pressureDayTb.setMaxSystolicPressure(data.getMaxSystolicPressure());
            pressureDayTb.setAvgSystolicPressure(data.getAvgSystolicPressure());
            bloodPressureDayDao.update(pressureDayTb);
        } else {
            BloodPressureDayTb dayTb = new BloodPressureDayTb();
            // A new row takes its user and device fields from the reading, while the lookup above
            // used the preference user id.
            dayTb.setUserId(data.getUserId());
            dayTb.setDevMac(data.getDevMac());
            dayTb.setDevId(data.getDevId());
            dayTb.setBpDay(DateUtils.long2NoHMS(data.getBpTime()));
            dayTb.setBpYear(DateUtils.getYear(data.getBpTime()));
            dayTb.setBpMonth(DateUtils.getMonth(data.getBpTime()));
            // The creation time is the clock time of this insert, not the time of the reading.
            dayTb.setCreationTime(System.currentTimeMillis());
            dayTb.setMinDiastolicPressure(data.getMinDiastolicPressure());
            dayTb.setMaxDiastolicPressure(data.getMaxDiastolicPressure());
            dayTb.setAvgDiastolicPressure(data.getAvgDiastolicPressure());
            dayTb.setMinSystolicPressure(data.getMinSystolicPressure());
            dayTb.setMaxSystolicPressure(data.getMaxSystolicPressure());
            dayTb.setAvgSystolicPressure(data.getAvgSystolicPressure());
            bloodPressureDayDao.insert(dayTb);
        }
    }
}
