/*
 * transform(lat, lon) first checks a bounding box. Inside it, the two polynomials give raw offsets
 * in metres from the point's distance to 105°E, 35°N. These are then turned into degrees using the
 * ellipsoid's curvature radii at that latitude. The Location overload writes the result back into
 * the same object.
 */
package com.talsaro.v2.gps.map.gpsutils;

import android.location.Location;

/**
 * Shifts WGS-84 fixes into the GCJ-02 datum that maps of mainland China are drawn in (Krasovsky
 * ellipsoid, the published offset polynomials).
 */
public class GpsCorrect {

    /**
     * Semi-major axis in metres; EE is the first eccentricity squared.
     */
    static final double A = 6378245.0;
    static final double EE = 0.00669342162296594323;

    /**
     * Moves the location in place; points outside China are left as they are.
     */
    public static void transform(Location location) {
        double[] out = transform(location.getLatitude(), location.getLongitude());
        location.setLatitude(out[0]);
        location.setLongitude(out[1]);
    }

    /**
     * {latitude, longitude} in GCJ-02.
     */
    public static double[] transform(double wgLat, double wgLon) {
        // The test is a latitude–longitude rectangle, not the country's outline. Points outside it
        // come back unchanged in a new array.
        if (outOfChina(wgLat, wgLon)) {
            return new double[]{wgLat, wgLon};
        }
        // x is the longitude offset from 105°E and y the latitude offset from 35°N; transformLat
        // and transformLon both take them in that order.
        double dLat = transformLat(wgLon - 105.0, wgLat - 35.0);
        double dLon = transformLon(wgLon - 105.0, wgLat - 35.0);
        double radLat = wgLat / 180.0 * Math.PI;
        double magic = Math.sin(radLat);
        // magic = 1 − e²·sin²φ. The meridian radius is a(1 − e²)/magic^1.5, used for latitude, and
        // the parallel's radius is a·cos φ/√magic, used for longitude. Dividing the metre offsets
        // by radius·π/180 gives degrees.
        magic = 1 - EE * magic * magic;
        double sqrtMagic = Math.sqrt(magic);
        dLat = (dLat * 180.0) / ((A * (1 - EE)) / (magic * sqrtMagic) * Math.PI);
        dLon = (dLon * 180.0) / (A / sqrtMagic * Math.cos(radLat) * Math.PI);
        return new double[]{wgLat + dLat, wgLon + dLon};
    }

    static boolean outOfChina(double lat, double lon) {
        // For example, 22.3°N 114.2°E lies inside and gets shifted, while 51.5°N −0.1°E fails the
        // first test (lon < 72.004) and stays as it is.
        return lon < 72.004 || lon > 137.8347 || lat < 0.8293 || lat > 55.8271;
    }

    static double transformLat(double x, double y) {
        double ret = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(y * Math.PI) + 40.0 * Math.sin(y / 3.0 * Math.PI)) * 2.0 / 3.0;
        ret += (160.0 * Math.sin(y / 12.0 * Math.PI) + 320 * Math.sin(y * Math.PI / 30.0)) * 2.0 / 3.0;
        return ret;
    }

    static double transformLon(double x, double y) {
        double ret = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(x * Math.PI) + 40.0 * Math.sin(x / 3.0 * Math.PI)) * 2.0 / 3.0;
        ret += (150.0 * Math.sin(x / 12.0 * Math.PI) + 300.0 * Math.sin(x / 30.0 * Math.PI)) * 2.0 / 3.0;
        return ret;
    }
}
