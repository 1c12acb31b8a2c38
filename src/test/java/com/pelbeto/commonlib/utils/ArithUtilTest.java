package com.pelbeto.commonlib.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * The arithmetic behind the step goal percentages, download progress and temperature screens.
 */
public class ArithUtilTest {

    @Test
    public void goalPercentLabelAndBarsAsTheStepScreensBuildThem() {
        // label: ratio to 4 places, times 100
        assertEquals("73.45%", ArithUtil.mul(ArithUtil.div(7345, 10000, 4), 100) + "%");
        // bars: ratio to 2 places, truncated to int
        assertEquals(73, (int) ArithUtil.mul(ArithUtil.div(7345, 10000, 2), 100));
        assertEquals("0.0%", ArithUtil.mul(ArithUtil.div(0, 10000, 4), 100) + "%");
        // download progress
        assertEquals(25, (int) ArithUtil.mul(ArithUtil.div(512, 2048), 100.0));
    }

    @Test
    public void divisionRoundsHalfUpAtItsScale() {
        assertEquals(0.67, ArithUtil.div(2, 3, 2), 0);
        assertEquals(0.3333333333, ArithUtil.div(1.0, 3.0), 0);
        // counts and screen factors divide as floats
        assertEquals(1.25f, ArithUtil.div(450f, 360), 0f);
        assertEquals(0.13, ArithUtil.div(0.125, 1, 2), 0);
    }

    @Test(expected = ArithmeticException.class)
    public void divisionByZeroThrows() {
        ArithUtil.div(5000, 0, 4);
    }

    @Test
    public void roundingWorksOnTheDecimalValue() {
        assertEquals(36.6f, ArithUtil.round(36.55f, 1), 0f);
        assertEquals(36.6f, ArithUtil.keepFloatCount(36.55f, 1), 0f);
        assertEquals(366, ArithUtil.round(365.5f));
        assertEquals(116.397128, ArithUtil.round(116.3971284, 6), 0);
        assertEquals(1.23, ArithUtil.round(1.225, 2), 0);
    }

    @Test
    public void celsiusAndFahrenheitConvertBothWays() {
        assertEquals(97.7f, ArithUtil.getFahrenheit(36.5f), 0f);
        assertEquals(93.2f, ArithUtil.getFahrenheit(34f), 0f);
        assertEquals(107.6f, ArithUtil.getFahrenheit(42f), 0f);
        assertEquals(36.5f, ArithUtil.getCentigrade(97.7f), 0f);
        // the manual input's Fahrenheit branch: one decimal, then back to Celsius
        assertEquals(37.0f, ArithUtil.keepFloatCount(ArithUtil.getCentigrade(98.6f), 1), 0f);
    }
}
