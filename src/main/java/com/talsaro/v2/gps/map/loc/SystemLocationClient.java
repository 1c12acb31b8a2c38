/*
 * Location source built on the platform LocationManager. start subscribes this object to both the
 * GPS and the network provider, and stop removes that subscription. Fixes arrive in
 * onLocationChanged and go straight to the listener. No position is cached, so
 * obtainLastKnowLocation returns null.
 */
package com.talsaro.v2.gps.map.loc;

import android.app.Notification;
import android.content.Context;
import android.location.GpsStatus;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import com.talsaro.v2.gps.map.gpsutils.L;

public class SystemLocationClient extends ILocationClient.ALocationClient implements LocationListener, GpsStatus.Listener {
    public final LocationManager mMg;

    public SystemLocationClient(Context context,ILocationClient.MyLocationChangeListener listener) {
        super(listener);
        mMg = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }
    @Override
    public void onLocationChanged(Location aMapLocation) {
        if(aMapLocation == null){
            return;
        }
        // In once mode, the first fix from either provider clears the flag, and stop removes both
        // subscriptions before the listener sees the fix.
        if(requestingOnce) {
            requestingOnce = false;
            stop();
        }
        if (listener != null) {
            listener.onMyLocationChange(aMapLocation);  //回调
        }
    }

    @Override
    public void onProviderDisabled(String provider) {
        L.life();
    }

    @Override
    public void onProviderEnabled(String provider) {
        L.life();
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
        L.life();
    }

    @Override
    public void onGpsStatusChanged(int event) {
    }

    @Override
    public Location obtainLastKnowLocation() {
        return null;
    }

    @Override
    public void requestOnceLocation() {
        requestingOnce = true;
        start();
    }

    @Override
    public void start() {
        // Both providers use a minimum time of 5000 ms and a minimum distance of 0, so no movement
        // threshold applies. One listener serves both, so fixes from the two providers arrive
        // interleaved.
        mMg.requestLocationUpdates(LocationManager.GPS_PROVIDER, 5000, 0, this);
        mMg.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 5000, 0, this);
    }

    @Override
    public void stop() {
        mMg.removeUpdates(this);
    }

    @Override
    public void enableBackgroundLocation(boolean enable, int i, Notification notification) {
    }
}
