package com.pelbeto.coolwear.room.table;

import androidx.room.ColumnInfo;
import androidx.room.PrimaryKey;

import java.io.Serializable;
import java.util.Map;

public abstract class BaseData implements Serializable {

    /**
     * With autoGenerate on an int key, Room treats 0 as unset, so an object inserted with _id 0
     * gets a freshly generated id.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "_id",typeAffinity = ColumnInfo.INTEGER)
    public int _id;

    @ColumnInfo(name="userId")
    public String userId;
    @ColumnInfo(name = "customerId")
    public String customerId;

    @ColumnInfo(name = "devId")
    public String devId;

    @ColumnInfo(name = "devMac")
    public String devMac;

    @ColumnInfo(name = "bleName")
    public String bleName;
    public String getBleName() {
        return bleName;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getDevId() {
        return devId;
    }

    public String getDevMac() {
        return devMac;
    }

    public String getUserId() {
        return userId;
    }

    public void setBleName(String bleName) {
        this.bleName = bleName;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setDevId(String devId) {
        this.devId = devId;
    }

    public void setDevMac(String devMac) {
        this.devMac = devMac;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Returns null here, and among the shown subclasses only DevDaySportTb overrides it, so
     * callers must handle a null map.
     */
    public Map<String, Object> toMap() {
        return null;
    }
}
