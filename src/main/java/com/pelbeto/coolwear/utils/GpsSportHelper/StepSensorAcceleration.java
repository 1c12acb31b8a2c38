package com.pelbeto.coolwear.utils.GpsSportHelper;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Counts steps from the accelerometer for phones without a step counter: a step is a peak of the
 * readings' strength that stands out from the valley before it, at least 250 ms after the last
 * step. The callback gets the running total.
 */
public class StepSensorAcceleration implements SensorEventListener {

    /**
     * m/s² between a valley and the next peak.
     */
    public static final float MIN_SWING = 2f;
    public static final long MIN_STEP_INTERVAL_MS = 250;

    public Context context;
    public StepCallBack stepCallBack;
    public SensorManager sensorManager;
    public int stepCount;
    public float last = -1;
    public float valley = Float.MAX_VALUE;
    public boolean rising;
    public long lastStepTime;

    public StepSensorAcceleration(Context context, StepCallBack stepCallBack) {
        this.context = context;
        this.stepCallBack = stepCallBack;
    }

    public void registerStep() {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (sensor != null) {
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float x = event.values[0], y = event.values[1], z = event.values[2];
        float g = (float) Math.sqrt(x * x + y * y + z * z);
        if (last >= 0) {
            if (g > last) {
                if (!rising) {
                    valley = last;
                }
                rising = true;
            } else if (g < last && rising) {
                rising = false;
                long now = event.timestamp / 1000000;
                if (last - valley >= MIN_SWING && now - lastStepTime >= MIN_STEP_INTERVAL_MS) {
                    lastStepTime = now;
                    stepCount++;
                    stepCallBack.Step(stepCount);
                }
            }
        }
        last = g;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
