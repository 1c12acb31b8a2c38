/*
 * Serializable description of a sport as int icon, iconBlack, type, name and color values, plus
 * nameStr resolved from name at construction.
 */
package com.pelbeto.commonlib.bean;

import com.pelbeto.commonlib.utils.WordUtil;

import java.io.Serializable;

public class SportType implements Serializable {


    //图标
    public int icon;
    public int iconBlack;
    //运动类型
    public int type;
    //名称
    public int name;
    public int color;
    public String nameStr;

    public SportType(int icon, int iconBlack, int type, int name, int color) {
        this.iconBlack = iconBlack;
        this.icon = icon;
        this.type = type;
        this.color = color;
        this.name = name;
        // Any exception from the lookup is printed and leaves nameStr null, but construction still
        // succeeds.
        try {
            nameStr = WordUtil.getString(name);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Omits iconBlack, color and nameStr, and prints name as its int in quotes.
     */
    @Override
    public String toString() {
        return "SportType{" +
                "icon=" + icon +
                ", type=" + type +
                ", name='" + name + '\'' +
                '}';
    }


}
