/*
 * Reads and writes mixed GPS sport records through the GpsMixSportDao, which the constructor
 * fetches once and every method shares. Every DAO query here passes the user id that
 * CEBlueSharedPreference returns at the moment of the call, so switching users changes what later
 * calls see. Records arriving through handleBlueMixData are upserted: a row matching sport type,
 * start time and user is overwritten, otherwise a new one is added. Three totals methods each add
 * the count distance of two aggregate rows for one sport type.
 */
package com.pelbeto.coolwear.room.manager;

import ce.com.cenewbluesdk.BleContentProvider.CEBlueSharedPreference;

import com.pelbeto.coolwear.MyApplication;
import com.pelbeto.coolwear.room.MyDatabase;
import com.pelbeto.coolwear.room.dao.GpsMixSportDao;
import com.pelbeto.coolwear.room.table.DevMixSportTb;

import java.util.List;

public class GpsMixSportDataManager {
    public static final String TAG = "GpsMixSportDataManager";
    public MyDatabase database;
    public GpsMixSportDao gpsMixSport;

    public GpsMixSportDataManager() {
        database = MyDatabase.getInstance(MyApplication.getInstance());
        gpsMixSport = database.getGpsMixSportDao();
    }


    public DevMixSportTb getMixSportByTypeCount(int sportType) {
        return gpsMixSport.queryMixSportByTypeCount(sportType, CEBlueSharedPreference.getUserId());
    }

    public DevMixSportTb getMixSportByAllCount() {
        return gpsMixSport.queryMixSportByAllCount(CEBlueSharedPreference.getUserId());
    }

    public List<DevMixSportTb> getMixSportAll() {
        return gpsMixSport.queryMixSportAll(CEBlueSharedPreference.getUserId());
    }

    public List<DevMixSportTb> getMixSportGroupBySportDate() {
        return gpsMixSport.queryMixSportGroupBySportDate(CEBlueSharedPreference.getUserId());
    }

    public DevMixSportTb getLastMixSport() {
        return gpsMixSport.queryLastMixSport(CEBlueSharedPreference.getUserId());
    }
    /**
     * Finds the row that the DAO's queryToday returns for the given bounds and the current user,
     * then deletes that exact row; the DAO's result is passed back unchanged.
     */
    public int deleteToday(long startTime, long endTime) {
        DevMixSportTb devMixSportTb = gpsMixSport.queryToday(startTime, endTime, CEBlueSharedPreference.getUserId());
        return gpsMixSport.deleteToday(devMixSportTb);
    }

    /**
     * Pages through the current user's records, with limit and offset passed straight to the DAO;
     * page n of size 20 is limit 20 with offset 20 * n.
     */
    public List<DevMixSportTb> getMixSportByPage(int limit, int offset) {
        return gpsMixSport.queryMixSportByPage(CEBlueSharedPreference.getUserId(), limit, offset);
    }

    /**
     * Upserts one record received over Bluetooth; any exception, including one from the DAO, is
     * printed and swallowed, so the caller gets no signal of failure.
     */
    public void handleBlueMixData(DevMixSportTb mixSportTb) {
        try {

            // Dividing by 1000 turns the millisecond span into seconds: a record from 1 000 000 to
            // 1 090 000 gives 90 and is kept, while a 45 000 ms span gives 45 and returns before
            // touching the database.
            int timecha = (int) (mixSportTb.getEndTime() - mixSportTb.getStartTime()) / 1000;
            if (timecha < 60) {//小于一分钟不保存

                return;
            }

            // Sport type plus start time identify a session; copying the stored _id onto the
            // incoming object makes updateMixSport overwrite that row instead of adding a second
            // one.
            DevMixSportTb str = gpsMixSport.queryMixSport(mixSportTb.getSportType(), mixSportTb.getStartTime(), CEBlueSharedPreference.getUserId());
            if (str != null) {
                mixSportTb.set_id(str.get_id());
                gpsMixSport.updateMixSport(mixSportTb);
            } else {
                gpsMixSport.insertMixSport(mixSportTb);
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public List<DevMixSportTb> getMixSportList(long startTime, long endTime) {
        return gpsMixSport.queryMixSportList(startTime,endTime, CEBlueSharedPreference.getUserId());
    }

    /**
     * Adds the count distance of the two aggregate rows queried for sport type 2, which differ
     * only in their last argument; a missing row counts as zero, so indoor 1200 with no outdoor
     * row returns 1200, and no rows at all returns 0.
     */
    public int getMixSportByAllCycling() {
        int indoor = 0;
        int outdoor = 0;
        DevMixSportTb indoorMixSportTb = gpsMixSport.queryMixSportByAllDistance(CEBlueSharedPreference.getUserId(), 2, 0);
        DevMixSportTb outdoorMixSportTb = gpsMixSport.queryMixSportByAllDistance(CEBlueSharedPreference.getUserId(), 2, 1);
        if (indoorMixSportTb != null && outdoorMixSportTb != null) {
            indoor = indoorMixSportTb.getCountDistance();
            outdoor = outdoorMixSportTb.getCountDistance();
            return indoor + outdoor;
        }
        if (indoorMixSportTb != null) {
            return indoorMixSportTb.getCountDistance();
        }
        if (outdoorMixSportTb != null) {
            return outdoorMixSportTb.getCountDistance();
        }
        return 0;
    }

    /**
     * Same summing as getMixSportByAllCycling, for sport type 5.
     */
    public int getMixSportByAllRun() {
        int indoor = 0;
        int outdoor = 0;
        DevMixSportTb indoorMixSportTb = gpsMixSport.queryMixSportByAllDistance(CEBlueSharedPreference.getUserId(), 5, 0);
        DevMixSportTb outdoorMixSportTb = gpsMixSport.queryMixSportByAllDistance(CEBlueSharedPreference.getUserId(), 5, 1);
        if (indoorMixSportTb != null && outdoorMixSportTb != null) {
            indoor = indoorMixSportTb.getCountDistance();
            outdoor = outdoorMixSportTb.getCountDistance();
            return indoor + outdoor;
        }
        if (indoorMixSportTb != null) {
            return indoorMixSportTb.getCountDistance();
        }
        if (outdoorMixSportTb != null) {
            return outdoorMixSportTb.getCountDistance();
        }
        return 0;
    }

    /**
     * Same summing again, for sport type 7.
     */
    public int getMixSportByAllWalking() {
        int indoor = 0;
        int outdoor = 0;
        DevMixSportTb indoorMixSportTb = gpsMixSport.queryMixSportByAllDistance(CEBlueSharedPreference.getUserId(), 7, 0);
        DevMixSportTb outdoorMixSportTb = gpsMixSport.queryMixSportByAllDistance(CEBlueSharedPreference.getUserId(), 7, 1);
        if (indoorMixSportTb != null && outdoorMixSportTb != null) {
            indoor = indoorMixSportTb.getCountDistance();
            outdoor = outdoorMixSportTb.getCountDistance();
            return indoor + outdoor;
        }
        if (indoorMixSportTb != null) {
            return indoorMixSportTb.getCountDistance();
        }
        if (outdoorMixSportTb != null) {
            return outdoorMixSportTb.getCountDistance();
        }
        return 0;
    }


}
