/*
 * Tracks device records keyed by user id and device id in SwitchDevDao, and lists or deletes them
 * for the current user. handleDevInfo copies the device details currently held in
 * CEBlueSharedPreference into the matching record, creating it if none exists. updateDevImage then
 * attaches an image URL to that same record.
 */
package com.pelbeto.coolwear.room.manager;

import android.text.TextUtils;

import ce.com.cenewbluesdk.BleContentProvider.CEBlueSharedPreference;

import com.pelbeto.coolwear.MyApplication;
import com.pelbeto.coolwear.room.MyDatabase;
import com.pelbeto.coolwear.room.dao.SwitchDevDao;
import com.pelbeto.coolwear.room.table.SwitchDevDataTb;

import java.util.List;

public class SwitchDevManager {
    public MyDatabase database;
    public SwitchDevDao switchDevDao;

    public SwitchDevManager() {
        database = MyDatabase.getInstance(MyApplication.getInstance());
        switchDevDao = database.getSwitchDevDao();
    }
    public List<SwitchDevDataTb> getSwitchDevList(){
        return switchDevDao.queryByUserId(CEBlueSharedPreference.getUserId());
    }

    /**
     * Returns the count the DAO reports for the delete.
     */
    public int delItem(SwitchDevDataTb switchDevDataTb){
      return   switchDevDao.delItem(switchDevDataTb);
    }

    /**
     * The record is found by the preference user id and device id; any exception is printed and
     * swallowed.
     */
    public void handleDevInfo() {
        try {
            SwitchDevDataTb devDataTb = switchDevDao.queryByDevId(CEBlueSharedPreference.getUserId(), CEBlueSharedPreference.getDeviceId());
            if (devDataTb != null) {

                // Each field is overwritten only when the preference value is non-empty, so a
                // blank value keeps what is already stored; updateTime is refreshed on every
                // update.
                if (!TextUtils.isEmpty(CEBlueSharedPreference.getCustomerId())) {
                    devDataTb.setCustomerId(CEBlueSharedPreference.getCustomerId());
                }
                if (!TextUtils.isEmpty(CEBlueSharedPreference.getDeviceName())) {
                    devDataTb.setBleName(CEBlueSharedPreference.getDeviceName());
                }
                if (!TextUtils.isEmpty(CEBlueSharedPreference.getDevAddress())) {
                    devDataTb.setDevMac(CEBlueSharedPreference.getDevAddress());
                }


                devDataTb.setUpdateTime(System.currentTimeMillis());
                switchDevDao.update(devDataTb);
            } else {
                // A new record takes only the non-empty preference values and gets the current
                // time as both its create time and its update time.
                SwitchDevDataTb devDataNewTb = new SwitchDevDataTb();

                if (!TextUtils.isEmpty(CEBlueSharedPreference.getUserId()))
                    devDataNewTb.setUserId(CEBlueSharedPreference.getUserId());

                if (!TextUtils.isEmpty(CEBlueSharedPreference.getDeviceId()))
                    devDataNewTb.setDevId(CEBlueSharedPreference.getDeviceId());

                if (!TextUtils.isEmpty(CEBlueSharedPreference.getDevAddress()))
                    devDataNewTb.setDevMac(CEBlueSharedPreference.getDevAddress());

                if (!TextUtils.isEmpty(CEBlueSharedPreference.getDeviceName()))
                    devDataNewTb.setBleName(CEBlueSharedPreference.getDeviceName());

                if (!TextUtils.isEmpty(CEBlueSharedPreference.getCustomerId()))
                    devDataNewTb.setCustomerId(CEBlueSharedPreference.getCustomerId());


                devDataNewTb.setCreateTime(System.currentTimeMillis());
                devDataNewTb.setUpdateTime(System.currentTimeMillis());

                switchDevDao.insert(devDataNewTb);
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }

    }
    /**
     * Nothing is written when no record exists for the current user and device, or when imgUrl is
     * null or empty.
     */
    public void updateDevImage(String imgUrl){
        SwitchDevDataTb tb = switchDevDao.queryByDevId(CEBlueSharedPreference.getUserId(),CEBlueSharedPreference.getDeviceId());
        if (tb!=null){
            if (!TextUtils.isEmpty(imgUrl)){
                tb.setImgUrl(imgUrl);
                switchDevDao.update(tb);
            }
        }
    }
}
