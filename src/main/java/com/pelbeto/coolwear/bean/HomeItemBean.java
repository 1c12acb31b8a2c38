/*
 * An item for the adapter library's multi-type lists. itemViewType is returned by getItemType to
 * choose the item's view type, itemDataType says which data it shows, sort sets its order, and
 * isShow marks whether it is visible.
 */
package com.pelbeto.coolwear.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class HomeItemBean implements Serializable, MultiItemEntity, Comparable<HomeItemBean> {

    public static final int ITEMONE = 1;
    public static final int ITEMTWO = 2;
    public static final int ITEMTHREE = 3;

    public HomeItemBean() {
    }

    /**
     * itemViewType has no setter; it is set only by the four-argument constructor or by direct
     * field access.
     */
    public int itemViewType;
    public int itemDataType;
    public int sort;
    public boolean isShow;

    public int getItemDataType() {
        return itemDataType;
    }

    @Override
    public int getItemType() {
        return itemViewType;
    }

    public int getSort() {
        return sort;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setItemDataType(int itemDataType) {
        this.itemDataType = itemDataType;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public HomeItemBean(int itemViewType, int itemDataType, int sort, boolean isShow) {
        this.itemViewType = itemViewType;
        this.itemDataType = itemDataType;
        this.sort = sort;
        this.isShow = isShow;
    }

    @Override
    public int compareTo(HomeItemBean homeItemBean) {
        // Orders items by ascending sort: sort 2 compared with sort 5 gives -3, so the first item
        // comes earlier when sorted.
        return this.sort - homeItemBean.getSort();
    }
}
