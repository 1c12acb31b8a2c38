/*
 * Adapts an AMap MapView to the IMapWrapper contract. The constructor takes the map from the view,
 * registers itself as load listener and location source, and picks Chinese or English labels from
 * the device locale. Callers push fixes through setMyLocationData, and the map receives them
 * through the listener it hands over in activate. Camera moves go through camera, which drops them
 * until onMapLoaded has set loaded. Drawing calls return the overlays they create, or an empty
 * list when there is no map, and the host must relay each lifecycle event, which is passed
 * straight to the MapView.
 */
package com.talsaro.v2.gps.map;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.PolylineOptions;
import com.talsaro.v2.gps.GPSMapInitUtils;
import com.talsaro.v2.gps.R;
import com.talsaro.v2.gps.map.gpsutils.L;
import com.talsaro.v2.gps.map.gpsutils.Util;
import com.talsaro.v2.gps.map.loc.PointData;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 高德地图相关封装类
 */
public class GaodeMapWrapper extends IMapWrapper.AMapWrapper implements
        LocationSource, AMap.OnMyLocationChangeListener, AMap.OnMapLoadedListener {

    /**
     * Registering this as location source means the map later calls activate with the listener
     * that setMyLocationData feeds.
     */
    public GaodeMapWrapper(MapView mapView) {
        super();
        this.mapView = mapView;
        this.map = mapView.getMap();
        this.map.setOnMapLoadedListener(this);
        this.map.setLocationSource(this);

        String language;
        // On API 24 and up the first entry of the user's locale list decides the language; older
        // releases read the default Locale instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            language = LocaleList.getDefault().get(0).getLanguage();
        } else {
            language = Locale.getDefault().getLanguage();
        }
        // Any language code containing "zh" gets Chinese labels; every other language gets
        // English.
        if (language.contains("zh")) {
            this.map.setMapLanguage(AMap.CHINESE);
        } else {
            this.map.setMapLanguage(AMap.ENGLISH);
        }

    }

    /**
     * Flags as last requested through setMyLocationConfig; both start true.
     */
    public boolean mNeedFollow = true;
    public boolean mMyLocationEnabled = true;

    /**
     * Most recent fix, stored even when null, so a later follow request replays exactly what was
     * last pushed.
     */
    public Location lastLocation;
    public AMap map;
    public MapView mapView;
    public MyLocationStyle locationStyle;
    public LocationSource.OnLocationChangedListener mLocationChangedListener;

    /**
     * Updates are discarded, not queued, while the map is null or not yet loaded, so camera moves
     * requested before onMapLoaded have no effect.
     */
    private void camera(CameraUpdate cameraUpdate, boolean animate) {
        if (map != null && isLoaded()) {
            if (animate)
                map.animateCamera(cameraUpdate);
            else
                map.moveCamera(cameraUpdate);
        }
    }

    @Override
    public void setMyLocationData(Location location) {
        this.lastLocation = location;
        // A null is stored before this return, so following will not replay an older fix, but a
        // null is never passed to the listener.
        if (location == null) return;
        L.wGps("mLocationChangedListener=" + mLocationChangedListener);
        // The listener stays null until the map calls activate, so fixes pushed earlier only
        // update lastLocation.
        if (mLocationChangedListener != null) {
            mLocationChangedListener.onLocationChanged(location);
        }
    }

    @Override
    public void changeMapType() {
        if (map != null ) {
            // Toggles between satellite and normal; any other current type switches to satellite.
            if (map.getMapType() == AMap.MAP_TYPE_SATELLITE) {
                map.setMapType(AMap.MAP_TYPE_NORMAL);
            } else {
                map.setMapType(AMap.MAP_TYPE_SATELLITE);
            }
        }
    }

    @Override
    public List<Object> drawLine(int color, List<PointData> lineDot) {
        ArrayList<Object> list = new ArrayList<>();
        if (map != null) {
            List<LatLng> latLngs = new ArrayList<>();
            // Each PointData becomes one vertex in list order; the returned list holds the single
            // polyline drawn, 12 px wide at z-index 5.
            for (PointData dot : lineDot) {
                latLngs.add(new LatLng(dot.getLat(), dot.getLng()));
            }
            list.add(map.addPolyline(new PolylineOptions()
                    .addAll(latLngs)
                    .useGradient(true)
                    .color(color)
                    .width(12)
                    .zIndex(5f)));
        }
        return list;
    }

    @Override
    public List<Object> drawLine(List<Integer> colorValues, List<PointData> lineDot) {
        ArrayList<Object> list = new ArrayList<>();
        if (map != null) {
            List<LatLng> latLngs = new ArrayList<>();
            for (PointData dot : lineDot) {
                latLngs.add(new LatLng(dot.getLat(), dot.getLng()));
            }
            // colorValues supplies per-vertex colors, which are blended along the line because
            // gradient is enabled.
            list.add(map.addPolyline(new PolylineOptions()
                    .addAll(latLngs)
                    .useGradient(true)
                    .colorValues(colorValues)
                    .width(12)
                    .zIndex(5f)));
        }
        return list;
    }

    @Override
    public List<Object> drawDot(PointData dot, DotType dotType) {
        ArrayList<Object> list = new ArrayList<>();
        if (map != null) {
            int resId = 0;
            // Each DotType has its own mipmap icon; a null dotType throws NullPointerException at
            // the switch.
            switch (dotType) {
                case START:
                    resId = R.mipmap.ico_start;
                    break;
                case END:
                    resId = R.mipmap.ico_end;
                    break;
                case MIDDLE:
                    resId = R.mipmap.ico_middle;
                    break;
            }

            // Anchor 0.5, 0.5 centers the icon on the point instead of pinning its bottom edge
            // there.
            Marker startMarker = map.addMarker(new MarkerOptions()
                    .position(new LatLng(dot.getLat(), dot.getLng()))
                    .icon(BitmapDescriptorFactory
                            .fromResource(resId))
                    .anchor(0.5f, 0.5f));

            list.add(startMarker);
        }
        return list;
    }

    @Override
    public void onMapLoaded() {
        // Only this callback sets loaded, which gates camera and zoom; the registered
        // MapLoadedCallback fires after the flag is set.
        loaded = true;
        if (mapLoadedCallback != null)
            mapLoadedCallback.onMapLoadedCallback();
    }

    @Override
    public void newLatLngZoom(PointData dot, int i, boolean animate) {
        L.wGps("maxzoom="+map.getMaxZoomLevel());
        // Integer.MAX_VALUE stands for the map's maximum zoom, which zoom passes for a single
        // point; any other value, such as 15, is used directly as the level.
        camera(CameraUpdateFactory
                .newLatLngZoom(new LatLng(dot.getLat(), dot.getLng()),
                        i == Integer.MAX_VALUE ? map
                                .getMaxZoomLevel() : i), animate);
    }

    @Override
    public void newLatLngBounds(List<PointData> mPoints, boolean animate) {
        // zoom calls this only with two or more points; the bounds cover all of them with 50 dp of
        // padding converted to pixels.
        LatLngBounds.Builder builder = LatLngBounds.builder();
        for (PointData dot : mPoints) {
            builder.include(new LatLng(dot.getLat(), dot.getLng()));
        }
        camera(CameraUpdateFactory.newLatLngBounds(builder
                .build(), Util.dp2px(50)), animate);
        log("setMyLocationData zoom="+map.getCameraPosition().zoom + "bear=" + map.getCameraPosition().bearing);
    }

    @Override
    public void activate(LocationSource.OnLocationChangedListener onLocationChangedListener) {

        // Keeps the map's listener so setMyLocationData can forward fixes to it; deactivate leaves
        // it in place.
        mLocationChangedListener = onLocationChangedListener;

        L.life();
    }

    @Override
    public void deactivate() {
        L.life();
    }

    @Override
    public void onMyLocationChange(Location location) {
        L.life();
    }


    /**
     * Applies the flags to the map; its only caller checks that map is non-null first.
     */
    private void setMyLocationConfigInternal(boolean enable, boolean needFollow) {

        // The style is built only on the first call; later calls update only its location type.
        if (locationStyle == null) {
            locationStyle = new MyLocationStyle();

            // Fix interval comes from GPSMapInitUtils, 5000 ms.
            locationStyle.interval(GPSMapInitUtils
                    .getDefaultLocationInterval());

            if (needFollow) {
                locationStyle
                        .myLocationType(2);
            } else {
                locationStyle
                        .myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);
            }
            // Alpha 0 makes the accuracy circle's border and fill fully transparent.
            locationStyle.strokeColor(Color.argb(0, 0, 0, 0))
                    .radiusFillColor(Color.argb(0, 0, 0, 0));

            map.setMyLocationStyle(locationStyle);

            map.getUiSettings().setMyLocationButtonEnabled(false);
        } else {
            locationStyle.myLocationType(needFollow ? 2
                    : MyLocationStyle.LOCATION_TYPE_LOCATE);
            map.setMyLocationStyle(locationStyle);
        }

        // Applied on every call, so enabling or disabling takes effect whether or not the style
        // was just built.
        map.setMyLocationEnabled(enable);

        // Replays lastLocation so the map gets the latest known fix at once instead of waiting for
        // the next push.
        if (needFollow) {
            setMyLocationData(lastLocation);
        }
    }

    /**
     * MapView needs each host lifecycle event relayed, starting with onCreate before the map is
     * shown.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        mapView.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        mapView.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onLowMemory() {
        mapView.onLowMemory();
    }

    @Override
    public void onResume() {
        mapView.onResume();
    }

    @Override
    public void onPause() {
        mapView.onPause();
    }

    @Override
    public void clear() {
        if (map != null) {
            // Removes every overlay, including the polylines and markers returned by the draw
            // methods.
            map.clear();
        }
    }

    @Override
    public void snapshot(SnapshotCallback callback) {
        // Only the single-argument callback forwards the bitmap; the two-argument variant does
        // nothing.
        map.getMapScreenShot(new AMap.OnMapScreenShotListener() {
            @Override
            public void onMapScreenShot(Bitmap bitmap) {
                callback.onSnapshotReady(bitmap);
            }

            @Override
            public void onMapScreenShot(Bitmap bitmap, int i) {
            }
        });
    }

    @Override
    public void setMyLocationConfig(boolean enableLocation, boolean needFollow) {
        // Flags are stored even when there is no map and applied immediately when there is one.
        mMyLocationEnabled = enableLocation;
        mNeedFollow = needFollow;

        if(map != null)
        {
            setMyLocationConfigInternal(enableLocation, needFollow);
        }
    }

    @Override
    public void setAllGesturesEnabled(boolean enabled) {
        map.getUiSettings().setAllGesturesEnabled(enabled);
    }

    private void log(String str) {

    }
}
