/*
 * Lists the kinds of data that a BarExtraData can be tagged with.
 */
package com.pelbeto.coolwear.bean;

public enum DataType {
    STEP,
    DISTANCE,
    DURATION,
    CALORIE,
    SLEEP,
    Heart
}
