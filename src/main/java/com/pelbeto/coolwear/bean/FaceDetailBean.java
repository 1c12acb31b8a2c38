/*
 * Holds one preview image address, with a getter and no setter.
 */
package com.pelbeto.coolwear.bean;

import java.io.Serializable;

/**
 * 更多表盘：按 binId 返回的表盘预览图
 */
public class FaceDetailBean implements Serializable {
    public String imgUrl;

    public String getImgUrl() {
        return imgUrl;
    }
}
