/*
 * Defines the Room row for table HomeItem: one entry of a home layout, scoped by device MAC and
 * user id. Each entry has a type, int name and icon values, a string or int value, a background
 * int, a sort position, and show and function flags. Unlike the other tables, it does not extend
 * BaseData and declares its own key, user and device columns. compareTo orders items by sort, so
 * sorting a list puts lower sort values first.
 */
package com.pelbeto.coolwear.room.table;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity(tableName = "HomeItem")
public class HomeItemTb implements Serializable, Comparable<HomeItemTb> {
    /**
     * With autoGenerate, an _id of 0 (the default) lets SQLite assign a new id on insert; a
     * nonzero value is inserted as given.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "_id", typeAffinity = ColumnInfo.INTEGER)
    public int _id;
    @ColumnInfo(name = "devMac")
    public String devMac;
    @ColumnInfo(name = "userId")
    public String userId;
    /**
     * The inline note gives -1 for a deleted item and 0 for the time, device-name and battery
     * entry. This class neither checks nor acts on those values.
     */
    @ColumnInfo(name = "type")
    public int type; // -1,表示删除；　0、表示时间、设备名称、电量  1、2、3..表示功能
    @ColumnInfo(name = "name")
    public int name; // 名字
    @ColumnInfo(name = "icon")
    public int icon; // 图标
    @ColumnInfo(name = "iconDetail")
    public int iconDetail; // 图标
    @ColumnInfo(name = "valueStr")
    public String valueStr; // 值
    @ColumnInfo(name = "valueInt")
    public int valueInt;
    @ColumnInfo(name = "sort")
    public int sort; // 排序
    @ColumnInfo(name = "isShow")
    public int isShow; // 是否显示
    @ColumnInfo(name = "isFunction")
    public int isFunction; // 是否是附加功能，0否，1是

    @ColumnInfo(name = "bgInt")
    public int bgInt;

    @Ignore
    public HomeItemTb(int type, int name, int icon, int iconDetail, String valueStr, int valueInt, int sort, int isShow, int isFunction) {
        this.type = type;
        this.name = name;
        this.icon = icon;
        this.iconDetail = iconDetail;
        this.valueStr = valueStr;
        this.valueInt = valueInt;
        this.sort = sort;
        this.isShow = isShow;
        this.isFunction = isFunction;
    }

    /**
     * Same as the constructor above but also sets bgInt. bgInt comes before sort in the parameter
     * list, so positional int arguments must follow that order.
     */
    @Ignore
    public HomeItemTb(int type, int name, int icon, int iconDetail, String valueStr, int valueInt, int bgInt, int sort, int isShow, int isFunction) {
        this.type = type;
        this.name = name;
        this.icon = icon;
        this.iconDetail = iconDetail;
        this.valueStr = valueStr;
        this.valueInt = valueInt;
        this.bgInt = bgInt;
        this.sort = sort;
        this.isShow = isShow;
        this.isFunction = isFunction;
    }

    public HomeItemTb() {
    }

    public int getBgInt() {
        return bgInt;
    }

    public void setBgInt(int bgInt) {
        this.bgInt = bgInt;
    }

    public String getDevMac() {
        return devMac;
    }

    public void setDevMac(String devMac) {
        this.devMac = devMac;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public int getIconDetail() {
        return iconDetail;
    }

    public void setIconDetail(int iconDetail) {
        this.iconDetail = iconDetail;
    }

    public int getIsFunction() {
        return isFunction;
    }

    public void setIsFunction(int isFunction) {
        this.isFunction = isFunction;
    }

    public int getIsShow() {
        return isShow;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }

    public int getName() {
        return name;
    }

    public void setName(int name) {
        this.name = name;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getValueInt() {
        return valueInt;
    }

    public void setValueInt(int valueInt) {
        this.valueInt = valueInt;
    }

    public String getValueStr() {
        return valueStr;
    }

    public void setValueStr(String valueStr) {
        this.valueStr = valueStr;
    }

    public int get_id() {
        return _id;
    }

    public void set_id(int _id) {
        this._id = _id;
    }

    /**
     * Returns this.sort minus the other item's sort. For example, sort 3 against 5 gives -2, so
     * this item comes first. Equal sort values give 0 and keep their relative order under a stable
     * sort such as Collections.sort.
     */
    @Override
    public int compareTo(HomeItemTb homeItem) {
        return this.sort - homeItem.getSort();
    }

}
