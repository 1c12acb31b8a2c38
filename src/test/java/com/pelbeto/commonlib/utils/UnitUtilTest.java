/*
 * Checks UnitUtil's conversions and number formats under both unit settings. The first assertions
 * in each test expect metric, which is what applies when nothing is stored. Writing 1 to
 * "YDUnitLengthKey" or "YDUnitTemperatureKey" in the middle of a test switches it to imperial.
 */
package com.pelbeto.commonlib.utils;

import static org.junit.Assert.assertEquals;

import com.pelbeto.commonlib.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The units the data screens show, as the unit settings ("YDUnitLengthKey",
 * "YDUnitTemperatureKey": 0 metric, 1 imperial) choose them.
 */
@Config(application = TestApp.class)
@RunWith(RobolectricTestRunner.class)
public class UnitUtilTest {

    @Test
    public void distanceIsKilometresOrMilesCutToTwoDecimals() {
        // 12345 m is 12.345 km, shown as 12.34, so the value is cut, not rounded. In miles it is
        // about 7.671, shown as 7.67.
        assertEquals(12.34f, UnitUtil.getDistance(12345), 0f);
        SPUtils.putInt("YDUnitLengthKey", 1);
        assertEquals(7.67f, UnitUtil.getDistance(12345), 0f);
    }

    @Test
    public void paceFollowsTheLengthUnit() {
        // 10 km/h is 6 minutes per km, and 4 m/s is 250 s per km; a zero speed gives zeros instead
        // of dividing by zero.
        assertEquals("06'00''", UnitUtil.km_h2Avgpace(10f));
        assertEquals(250, UnitUtil.m_s2pace(4f));
        assertEquals("00'00''", UnitUtil.km_h2Avgpace(0f));
        assertEquals(0, UnitUtil.m_s2pace(0f));
        SPUtils.putInt("YDUnitLengthKey", 1);
        // In imperial, pace is given per mile: 9'39'' at 10 km/h, and 402 s at 4 m/s.
        assertEquals("09'39''", UnitUtil.km_h2Avgpace(10f));
        assertEquals(402, UnitUtil.m_s2pace(4f));
        // 125 s becomes 2 minutes 5 seconds.
        assertEquals("02'05''", UnitUtil.getPaceByTime(125));
    }

    @Test
    public void temperatureFollowsTheTemperatureUnit() {
        assertEquals("21", UnitUtil.getTempratra(21));
        assertEquals("°C", UnitUtil.getTempratraUnit());
        SPUtils.putInt("YDUnitTemperatureKey", 1);
        // 21 °C is 69.8 °F, shown as 69, so the value is truncated.
        assertEquals("69", UnitUtil.getTempratra(21));
        assertEquals("°F", UnitUtil.getTempratraUnit());
    }

    @Test
    public void numbersKeepOneDecimalUnlessWhole() {
        assertEquals("12", UnitUtil.float2S(12.0f));
        assertEquals("12.3", UnitUtil.float2S(12.34f));
        // 12.96 rounds to 13.0, and a whole number is shown without its decimal.
        assertEquals("13", UnitUtil.float2S(12.96f));
        assertEquals(1.2f, UnitUtil.cal2Kcal(1234), 0f);
        // 1234 cal gives 1.2 kcal, and 70 kg is about 154.3 lb, shown as 154.
        assertEquals(154, UnitUtil.kg2lb(70f));
    }
}
