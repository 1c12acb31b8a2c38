package com.pelbeto.coolwear.bean;

import java.io.Serializable;

/**
 * One picture of a multi-photo custom dial: the path of its cropped image file.
 */
public class MultipleImageBean implements Serializable {
    public String imgPath;

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }
}
