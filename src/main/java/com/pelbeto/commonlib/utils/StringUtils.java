/*
 * Formats numbers as text: a float with two decimals in the default locale, and an int as whole
 * thousands with the remainder truncated.
 */
package com.pelbeto.commonlib.utils;

public class StringUtils {
    public static String tranStr(float s){
        return  String.format("%.2f", s);
    }
    public static String tranK2(int s){
        int temp = s / 1000;
        return  String.format("%d", temp);
    }
}
