// Stand-in for the watch vendor's BLE SDK (ce.com.cenewbluesdk), written from its callers.
package ce.com.cenewbluesdk.entity.k6;

import java.io.Serializable;

/** Current weather: weather code u8, temperature s8 (C), wind speed u8, humidity u8 (%). */
public class K6_SendRealTimeWeather implements Serializable {
    private final int weatherCode, temperature, windSpeed, humidity;

    public K6_SendRealTimeWeather(int weatherCode, int temperature, int windSpeed, int humidity) {
        this.weatherCode = weatherCode;
        this.temperature = temperature;
        this.windSpeed = windSpeed;
        this.humidity = humidity;
    }

    public K6_SendRealTimeWeather(byte[] d) {
        this(d[0] & 0xFF, d[1], d[2] & 0xFF, d[3] & 0xFF);
    }

    public byte[] getBytes() {
        return new byte[]{(byte) weatherCode, (byte) temperature, (byte) windSpeed, (byte) humidity};
    }

    public int getWeatherCode() { return weatherCode; }
    public int getTemperature() { return temperature; }

    @Override
    public String toString() {
        return "K6_SendRealTimeWeather{code=" + weatherCode + ", temp=" + temperature + ", wind=" + windSpeed
                + ", humidity=" + humidity + "}";
    }
}
