/*
 * Holds one watch-face market entry as public fields with plain getters and setters that neither
 * check nor convert values. It implements Serializable without a serialVersionUID, so the runtime
 * derives one from the class shape. Adding or removing a field therefore makes copies serialized
 * earlier unreadable.
 */
package com.pelbeto.coolwear;

import java.io.Serializable;

/**
 * 表盘市场Bean
 *
 */
public class DialMarketBean implements Serializable {
    /**
     * Unset fields keep Java defaults, 0 for numbers and null for strings, so a price that was
     * never set reads as 0 and cannot be told apart from a price of 0.
     */
    public long fileSize;
    public float discount;
    public int width;
    public int height;
    public String fileUrl;
    /**
     * Kept as an int, not a boolean; the getter getIsBuy exposes it as a bean property named
     * isBuy.
     */
    public int isBuy;
    public int hot;
    public String title;
    public float price;
    public String binCode;
    public String imgUrl;
    public int shape;
    public int clockId;


    /**
     * The fields are public, so other code may read or write them directly and bypass these
     * accessors.
     */
    public String getBinCode() {
        return binCode;
    }

    public int getClockId() {
        return clockId;
    }

    public float getDiscount() {
        return discount;
    }

    public long getFileSize() {
        return fileSize;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public int getHeight() {
        return height;
    }

    public int getHot() {
        return hot;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getIsBuy() {
        return isBuy;
    }

    public float getPrice() {
        return price;
    }

    public int getShape() {
        return shape;
    }

    public String getTitle() {
        return title;
    }

    public int getWidth() {
        return width;
    }

    public void setBinCode(String binCode) {
        this.binCode = binCode;
    }

    public void setClockId(int clockId) {
        this.clockId = clockId;
    }

    public void setDiscount(float discount) {
        this.discount = discount;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setHot(int hot) {
        this.hot = hot;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setIsBuy(int isBuy) {
        this.isBuy = isBuy;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public void setShape(int shape) {
        this.shape = shape;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWidth(int width) {
        this.width = width;
    }

}
