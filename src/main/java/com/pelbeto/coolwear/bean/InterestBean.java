/*
 * Serializable pair of an integer type code and an image URL string.
 */
package com.pelbeto.coolwear.bean;

import java.io.Serializable;

public class InterestBean implements Serializable {
    public int type;
    public String imgUrl;

}
