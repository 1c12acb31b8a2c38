/*
 * Room type converters that store float values as their decimal string form and parse them back.
 */
package com.pelbeto.coolwear.room.Converter;

import androidx.room.TypeConverter;

public class FloatConverter {
    @TypeConverter
    public static float revertDate(String value) {
        return Float.parseFloat(value);
    }

    @TypeConverter
    public static String converterDate(float value) {
        return value+"";
    }
}
