/*
 * Describes one configurable image record: ids, an image link, display order and status, an edit
 * flag, a type, two timestamps, and a local isSelected flag. All fields are public and have plain
 * accessors that assign without checks, and none of the int flags has a fixed range here.
 */
package com.pelbeto.coolwear.bean;

import java.io.Serializable;

public class FaceConfigBean implements Serializable {

    /**
     * Both times are longs and are stored as given; nothing here orders createTime against
     * updateTime or compares them.
     */
    public long createTime;
    public String customerId;
    /**
     * editable, showStatus and type are plain ints, so any value is accepted; nothing here maps
     * them to meanings.
     */
    public int editable;
    public int id;
    public String imgUrl;
    public int showOrder;
    public int showStatus;
    public int type;
    public long updateTime;
    /**
     * isSelected starts false, and it is read with isSelected() and written with setSelected, the
     * usual boolean accessor pair.
     */
    public boolean isSelected;

    public long getCreateTime() {
        return createTime;
    }

    public String getCustomerId() {
        return customerId;
    }

    public int getEditable() {
        return editable;
    }

    public int getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getShowOrder() {
        return showOrder;
    }

    public int getShowStatus() {
        return showStatus;
    }

    public int getType() {
        return type;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setEditable(int editable) {
        this.editable = editable;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setShowOrder(int showOrder) {
        this.showOrder = showOrder;
    }

    public void setShowStatus(int showStatus) {
        this.showStatus = showStatus;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
