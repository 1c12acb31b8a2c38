package com.talsaro.v2.gps.map.gpsutils;

import android.os.Handler;

import java.util.Locale;

/**
 * The sport stopwatch: counts whole seconds on the given handler while started and shows them as
 * hh:mm:ss.
 */
public class HhMmSs {

    public interface TimeCallback {
        /**
         * Once per counted second, before timeUpdate.
         */
        void timePerSecond();

        void timeUpdate(HhMmSs s, String text);
    }

    public final Handler handler;
    public int s;
    public boolean running;
    public TimeCallback callback;

    public final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            s++;
            handler.postDelayed(this, 1000);
            if (callback != null) {
                callback.timePerSecond();
                callback.timeUpdate(HhMmSs.this, HhMmSs.this.toString());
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
     * Starts or resumes counting; a running stopwatch is left as it is.
     */
    public void start() {
        if (running) {
            return;
        }
        running = true;
        handler.postDelayed(tick, 1000);
    }

    /**
     * Stops counting; the seconds so far are kept.
     */
    public void pause() {
        running = false;
        handler.removeCallbacks(tick);
    }

    /**
     * Stops for good at the end of a sport: no tick stays queued on the handler. The count stays
     * readable, since the record is saved from it afterwards.
     */
    public void clear() {
        pause();
    }

    public int getS() {
        return s;
    }

    @Override
    public String toString() {
        return String.format(Locale.US, "%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
    }
}
