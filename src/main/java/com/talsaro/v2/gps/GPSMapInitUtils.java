/*
 * Holds process-wide static map settings: init stores the chosen map type and the Application that
 * other classes read back through getInstance, and fixed defaults for location interval, zoom and
 * user id come back as constants.
 */
package com.talsaro.v2.gps;

import android.app.Application;

public class GPSMapInitUtils {

    public static int mMapType;
    public static Application instance;

    public static void init(int mapType, Application app, Class gpsMapInterface){
        GPSMapInitUtils.mMapType = mapType;
        GPSMapInitUtils.setApp(app);
    }

    public static boolean isForeign(){
        // True for any map type other than 0.
        return mMapType != 0;
    }

    public static Application getInstance() {
        return instance;
    }

    public static void setApp(Application app) {
        GPSMapInitUtils.instance = app;
    }

    public static void clear(){

    }

    public static int getDefaultLocationInterval(){
        return 5000;
    }


    public static String getUserId(){
        return "myid";
    }

    public static int getDefaultZoom()
    {
        return 15;
    }

}
