/*
 * Room access to the HomeItem table: bulk or single inserts, updates matched by primary key, and
 * reads either for one user or across all users, with lists ordered by ascending sort.
 */
package com.pelbeto.coolwear.room.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.pelbeto.coolwear.room.table.HomeItemTb;

import java.util.List;

/**
 * DAO for the Home tab's cards in HomeItem.
 */
@Dao
public interface HomeCarDao {
    @Insert
    void insert(List<HomeItemTb> homeItemTbList);

    @Insert
    long insertItem(HomeItemTb dataTb);

    @Update
    int update(HomeItemTb dataTb);

    /**
     * Returns null when no row matches; if several rows share the type and userId, only one of
     * them comes back.
     */
    @Query("SELECT * FROM HomeItem WHERE type=:type AND userId = :userId")
    HomeItemTb queryForType(int type, String userId);

    @Query("SELECT * FROM HomeItem WHERE userId = :userId ORDER BY sort ASC")
    List<HomeItemTb> queryHomeItemList(String userId);

    @Query("SELECT * FROM HomeItem ORDER BY sort ASC")
    List<HomeItemTb> queryHomeItemAll();
}
