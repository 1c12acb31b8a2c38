/*
 * Reads and writes blood oxygen data through two DAOs from the shared MyDatabase: one holds single
 * measurements and the other holds per-day summary rows. Most reads are scoped to the user id that
 * CEBlueSharedPreference holds at call time, so their results follow whichever user is current.
 * handleBlueData upserts one measurement from the device, and insertBoDay upserts the day row
 * built from a measurement's date and its average, minimum and maximum values.
 */
package com.pelbeto.coolwear.room.manager;

import ce.com.cenewbluesdk.BleContentProvider.CEBlueSharedPreference;

import com.pelbeto.commonlib.utils.DateUtils;
import com.pelbeto.commonlib.utils.log.Logger;
import com.pelbeto.coolwear.MyApplication;
import com.pelbeto.coolwear.room.MyDatabase;
import com.pelbeto.coolwear.room.dao.BloodOxygenDao;
import com.pelbeto.coolwear.room.dao.BloodOxygenDayDao;
import com.pelbeto.coolwear.room.table.BloodOxygenDayTb;
import com.pelbeto.coolwear.room.table.BloodOxygenTb;

import java.util.List;

public class BloodOxygenManager {

    public BloodOxygenDao bloodOxygenDao;
    public BloodOxygenDayDao bloodOxygenDayDao;
    public MyDatabase database;

    /**
     * Both DAOs come from the database returned by MyDatabase.getInstance for the application
     * context.
     */
    public BloodOxygenManager() {
        database = MyDatabase.getInstance(MyApplication.getInstance());
        bloodOxygenDao = database.getBloodOxygenDao();
        bloodOxygenDayDao = database.getBloodOxygenDayDao();
    }

    /**
     * 获取所有血氧数据
     */
    public List<BloodOxygenTb> getBloodOxygenAll() {
        // No user id is passed to the DAO here, unlike most other reads in this class.
        return bloodOxygenDao.queryBloodOxygenAll();
    }

    /**
     * 根据血氧测量数据的创建时间查询血氧数据
     * @param bdTime  时间戳
     */
    public BloodOxygenTb getBloodOxygenByCount(long bdTime) {
        return bloodOxygenDao.queryBloodOxygenByCount(CEBlueSharedPreference.getUserId(), bdTime);
    }

    public List<BloodOxygenDayTb> getBloodOxygenDayAll() {
        return bloodOxygenDayDao.queryBloodOxygenDayAll();
    }

    /**
     * 根据每天的时间戳查询血氧数据
     * @param bdTime  //第某天时间戳
     */
    public List<BloodOxygenTb> getBloodOxygenDayList(long bdTime) {
        // The window runs from bdTime to bdTime + 86400000 ms (24 hours). Passing the midnight
        // timestamp T of a day selects that user's readings from T up to T + 86400000, which is
        // one calendar day.
        return bloodOxygenDao.getBloodOxygenDayList(bdTime, bdTime + 86400000L, CEBlueSharedPreference.getUserId());
    }

    /**
     * 查询最新的一条血氧测量的数据
     */
    public BloodOxygenTb getLastBloodOxygenData() {
        return bloodOxygenDao.queryLastBloodOxygenData(CEBlueSharedPreference.getUserId());
    }

    /**
     * 同步设备端的数据
     */
    public void handleBlueData(BloodOxygenTb data) {
        // The lookup key is the user id and time carried by the record itself, not the current
        // preference user.
        BloodOxygenTb  bloodOxygenTb = bloodOxygenDao.queryBloodOxygenDay(data.getUserId(), data.getTime());
        if (bloodOxygenTb != null) {
            // Copying the stored _id onto the incoming record makes the update overwrite that row
            // instead of adding a second row for the same time.
            data.set_id(bloodOxygenTb.get_id());
            bloodOxygenDao.updateBloodOxygen(data);
        } else if (bloodOxygenDao.insertBloodOxygen(data) > 0L) {
            Logger.i("插入成功");
        } else {
            Logger.i("插入失败");
        }
    }

    /**
     * 血氧天数据插入
     */
    public void insertBoDay( BloodOxygenTb bloodOxygenTb) {
        // The row is matched by the current user and getBoDate. An existing row keeps its user,
        // day, year and month, and only its device fields and its average, minimum and maximum
        // values are replaced.
        BloodOxygenDayTb bloodOxygenDayTb = bloodOxygenDayDao.queryByDay(CEBlueSharedPreference.getUserId(), bloodOxygenTb.getBoDate());
        if (bloodOxygenDayTb != null) {
            bloodOxygenDayTb.setDevMac(CEBlueSharedPreference.getDevAddress());
            bloodOxygenDayTb.setDevId(CEBlueSharedPreference.getDeviceId());
            bloodOxygenDayTb.setAvgBoValue(bloodOxygenTb.getBoAverage());
            bloodOxygenDayTb.setMinBoValue(bloodOxygenTb.getMinBo());
            bloodOxygenDayTb.setMaxBoValue(bloodOxygenTb.getMaxBo());
            bloodOxygenDayDao.update(bloodOxygenDayTb);
        } else {
            BloodOxygenDayTb boDayData = new BloodOxygenDayTb();
            boDayData.setUserId(CEBlueSharedPreference.getUserId());
            boDayData.setDevMac(CEBlueSharedPreference.getDevAddress());
            boDayData.setDevId(CEBlueSharedPreference.getDeviceId());
            boDayData.setBoDay(bloodOxygenTb.getBoDate());
            // Year and month are derived from the same getBoDate value used as the day key, so all
            // three fields describe one day.
            boDayData.setBoYear(DateUtils.getYear(bloodOxygenTb.getBoDate()));
            boDayData.setBoMonth(DateUtils.getMonth(bloodOxygenTb.getBoDate()));
            boDayData.setAvgBoValue(bloodOxygenTb.getBoAverage());
            boDayData.setMinBoValue(bloodOxygenTb.getMinBo());
            boDayData.setMaxBoValue(bloodOxygenTb.getMaxBo());
            bloodOxygenDayDao.insert(boDayData);
        }
    }
}
