/*
 * Counts satellites in two independent ways. An instance registered through start receives
 * GpsStatus events. On each satellite-status event it recounts the total satellites and those used
 * in a fix into mTotalCount and mUsedCount, which the getters return; stop unregisters it. The
 * static computeUsedGpsCount instead registers a GnssStatus callback that stores the reported
 * satellite total in satelliteCount.
 */
package com.talsaro.v2.gps.map.loc;

import android.content.Context;
import android.location.GnssStatus;
import android.location.GpsSatellite;
import android.location.GpsStatus;
import android.location.LocationManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

public class GpsStateHelper implements GpsStatus.Listener {
    public final LocationManager mMg;
    public int mUsedCount = 0;
    public int mTotalCount = 0;

    public GpsStateHelper(Context context) {
        mMg = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * Example: 10 satellites listed, 6 with usedInFix, gives mTotalCount 10 and mUsedCount 6. Both
     * fields are written only after the loop ends.
     */
    private void computeGpsCount() {
        int gpsCount = 0;
        int usedGpsCount = 0;
        Iterable<GpsSatellite> satellites = mMg.getGpsStatus(null).getSatellites();
        for(GpsSatellite satellite : satellites) {
            ++gpsCount;
            if (satellite.usedInFix()) {
                ++usedGpsCount;
            }
        }
        mUsedCount = usedGpsCount;
        mTotalCount = gpsCount;
    }

    public int getTotalCount() {
        return mTotalCount;
    }

    public int getUsedCount() {
        return mUsedCount;
    }

    /**
     * Written only by satelliteStatusCallback. It holds getSatelliteCount, which counts all
     * reported satellites, not just those used in a fix.
     */
    public static int satelliteCount = 0;
    /**
     * Returns satelliteCount as it stands at the call, which is 0 until a callback has arrived; a
     * newly reported figure shows up only on later calls. Below API N nothing is registered. Each
     * call registers the same callback again.
     */
    public static int computeUsedGpsCount(LocationManager locationManager)
    {
       try {
           if (locationManager != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
               locationManager.registerGnssStatusCallback(satelliteStatusCallback);
           }
       }
       catch (Exception k)
       {
           k.printStackTrace();
       }
       catch (Error k)
       {
           k.printStackTrace();
       }
        return satelliteCount;
    }
    @RequiresApi(api = Build.VERSION_CODES.N)
    public static GnssStatus.Callback satelliteStatusCallback = new GnssStatus.Callback() {
        @Override
        public void onSatelliteStatusChanged(@NonNull GnssStatus status) {
            super.onSatelliteStatusChanged(status);
            try {
                satelliteCount = status.getSatelliteCount();
            }
            catch (Exception k)
            {
                k.printStackTrace();
            }
            catch (Error k)
            {
                k.printStackTrace();
            }
        }
    };
    @Override
    public void onGpsStatusChanged(int event) {
        switch (event) {
            case GpsStatus.GPS_EVENT_FIRST_FIX:
                break;
            case GpsStatus.GPS_EVENT_SATELLITE_STATUS:
                computeGpsCount();
                break;
            case GpsStatus.GPS_EVENT_STARTED:
                break;
            case GpsStatus.GPS_EVENT_STOPPED:
                break;
        }
    }

    public void start() {
        mMg.addGpsStatusListener(this);
        // Reset after registering, so the getters read 0 until the first satellite-status event.
        // stop leaves the last counts in place.
        mUsedCount = mTotalCount = 0;
    }

    public void stop() {
        mMg.removeGpsStatusListener(this);
    }
}
