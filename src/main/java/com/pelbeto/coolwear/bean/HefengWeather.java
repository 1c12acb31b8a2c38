/*
 * Holds a weather response (code, err and result) and maps a source weather code onto one of the
 * codes 10 to 23.
 */
package com.pelbeto.coolwear.bean;

import android.util.Log;

import java.io.Serializable;

public class HefengWeather implements Serializable {

    /**
     * getCode unboxes this Integer, so code must be set before getCode is called.
     */
    public Integer code;
    public String err;
    public YWeather result;

    public int getCode() {
        return code;
    }

    public String getErr() {
        return err;
    }

    public YWeather getResult() {
        return result;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setErr(String err) {
        this.err = err;
    }

    public void setResult(YWeather result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "HefengWeather{" +
                "code=" + code +
                ", err='" + err + '\'' +
                ", result=" + result +
                '}';
    }

    /**
     * Each row lists a target code first, then the source codes that map to it. The target is also
     * in its own row, so 10 to 23 map to themselves. The scan runs over every row and breaks only
     * the inner loop, so the last row that contains the input wins, and no match leaves the
     * default of 100. For example, 305 is in the row headed 15 and gives 15, while 999 gives 100.
     */
    public int getWeatherCode(int heWeatherCode) {

        int[] weatherCode10 = {10, 100, 900};
        int[] weatherCode11 = {11, 101, 102, 103};
        int[] weatherCode12 = {12, 104, 200, 201, 202, 203, 204, 901};
        int[] weatherCode13 = {13, 300, 301};
        int[] weatherCode14 = {14, 302, 303, 304};
        int[] weatherCode15 = {15, 305, 309, 399, 313};
        int[] weatherCode16 = {16, 306, 314, 315};
        int[] weatherCode17 = {17, 307, 308, 310, 311, 312, 316, 317, 318};
        int[] weatherCode18 = {18, 404, 405, 406};
        int[] weatherCode19 = {19, 400, 407, 499};
        int[] weatherCode20 = {20, 401, 408};
        int[] weatherCode21 = {21, 402, 403, 409, 410};
        int[] weatherCode22 = {22, 500, 501, 502, 503, 504, 507, 508, 509, 510, 511, 512, 513, 514, 515};
        int[] weatherCode23 = {23, 205, 206, 207, 208, 209, 210, 211, 212, 213};

        int[][] weatherCodeList = {weatherCode10, weatherCode11, weatherCode12, weatherCode13, weatherCode14,
                weatherCode15, weatherCode16, weatherCode17, weatherCode18, weatherCode19,
                weatherCode20, weatherCode21, weatherCode22, weatherCode23,};
        int ywWeatherCode = 100;
        for (int j = 10; j <= 23; j++) {
            int[] curWeather = weatherCodeList[j - 10];
            for (int i = 0; i < curWeather.length; i++) {
                if (heWeatherCode == curWeather[i]) {
                    ywWeatherCode = curWeather[0];
                    break;
                }
            }
        }
        // Logs the input and the result under the "zhou" tag on every call.
        Log.d("zhou","heWeatherCode = " + heWeatherCode +" YFitWeatherCode=" + ywWeatherCode);

        return ywWeatherCode;
    }
}
