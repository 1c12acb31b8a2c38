/*
 * Holds a watch model's picture address and its shape code, read back through the two getters.
 */
package com.pelbeto.coolwear.bean;

import java.io.Serializable;

/**
 * 设备（手表型号）的展示图片，shape 0 为圆形表盘，其他为方形
 */
public class DeviceDetailBean implements Serializable {
    public String iconUrl;
    public int shape;

    public String getIconUrl() {
        return iconUrl;
    }

    public int getShape() {
        return shape;
    }
}
