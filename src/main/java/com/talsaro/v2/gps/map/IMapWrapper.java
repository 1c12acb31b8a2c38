/*
 * Declares the map operations shared by the Gaode and Google wrappers, so callers can draw, move
 * the camera and relay lifecycle events without knowing the backend. AMapWrapper holds the loaded
 * flag and load callback, which subclasses set from their own load handlers, and turns a point
 * list into a camera move.
 */
package com.talsaro.v2.gps.map;

import android.graphics.Bitmap;
import android.location.Location;
import android.os.Bundle;

import com.talsaro.v2.gps.map.loc.PointData;

import java.util.List;

public interface IMapWrapper
{
    void changeMapType();

    List<Object> drawDot(PointData dot, DotType dotType);

    /**
     * Both overloads return the overlay objects they create, empty when nothing was drawn.
     */
    List<Object> drawLine(int colorValues, List<PointData> mPoints);


    List<Object> drawLine(List<Integer> colorValues, List<PointData> mPoints);

    void newLatLngBounds(List<PointData> mPoints, boolean animate);


    /**
     * Integer.MAX_VALUE for i requests the map's maximum zoom.
     */
    void newLatLngZoom(PointData dot, int i,boolean animate);

    void setMyLocationData(Location location);

    void setAllGesturesEnabled(boolean b);

    void setMyLocationConfig(boolean enableLocation, boolean needFollow);

    void zoom(List<PointData> list,boolean a);


    boolean isLoaded();

    void setOnMapLoadedCallback(MapLoadedCallback callback);

    void snapshot(SnapshotCallback callback);

    void onCreate(Bundle savedInstanceState);

    void onDestroy();

    void onSaveInstanceState(Bundle outState);

    void onLowMemory();

    void onResume();

    void onPause();

    void clear();

    interface MapLoadedCallback
    {
        void onMapLoadedCallback();
    }

    interface SnapshotCallback
    {
        void onSnapshotReady(Bitmap snapshot);
    }

    enum DotType
    {
        START, END, MIDDLE
    }


    abstract class AMapWrapper implements IMapWrapper {
        public MapLoadedCallback mapLoadedCallback;
        /**
         * Set only by subclasses when their map finishes loading; nothing in these classes sets it
         * back to false.
         */
        public boolean loaded = false;

        @Override
        public boolean isLoaded() {
            return loaded;
        }

        @Override
        public void setOnMapLoadedCallback(MapLoadedCallback mapLoadedCallback) {
            this.mapLoadedCallback = mapLoadedCallback;
        }

        @Override
        public void zoom(List<PointData> list, boolean animate) {
            if (isLoaded()) {
                switch (list.size()) {
                    case 0:
                        break;
                    case 1:
                        newLatLngZoom(list.get(0), Integer.MAX_VALUE, animate);
                        break;
                    default:
                        newLatLngBounds(list, animate);
                        break;
                }
            }
        }
    }




}
