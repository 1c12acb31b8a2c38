// Stand-in for the watch vendor's BLE SDK (ce.com.cenewbluesdk), written from its callers.
package ce.com.cenewbluesdk.entity;

import java.io.Serializable;

/** One day of the forecast sent to the watch: weather code, lowest and highest temperature. */
public class WeatherData implements Serializable {
    private final int weatherCode;
    private final int minTemp;
    private final int maxTemp;

    public WeatherData(int weatherCode, int minTemp, int maxTemp) {
        this.weatherCode = weatherCode;
        this.minTemp = minTemp;
        this.maxTemp = maxTemp;
    }

    public int getWeatherCode() {
        return weatherCode;
    }

    public int getMinTemp() {
        return minTemp;
    }

    public int getMaxTemp() {
        return maxTemp;
    }
}
