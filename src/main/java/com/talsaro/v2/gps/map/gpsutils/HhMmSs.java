package com.talsaro.v2.gps.map.gpsutils;

import android.os.Handler;

import java.util.Locale;

/**
 * The sport stopwatch on the given handler: a beat every second (the sport's per-second work runs
 * on it, paused or not) that counts the seconds while started; shown as hh:mm:ss.
 */
public class HhMmSs {

    public interface TimeCallback {
        /**
         * Every second, also while the stopwatch is paused.
         */
        void timePerSecond();

        /**
         * After each counted second.
         */
        void timeUpdate(HhMmSs s, String text);
    }

    public final Handler handler;
    public int s;
    public boolean counting;
    public boolean beating;
    public TimeCallback callback;

    public final Runnable beat = new Runnable() {
        @Override
        public void run() {
            handler.postDelayed(this, 1000);
            if (counting) {
                s++;
            }
            if (callback != null) {
                callback.timePerSecond();
                if (counting) {
                    callback.timeUpdate(HhMmSs.this, HhMmSs.this.toString());
                }
            }
        }
    };

    /**
     * @param startSeconds seconds already counted (a restored sport goes on from there)
     */
    public HhMmSs(Handler handler, int startSeconds) {
        this.handler = handler;
        this.s = startSeconds;
    }

    public void setCallback(TimeCallback callback) {
        this.callback = callback;
    }

    /**
     * Counts from now on; the beat starts with the first start.
     */
    public void start() {
        counting = true;
        if (!beating) {
            beating = true;
            handler.postDelayed(beat, 1000);
        }
    }

    /**
     * Stops counting; the seconds so far are kept and the beat goes on.
     */
    public void pause() {
        counting = false;
    }

    /**
     * Stops the beat at the end of the sport. The count stays readable, since the record is saved
     * from it afterwards.
     */
    public void clear() {
        counting = false;
        beating = false;
        handler.removeCallbacks(beat);
    }

    public int getS() {
        return s;
    }

    @Override
    public String toString() {
        return String.format(Locale.US, "%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
    }
}
