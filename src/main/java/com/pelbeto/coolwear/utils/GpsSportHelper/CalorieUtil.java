/*
 * Estimates distance from steps, and calories from distance, time or pace. The user's weight,
 * height, age and sex are read from SPUtils, with fallback defaults when nothing is stored.
 */
package com.pelbeto.coolwear.utils.GpsSportHelper;

import com.pelbeto.commonlib.utils.SPUtils;

public class CalorieUtil {
    public static double distance2Calories(double distanceM, double k) {
        double weightKg = SPUtils.getFloat("weight", 50.0f);
        return distanceM * weightKg * k;
    }


    public static double getCalorie(int secondTime, double kg, int fastestTime) {
        if (secondTime != 0 && fastestTime != 0) {
            // Example: secondTime 600 and fastestTime 200 give 30 / (10 / 0.5) = 1.5, so the
            // result is kg * 600 * 1.5 / 3.6 = kg * 250.
            double stps = 30.0 / (secondTime / 60.0 / (fastestTime / 400.0));
            double kCale = kg * secondTime * stps / 3.6;
            return kCale;
        }
        return 0;
    }



    public static double step2Calorie(int stepCount, double k) {
        if (stepCount == 0) {
            return 0;
        }
        double distanceM = step2distance(stepCount);
        return distance2Calories(distanceM, k);
    }

    public static double step2distance(int stepCount) {
        // stride in cm, result in m
        float userAGE = SPUtils.getInt("USERAGE", 20);
        float userSeX = SPUtils.getInt("sex", 1);
        float userHeigth = SPUtils.getFloat("height", 170);
        float userWeight = SPUtils.getFloat("weight", 50);
        // Example with nothing stored (height 170, sex 1, age 20): the stride is 170 * 45 / 100 =
        // 76.5, minus 10 for sex 1 = 66.5 cm, so 1000 steps give 665 m.
        float fitSetpDistance = perStepDistanceWith(userHeigth, userSeX, (int) userAGE, userWeight);
        float run_before_count = 100f;
        // Dividing by 100 turns the stride from centimetres into metres.
        float withCM = run_before_count;
        return stepCount * (fitSetpDistance / withCM);
    }

    public static double getCalorie(double pace, double time, int type) {
        return getCalorie(SPUtils.getFloat("weight", 50.0f),
                pace, time, type);
    }



    public static double getCalorie(double kg, double pace, double time, int type) {
        double speedHalf = 6;
        // A pace of 6 or less yields no calories. A type other than 1, 2 or 3 leaves both terms at
        // 0, so the result is 0 as well.
        if (pace <= speedHalf) {
            return 0;
        }
        double calorieIndex = 0;
        double augend = 0;
        double addend = 0;
        switch (type) {
            case 1:
                augend = 3.5 + pace * 0.2;
                addend = pace * 0.01 * 0.9;
                break;
            case 2:
                augend = 3.5 + pace * 0.1;
                addend = pace * 0.01 * 1.8;
                break;
            case 3:
                augend = 3.5 + pace * 0.2;
                addend = pace * 0.01 * 0.9;
                break;
        }
        if (pace > speedHalf) {
            // Example: type 1, pace 10, kg 50 and time 3600 give (5.5 + 0.09) / 3.5 * 50 * 1000,
            // which is about 79857.
            calorieIndex = (augend + addend) / 3.5 * kg * time / 3600 * 1000;
        }

        return calorieIndex;
    }


    public static double getCalorie(double curDistance, int type) {

        double k;
        switch (type) {
            case 1:
                 k = 2;
                break;
            case 2:
                k = 1;
                break;
            case 3:
                k = 3;
                break;
            default:
                return 0;
        }


        return curDistance * k;

    }

    public static float perStepDistanceWith(float h /* cm */, float s, int age, float wCm) {
        // A height of 0 or less switches to height 170, s 0 and age 25; any other height is
        // clamped to the range 120 to 220.
        if (h <= 0) {
            h = 170;
            s = 0;
            age = 25;
        } else {

            if (h < 120) {
                h = 120;
            } else if (h > 220) {
                h = 220;
            }
        }
        float lenStrideCm = h * 45 / 100;
        if (age < 16 || age > 45) {
            lenStrideCm -= 5;
        }
        if (1 == s) {
            lenStrideCm -= 10;
        }
        // This floor stops a short stride with both deductions from dropping under 40 cm. For
        // example, height 120 gives 54 - 5 - 10 = 39, which is raised to 40.
        if (lenStrideCm < 40)
            lenStrideCm = 40;
        return lenStrideCm;
    }
}
