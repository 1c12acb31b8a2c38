/*
 * Serializable item with an id, a title, a type code, an image reference held both as a boxed
 * resource number and as a URL string, a jump string, and creation and update time strings. Every
 * field is public and also has a plain getter and setter.
 */
package com.pelbeto.coolwear.bean;

import java.io.Serializable;

public class SlideshowBean implements Serializable {

    public int id;

    /**
     * Integer rather than int, so imageRes can be null, while id and type default to 0.
     */
    public Integer imageRes;
    public String imgUrl;
    public String title;
    public String jump;
    public int type;
    public String createTimes;

    public String updateTimes;

    public String getCreateTimes() {
        return createTimes;
    }

    public void setCreateTimes(String createTimes) {
        this.createTimes = createTimes;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Integer getImageRes() {
        return imageRes;
    }

    public void setImageRes(Integer imageRes) {
        this.imageRes = imageRes;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getJump() {
        return jump;
    }

    public void setJump(String jump) {
        this.jump = jump;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }



    public String getUpdateTimes() {
        return updateTimes;
    }

    public void setUpdateTimes(String updateTimes) {
        this.updateTimes = updateTimes;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes and numeric ones are not, so a null imageRes
        // prints as bare null while a null title prints as 'null'.
        return "SlideshowBean{" +
                "id=" + id +
                ", imageRes=" + imageRes +
                ", imgUrl='" + imgUrl + '\'' +
                ", title='" + title + '\'' +
                ", jump='" + jump + '\'' +
                ", type=" + type +
                ", createTimes='" + createTimes + '\'' +
                ", updateTimes='" + updateTimes + '\'' +
                '}';
    }
}
