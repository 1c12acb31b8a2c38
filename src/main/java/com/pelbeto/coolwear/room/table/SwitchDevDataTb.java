/*
 * Room entity for the SwitchDev table that stores an image URL and create and update times on top
 * of the fields inherited from BaseData.
 */
package com.pelbeto.coolwear.room.table;

import androidx.room.ColumnInfo;
import androidx.room.Entity;

@Entity(tableName = "SwitchDev")
public class SwitchDevDataTb extends BaseData {


    /**
     * 产品图片
     */
    @ColumnInfo(name = "imgUrl")
    public String imgUrl;


    @ColumnInfo(name = "updateTime")
    public long updateTime;

    @ColumnInfo(name = "createTime")
    public long createTime;


    /**
     * Overrides the BaseData accessor and reads the inherited bleName field directly; setBleName
     * below writes the same field.
     */
    @Override
    public String getBleName() {
        return bleName;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public long getUpdateTime() {
        return updateTime;
    }


    @Override
    public void setBleName(String bleName) {
        this.bleName = bleName;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
