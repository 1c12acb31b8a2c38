/*
 * Defines the common contract for location sources, plus a base class that holds the listener and
 * the one-shot flag. Subclasses deliver fixes through notifyLocation or through the listener
 * directly. They set requestingOnce in requestOnceLocation so that their first accepted fix stops
 * updates.
 */
package com.talsaro.v2.gps.map.loc;

import android.app.Notification;
import android.location.Location;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;

public interface ILocationClient {
    /**
     * 定位成功时的回调
     */
    interface MyLocationChangeListener {
        void onMyLocationChange(Location aMapLocation);
    }
    /**
     * 提供的类型
     */
    enum ProviderType {
        SYSTEM,     // 使用系统自带的GPS提供
        BAIDU,      // 使用百度提供的定位
        GOOGLE      // 使用google gms提供定位
    }
    Location obtainLastKnowLocation();          //getLastKnownLocation从上次缓存中获取最后的位置
    void setOnMyLocationChangeListener(MyLocationChangeListener myLocationChangeListener);
    void requestOnceLocation();
    void start();
    void stop();
    void enableBackgroundLocation(boolean enable, int notifyId, Notification notification);
    //计算俩个点之间的距离
    double distance(Location loc1,Location loc2);

    abstract class ALocationClient implements ILocationClient
    {
        public MyLocationChangeListener listener;
        /**
         * Set by requestOnceLocation. A subclass clears it when the first usable fix arrives, just
         * before calling stop.
         */
        public boolean requestingOnce = false; // 一次性定位成功后会被关闭
        public ALocationClient(MyLocationChangeListener listener) {
            setOnMyLocationChangeListener(listener);
        }
        @Override
        public void setOnMyLocationChangeListener(MyLocationChangeListener listener) {
            this.listener = listener;
        }
        public void notifyLocation(Location location){
            if (listener != null) {
                listener.onMyLocationChange(location);  //回调
            }
        }
        public LatLng firstPoint,secondPoint;
        /**
         * 返回距离（m）
         */
        @Override
        public double distance(Location location1, Location location2) {
            // firstPoint and secondPoint are overwritten on each call. The result is AMap's
            // straight-line distance in metres between the two latitude/longitude pairs; altitude
            // plays no part.
            firstPoint = new LatLng(location1.getLatitude(), location1.getLongitude());
            secondPoint = new LatLng(location2.getLatitude(), location2.getLongitude());
            return AMapUtils.calculateLineDistance(firstPoint, secondPoint);
        }
    }

}
