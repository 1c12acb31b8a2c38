// Stand-in for the watch vendor's BLE SDK (ce.com.cenewbluesdk), written from its callers.
package ce.com.cenewbluesdk.entity.k6;

import java.io.Serializable;

/** Units: weight u8 (0 kg, 1 lb), distance u8 (0 km, 1 mile), temperature u8 (0 C, 1 F). */
public class K6_UnitSettingStruct implements Serializable {
    private final int mWeightUnit;
    private final int mDistanceUnit;
    private final int mWeatherUnit;

    public K6_UnitSettingStruct(int weightUnit, int distanceUnit, int weatherUnit) {
        mWeightUnit = weightUnit;
        mDistanceUnit = distanceUnit;
        mWeatherUnit = weatherUnit;
    }

    public K6_UnitSettingStruct(byte[] d) {
        this(d[0] & 0xFF, d[1] & 0xFF, d[2] & 0xFF);
    }

    public byte[] getBytes() {
        return new byte[]{(byte) mWeightUnit, (byte) mDistanceUnit, (byte) mWeatherUnit};
    }

    public int getmWeightUnit() { return mWeightUnit; }
    public int getmDistanceUnit() { return mDistanceUnit; }
    public int getmWeatherUnit() { return mWeatherUnit; }
}
