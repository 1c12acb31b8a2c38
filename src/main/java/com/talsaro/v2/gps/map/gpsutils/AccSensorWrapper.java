package com.talsaro.v2.gps.map.gpsutils;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Listens to the accelerometer and tells, once per call, whether the phone has lain still since
 * the previous call: the strength of the readings then stays within a small band.
 */
public class AccSensorWrapper implements SensorEventListener {

    /**
     * m/s²: a hand-held phone of a walking person swings well beyond this.
     */
    public static final float STILL_BAND = 0.6f;

    public SensorManager sensorManager;
    public float min = Float.MAX_VALUE;
    public float max = -Float.MAX_VALUE;
    public int samples;

    public AccSensorWrapper(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        Sensor sensor = sensorManager == null ? null : sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (sensor != null) {
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    /**
     * True when the readings since the last call stayed within STILL_BAND; with no reading at all
     * (no sensor) it is false, so nothing pauses for lack of data. Starts a new period.
     */
    public synchronized boolean isMotionless() {
        boolean still = samples > 0 && max - min < STILL_BAND;
        samples = 0;
        min = Float.MAX_VALUE;
        max = -Float.MAX_VALUE;
        return still;
    }

    public void close() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
    }

    @Override
    public synchronized void onSensorChanged(SensorEvent event) {
        float x = event.values[0], y = event.values[1], z = event.values[2];
        float g = (float) Math.sqrt(x * x + y * y + z * z);
        min = Math.min(min, g);
        max = Math.max(max, g);
        samples++;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
