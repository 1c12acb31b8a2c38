/*
 * Manages home card items in HomeCarDao. Items can be read for the current user or across all
 * users, and are updated one by one. Cards are added only for types the current user does not have
 * yet.
 */
package com.pelbeto.coolwear.room.manager;

import ce.com.cenewbluesdk.BleContentProvider.CEBlueSharedPreference;

import com.pelbeto.coolwear.MyApplication;
import com.pelbeto.coolwear.room.MyDatabase;
import com.pelbeto.coolwear.room.dao.HomeCarDao;
import com.pelbeto.coolwear.room.table.HomeItemTb;

import java.util.List;

public class HomeCardManager {
    public MyDatabase database;
    public HomeCarDao homeCardDao;

    public HomeCardManager() {
        database = MyDatabase.getInstance(MyApplication.getInstance());
        homeCardDao = database.getHomeCarDao();
    }

    public List<HomeItemTb> getHomeItemList(){

        return homeCardDao.queryHomeItemList(CEBlueSharedPreference.getUserId());
    }
    public List<HomeItemTb> getHomeItemAll(){
        return homeCardDao.queryHomeItemAll();
    }
    public void update(List<HomeItemTb> list) {
        for (HomeItemTb tx:list){
            homeCardDao.update(tx);
        }
    }

    /**
     * Every element is stamped with the current user id and device address, even ones that are
     * skipped, so the caller's list is changed. An item is inserted only when queryForType finds
     * no card of its type for that user.
     */
    public void insertList(List<HomeItemTb> list) {
        HomeItemTb homeItemTb;
        for (int i =0;i<list.size();i++){
            homeItemTb = homeCardDao.queryForType(list.get(i).getType(),CEBlueSharedPreference.getUserId());
            list.get(i).setUserId(CEBlueSharedPreference.getUserId());
            list.get(i).setDevMac(CEBlueSharedPreference.getDevAddress());
            if (homeItemTb == null){

                homeCardDao.insertItem(list.get(i));
            }

        }
    }
}
