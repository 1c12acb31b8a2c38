package com.talsaro.v2.gps.map;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.talsaro.v2.gps.GPSMapInitUtils;
import com.talsaro.v2.gps.map.loc.GaodeLocationClient;
import com.talsaro.v2.gps.map.loc.GoogleLocationClient;
import com.talsaro.v2.gps.map.loc.ILocationClient;
import com.talsaro.v2.gps.map.loc.SystemLocationClient;

/**
 * Picks the map and the location source for the map type given to GPSMapInitUtils.init: AMap
 * (Gaode) for type 0, Google otherwise. Google's fused location needs Play services; without them
 * the platform's location manager serves.
 */
public class MapFactory {

    public static ILocationClient createLocationClient(Context context, ILocationClient.MyLocationChangeListener listener) {
        if (!GPSMapInitUtils.isForeign()) {
            return new GaodeLocationClient(context, listener);
        }
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS) {
            return new GoogleLocationClient(context, listener);
        }
        return new SystemLocationClient(context, listener);
    }
}
