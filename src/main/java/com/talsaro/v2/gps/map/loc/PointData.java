/*
 * Serializable record of one track point: coordinates, accuracy, speed, route, altitude and a time
 * in seconds. The static helpers convert between lists of points and AMap LatLng lists. toString
 * renders the time through TimeUtil after scaling seconds to milliseconds.
 */
package com.talsaro.v2.gps.map.loc;

import com.amap.api.maps.model.LatLng;
import com.talsaro.v2.gps.map.gpsutils.TimeUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.text.util.TextHelpers;

public class PointData implements Serializable {

    /**
     * currentTime and altitude stay 0 with this constructor.
     */
    public PointData(double lat, double lng, double accuracy, double speed, int route) {
        this.lat = lat;
        this.lng = lng;
        this.accuracy = accuracy;
        this.speed = speed;
        this.route = route;
    }

    public PointData(double lat, double lng, double accuracy, double speed, int route, int currentTime) {
        this.lat = lat;
        this.lng = lng;
        this.accuracy = accuracy;
        this.speed = speed;
        this.route = route;
        this.currentTime = currentTime;
    }

    /**
     * Delegates to the six-argument constructor, then adds altitude.
     */
    public PointData(double lat, double lng, double accuracy, double speed, int route, int currentTime, double altitude) {
        this(lat, lng, accuracy, speed, route, currentTime);
        this.altitude = altitude;
    }

    public double lat;
    public double lng;
    public double accuracy;
    public double speed;
    /**
     * Seconds held as an int; toString multiplies by 1000L to get milliseconds.
     */
    public int currentTime;
    public int route;
    public double altitude;//海拔

    /**
     * Only coordinates carry over: accuracy, speed and route become 0, and time and altitude keep
     * their default 0. Converting points to LatLng and back therefore loses every other field. An
     * empty input gives an empty list.
     */
    public static List<PointData> LatLngList2PointData(List<LatLng> list) {
        List<PointData> pointDataList = new ArrayList<>();
        for (LatLng latLng : list) {
            pointDataList.add(new PointData(latLng.latitude, latLng.longitude, 0, 0, 0));
        }
        return pointDataList;
    }

    public static List<LatLng> pointData2LatLngList(List<PointData> list) {
        List<LatLng> latLngList = new ArrayList<>();
        for (PointData pointData : list) {
            latLngList.add(pointData.getLatLan());
        }
        return latLngList;
    }

    public double getAccuracy() {
        return accuracy;
    }

    public void setAccuracy(double accuracy) {
        this.accuracy = accuracy;
    }

    public double getAltitude() {
        return altitude;
    }

    public void setAltitude(double altitude) {
        this.altitude = altitude;
    }

    public int getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(int currentTime) {
        this.currentTime = currentTime;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    /**
     * Builds a new LatLng from the current lat and lng on every call.
     */
    public LatLng getLatLan() {
        return new LatLng(lat, lng);
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public int getRoute() {
        return route;
    }

    public void setRoute(int route) {
        this.route = route;
    }

    public double getSpeed() {
        return speed;
    }

    public void setSpeed(double speed) {
        this.speed = speed;
    }

    @Override
    public String toString() {
        // The 1000L makes the product a long. As an int, 3,000,000 seconds times 1000 would pass
        // 2,147,483,647 and wrap; as a long it is 3,000,000,000 ms.
        return TextHelpers.newBuilderFromString("PointData{lat=").append(lat)
                .append(", lng=").append(lng)
                .append(", accuracy=").append(accuracy)
                .append(", speed=").append(speed)
                .append(", route=").append(route)
                .append(", altitude=").append(altitude)
                .append(", currentTime=").append(TimeUtil.long2String(currentTime * 1000L))
                .append('}')
                .toString();
    }
}
