package com.pelbeto.commonlib.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Decimal arithmetic on the decimal text of the numbers, so 0.7345 * 100 gives 73.45 and not
 * 73.44999999999999. Rounding is half up.
 */
public class ArithUtil {

    /**
     * Scale of div when none is given.
     */
    public static final int DEF_DIV_SCALE = 10;

    private static BigDecimal decimal(double v) {
        return new BigDecimal(Double.toString(v));
    }

    private static BigDecimal decimal(float v) {
        return new BigDecimal(Float.toString(v));
    }

    public static double mul(double v1, double v2) {
        return decimal(v1).multiply(decimal(v2)).doubleValue();
    }

    public static double div(double v1, double v2) {
        return div(v1, v2, DEF_DIV_SCALE);
    }

    /**
     * The float form, for screen scale factors and counts, e.g. 450f / 360 gives 1.25f.
     */
    public static float div(float v1, float v2) {
        return decimal(v1).divide(decimal(v2), DEF_DIV_SCALE, RoundingMode.HALF_UP).floatValue();
    }

    /**
     * Division rounded to scale decimals; a zero divisor throws ArithmeticException.
     */
    public static double div(double v1, double v2, int scale) {
        return decimal(v1).divide(decimal(v2), scale, RoundingMode.HALF_UP).doubleValue();
    }

    public static double round(double v, int scale) {
        return decimal(v).setScale(scale, RoundingMode.HALF_UP).doubleValue();
    }

    public static float round(float v, int scale) {
        return decimal(v).setScale(scale, RoundingMode.HALF_UP).floatValue();
    }

    /**
     * Nearest whole number, e.g. 365.5f gives 366.
     */
    public static int round(float v) {
        return decimal(v).setScale(0, RoundingMode.HALF_UP).intValue();
    }

    /**
     * Keeps count decimals, e.g. (36.55f, 1) gives 36.6f.
     */
    public static float keepFloatCount(float v, int count) {
        return round(v, count);
    }

    /**
     * Celsius to Fahrenheit, e.g. 36.5 gives 97.7.
     */
    public static float getFahrenheit(float centigrade) {
        return decimal(centigrade).multiply(new BigDecimal("1.8")).add(new BigDecimal(32)).floatValue();
    }

    /**
     * Fahrenheit to Celsius, e.g. 97.7 gives 36.5.
     */
    public static float getCentigrade(float fahrenheit) {
        return decimal(fahrenheit).subtract(new BigDecimal(32))
                .divide(new BigDecimal("1.8"), DEF_DIV_SCALE, RoundingMode.HALF_UP).floatValue();
    }
}
