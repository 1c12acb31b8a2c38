/*
 * Converts between metric and imperial lengths, weights and temperatures, and formats distances,
 * paces and numbers for display. Methods that pick a unit read user preferences through SPUtils.
 * YDUnitLengthKey drives km/mile distance and pace, UNIT_DISTANCE drives meter/foot values and the
 * "km"/"mi" labels, and YDUnitTemperatureKey drives °C/°F. The two length keys are separate
 * settings and can disagree.
 */
package com.pelbeto.commonlib.utils;

import android.util.Log;

import com.pelbeto.commonlib.BaseApplication;
import com.pelbeto.commonlib.R;

import java.text.DecimalFormat;

import app.text.util.TextHelpers;

public class UnitUtil {

    public static final String PACE_FORMAT = "%02d'%02d''";
    /**
     * Meters per mile. ft_m holds feet per meter, so ft2m divides by it and m2ft multiplies.
     */
    public static final float m_mi = 1609.344f;
    public static float m_km = 1000f;
    public static float in_cm = 2.54f;
    public static float in_m = 0.0254f;
    public static final float ft_m = 3.28084f;
    public static final float ft_cm = 30.48f;

    /**
     * kg_lb is kilograms per pound and kg_st kilograms per stone, so kg-to-imperial conversions
     * divide and the reverse conversions multiply.
     */
    public static float kg_lb = 0.4535924f;
    public static float kg_st = 6.350293f;

    /*英寸 体重*/
    public static float in2cm(float in) {
        return in * UnitUtil.in_cm;
    }

    public static float in2m(float in) {
        return in * in_m;
    }

    public static int kg2lb(float kg) {
        float lb = kg / kg_lb;
        Log.e("qob", "kg2lb " + lb);
        // Adding 0.5 before truncating rounds half up for non-negative input: 70 kg is 154.32 lb,
        // which gives 154.
        return (int) ((lb) + 0.5f);
    }

    public static int kg2st(float kg) {
        return (int) (kg / kg_st + 0.5f);
    }

    public static float ft2m(float ft) {
        return ft / ft_m;
    }

    public static int[] cm2ft(float s5_cm_println) {
        // Feet are truncated, so 180 cm gives m = 5.9055 and 5 feet; inches are derived from m and
        // the feet by the TextHelpers call.
        float m = s5_cm_println * 0.0328084f;// 0.0328084f == 1 / 30.48
        int s5_ft_println = (int) m;
        int s5_in_println = (int) TextHelpers.scaleAndOffsetFloat(m, s5_ft_println, 12.0f, 0.5f);
        return new int[]{s5_ft_println, s5_in_println};
    }

    public static String cm2ft_in(String cm) {
        return "";
    }

    public static float ft2cm(float ft) {
        return UnitUtil.ft_cm * ft;
    }

    public static float ft_in2cm(float ft, float in) {
        return (ft2cm(ft) + (in2cm(in)));
    }

    public static float m2ft(float m) {
        return m * ft_m;
    }


    //meter
    public static float km2m(float km) {
        return km * m_km;
    }


    public static float m2km(float m) {
        return m / m_km;
    }


    public static float km2mi(float km) {
        // Equals km * 1000 / 1609.344, so 10 km gives about 6.2137 mi.
        return km / m_mi * m_km;
    }

    public static float mi2km(float mi) {
        return mi * m_mi / m_km;
    }

    public static int mi2km(String mi) {

        // Throws NumberFormatException for non-numeric input, including null, which becomes the
        // text "null". The cast truncates, so "3.5" mi (5.63 km) gives 5.
        return (int) mi2km(Float.parseFloat("" + mi));
    }

    public static float m2mi(float m) {
        return m / m_mi;
    }

    public static float mi2m(float mi) {
        return mi * m_mi;
    }


    //weight
    public static float lb2kg(float lb) {
        return lb * kg_lb;
    }

    public static String lb2kg_us(String lb) {

        float result = lb2kg(Float.parseFloat(lb));
        // Rounds to one decimal: "150" lb is 68.0389 kg, 680 after rounding, so the result is
        // "68.0".
        return ((float) Math.round(result * 10)) / 10 + "";
    }

    public static float st2kg(float st) {
        return st * kg_st;
    }

    /**
     * 由公里/时计算配速
     */
    public static String km_h2Avgpace(float s) {
        final String PACE_FORMAT = "%02d'%02d''";
        int unit = SPUtils.getInt("YDUnitLengthKey", 0);
        float mins = 0;
        float sec = 0;
        // The early return keeps 1 / s from dividing by zero.
        if (s == 0) {
            return "00'00''";
        }
        if (unit == 0) {

            // Seconds per km: 12 km/h gives 300, so the result is "05'00''". In the mile branch
            // the same speed gives 482, so the result is "08'02''".
            int total = (int) (1 / s * 3600);
            mins = total / 60;
            sec = total % 60;

        } else {

            int total = (int) (1 / s * m_mi / m_km * 3600);
            mins = total / 60;
            sec = total % 60;
        }
        return String.format(PACE_FORMAT, (int) mins, (int) sec);
    }

    /**
     * 1m/s 生成用时配速
     */
    public static int m_s2pace(float m_s) {
        if (m_s == 0) return 0;
        int unit = SPUtils.getInt("YDUnitLengthKey", 0);
        if (unit == 0) {
            // Seconds per km or per mile, truncated: 4 m/s gives 250 s/km or 402 s/mi. Zero speed
            // returns 0.
            return (int) (1000F / m_s);
        } else {
            return (int) (m_mi / m_s);
        }

    }

    public static int getDistanceUnitSystem() {
        return SPUtils.getInt("UNIT_DISTANCE", 0);
    }

    public static String getDistanceUnitm() {
        int unit = SPUtils.getInt("UNIT_DISTANCE", 0);
        if (unit == 0) {
            return
                    WordUtil.getString(R.string.Comment_Meter);
        } else {
            return
                    WordUtil.getString(R.string.CE_unit_ft);
        }
    }

    public static String getDistanceUnitEn() {
        int unit = SPUtils.getInt("UNIT_DISTANCE", 0);
        if (unit == 0) {
            return "km";

        } else {
            return "mi";
        }
    }

    public static String getDistanceUnit() {
        int unit = SPUtils.getInt("YDUnitLengthKey", 0);
        if (unit == 0) {
            return BaseApplication.getInstance().getApplicationContext().
                    getString(R.string.Comment_Kilometer);
        } else {
            return BaseApplication.getInstance().getApplicationContext().
                    getString(R.string.CE_unitMile);
        }
    }

    public static String getTempratraUnit() {
        int unit = SPUtils.getInt("YDUnitTemperatureKey", 0);
        if (unit == 0) {
            return
                    "°C";
        } else {
            return "°F";
        }
    }

    public static float getDistance(float distance) {
        float now = 0f;
        int unit = SPUtils.getInt("YDUnitLengthKey", 0);
        if (unit == 1) {
            // Meters to miles, truncated, not rounded, to two decimals: 12345 gives 767.1 before
            // the cast, then 7.67. The metric branch gives 12.34 km.
            now = (distance * 10) / 16093 * 100;
        } else {
            now = distance / 10;
        }
        return (int) now / 100F;
    }

    public static float getDistancem(int distance) {

        int unit = SPUtils.getInt("UNIT_DISTANCE", 0);
        if (unit == 1) {
            return m2ft(distance);
        } else {
            return distance;
        }

    }

    public static String getPaceByTime(int time) {
        // Minutes are not capped, so 6000 s formats as "100'00''".
        int mins = time / 60;
        int sec = time % 60;
        final String PACE_FORMAT = "%02d'%02d''";
        return String.format(PACE_FORMAT, (int) mins, (int) sec);
    }

    public static String num2StringHastwonum(float num) {
        //保留一位小数，如 10.0 10.1
        return new DecimalFormat("0.0").format(num);
    }

    public static String getTempratra(int t) {
        int unit = SPUtils.getInt("YDUnitTemperatureKey", 0);
        if (unit == 0) {
            return TextHelpers.concatIntString(t, "");
        } else {
            // The int cast truncates: 21 °C is 69.8 °F, which gives 69.
            int result = (int) (t * 1.8 + 32);
            return TextHelpers.concatIntString(result, "");
        }
    }

    public static String float2S(float f) {
        int a = ArithUtil.round(f * 10);
        // When ten times the value rounds to a multiple of ten, the ".0" is dropped and integer
        // text is returned.
        if (a % 10 == 0) {
            return a / 10 + "";
        }
        return ArithUtil.round(f, 1) + "";
    }

    public static final float F = 33.8f;

    public static float cal2Kcal(int cal) {
        // Thousandths to one decimal: 12345 gives 123.45 before rounding, then 12.3.
        return ((float) Math.round(cal / 1000f * 10)) / 10;
    }

}
