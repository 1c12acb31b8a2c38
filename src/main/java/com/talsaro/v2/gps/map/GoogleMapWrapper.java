/*
 * Adapts a Google Maps MapView to IMapWrapper. The map arrives asynchronously: the constructor
 * requests it, and until onMapReady runs mMap is null, so draw calls return empty lists and config
 * calls only store flags. onMapReady then registers the load callback and applies the stored
 * location flags, and only onMapLoaded sets loaded, which gates camera moves. Fixes pushed through
 * setMyLocationData go to the listener the map gives to activate and, while following, also pan
 * the camera.
 */
package com.talsaro.v2.gps.map;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.location.Location;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.LocationSource;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.talsaro.v2.gps.GPSMapInitUtils;
import com.talsaro.v2.gps.R;
import com.talsaro.v2.gps.map.gpsutils.L;
import com.talsaro.v2.gps.map.gpsutils.Util;
import com.talsaro.v2.gps.map.loc.PointData;

import java.util.ArrayList;
import java.util.List;

/**
 * 使用Google地图相关封装类
 */
public class GoogleMapWrapper extends IMapWrapper.AMapWrapper implements OnMapReadyCallback,

        LocationSource,
        GoogleMap.OnMyLocationChangeListener, GoogleMap.OnMapLoadedCallback {

    /**
     * Null until onMapReady; every method that touches it either checks for null first or is only
     * reached once it is set.
     */
    public GoogleMap mMap;
    public MapView mMapView;

    public GoogleMapWrapper(MapView mapView) {
        super();
        this.mMapView = mapView;
        // The map object is delivered later through onMapReady, not returned here.
        this.mMapView.getMapAsync(this);
    }

    /**
     * Requested flags, held here until onMapReady can apply them.
     */
    public boolean mNeedFollow = true;
    public boolean mMyLocationEnabled = true;

    /**
     * Last pushed fix, stored even when null and replayed when follow is requested.
     */
    public Location lastLocation;
    public LocationSource.OnLocationChangedListener mLocationChangedListener;

    /**
     * Drops updates while the map is missing or not loaded; nothing is queued.
     */
    private void camera(CameraUpdate update, boolean animate) {
        if (mMap != null && isLoaded()) {
            if (animate)
                mMap.animateCamera(update);
            else
                mMap.moveCamera(update);
        }
    }

    @Override
    public void setMyLocationData(Location location) {
        this.lastLocation = location;
        if (location == null) return;
        if (mLocationChangedListener != null) {
            mLocationChangedListener.onLocationChanged(location);
        }
        // Unlike camera, this pans without checking loaded; newLatLng changes only the target, so
        // the current zoom is kept.
        if (mMap != null && mNeedFollow) {
            //如果位置发生变化,这边就需要设置canter移动,或者overlay.
            //否则不设置
            CameraUpdate update = CameraUpdateFactory.newLatLng(new LatLng(location.getLatitude(),location.getLongitude()));
            mMap.animateCamera(update);
        }

    }

    @Override
    public void changeMapType() {
        if (mMap != null) {
            // Toggles between satellite and normal; any other current type switches to satellite.
            if (mMap.getMapType() == GoogleMap.MAP_TYPE_SATELLITE) {
                mMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
            } else {
                mMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
            }
        }
    }

    @Override
    public List<Object> drawLine(int color, List<PointData> lineDot) {
        ArrayList<Object> list = new ArrayList<>();

        if (mMap != null) {
            List<LatLng> latLngs = new ArrayList<>();
            for (PointData dot : lineDot) {
                latLngs.add(new LatLng(dot.getLat(), dot.getLng()));
            }
            // One polyline through the points in list order, 12 px wide at z-index 5.
            list.add(mMap.addPolyline(new PolylineOptions()
                    .addAll(latLngs)
                    .color(color)
                    .width(12)
                    .zIndex(5f)));
        }
        return list;
    }

    @Override
    public List<Object> drawLine(List<Integer> colorValues, List<PointData> lineDot) {
        ArrayList<Object> list = new ArrayList<>();

        if (mMap != null) {
            List<LatLng> latLngs = new ArrayList<>();
            for (PointData dot : lineDot) {
                latLngs.add(new LatLng(dot.getLat(), dot.getLng()));
            }
            // The whole line is drawn in the single color MapDrawHelper.COLOR_GREEN.
            list.add(mMap.addPolyline(new PolylineOptions()
                    .addAll(latLngs)
                    .color(MapDrawHelper.COLOR_GREEN)
                    .width(12)
                    .zIndex(5f)));
        }
        return list;
    }

    @Override
    public List<Object> drawDot(PointData dot, DotType dotType) {
        ArrayList<Object> list = new ArrayList<>();
        if (mMap != null) {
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

            Marker startMarker = mMap.addMarker(new MarkerOptions()
                    .position(new LatLng(dot.getLat(), dot.getLng()))
                    .icon(BitmapDescriptorFactory
                            .fromResource(resId))
                    .anchor(0.5f, 0.5f));

            list.add(startMarker);
        }
        return list;
    }



    @Override
    public void newLatLngZoom(PointData dot, int i, boolean animate) {
        // Integer.MAX_VALUE means the map's maximum zoom; zoom passes it for a one-point list.
        if (mMap == null) return;
        camera(CameraUpdateFactory
                .newLatLngZoom(new LatLng(dot.getLat(), dot.getLng()),
                        i == Integer.MAX_VALUE ? mMap.getMaxZoomLevel() : i
                ), animate);
    }

    @Override
    public void newLatLngBounds(List<PointData> mPoints, boolean animate) {
        // Reached from zoom only with two or more points; 50 dp of padding keeps the outermost
        // points off the view edges.
        LatLngBounds.Builder builder = LatLngBounds.builder();
        for (PointData dot : mPoints) {
            builder.include(new LatLng(dot.getLat(), dot.getLng()));
        }
        camera(CameraUpdateFactory.newLatLngBounds(builder
                .build(), Util.dp2px(50)), animate);
    }

    @Override
    public void activate(LocationSource.OnLocationChangedListener onLocationChangedListener) {

        // Keeps the map's listener so setMyLocationData can forward fixes to it.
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


    private void setMyLocationConfigInternal(boolean enable, boolean needFollow) {
        // Only a change of state is acted on, so a repeat call with the same enable skips
        // re-registering the source and listener.
        if(enable != mMap.isMyLocationEnabled() ) {
            //定位开启状态发生变化,且已有定位权限时才切换
            if(ContextCompat.checkSelfPermission(GPSMapInitUtils.getInstance(),
                    Manifest.permission.ACCESS_FINE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(GPSMapInitUtils.getInstance(),
                    Manifest.permission.ACCESS_COARSE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED
                    ) {
                mMap.setMyLocationEnabled(enable);
            }

            // Reads the map's real state, so the source and listener are attached only if enabling
            // actually took effect.
            if(mMap.isMyLocationEnabled()) {
                // With this as location source the map shows the fixes pushed through
                // setMyLocationData instead of its own provider's.
                mMap.setLocationSource(this);
                mMap.setOnMyLocationChangeListener(this);
                mMap.getUiSettings().setMyLocationButtonEnabled(false);
            }

        }

        // Replays the last fix, which also pans the camera because mNeedFollow matches needFollow
        // on every path that reaches here.
        if(needFollow) {
            setMyLocationData(lastLocation );
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // An empty Bundle is passed instead of null, so MapView.onCreate always receives a bundle.
        if(savedInstanceState != null) {
            mMapView.onCreate(savedInstanceState);
        } else {
            mMapView.onCreate(new Bundle());
        }
    }

    @Override
    public void onDestroy() {
        mMapView.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    public void onLowMemory() {
        mMapView.onLowMemory();
    }

    @Override
    public void onResume() {
        mMapView.onResume();
    }

    @Override
    public void onPause() {
        mMapView.onPause();
    }

    @Override
    public void clear() {
        if (mMap != null) {
            mMap.clear();
        }
    }

    @Override
    public void snapshot(SnapshotCallback callback) {
        // Without a map the callback is never invoked.
        if(mMap == null) {
            return;
        }
        mMap.snapshot(new GoogleMap.SnapshotReadyCallback() {
            @Override
            public void onSnapshotReady(Bitmap bitmap) {
                callback.onSnapshotReady(bitmap);
            }
        });
    }

    @Override
    public void setMyLocationConfig(boolean enableLocation, boolean needFollow) {
        mMyLocationEnabled  =enableLocation;
        mNeedFollow = needFollow;

        if(mMap != null)
        {
            setMyLocationConfigInternal(enableLocation,needFollow);
        }
    }

    @Override
    public void setAllGesturesEnabled(boolean enabled) {
        // Ignored until the map is ready.
        if (mMap != null && mMap.getUiSettings() != null)
            mMap.getUiSettings().setAllGesturesEnabled(enabled);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.mMap = googleMap;

        try {
            // Initialization failures are printed and swallowed, so setup continues.
            MapsInitializer.initialize(mMapView.getContext());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Registered here because the map object does not exist earlier; loaded stays false until
        // it fires.
        this.mMap.setOnMapLoadedCallback(this);

        // Applies whatever setMyLocationConfig stored before the map was ready, or the initial
        // true, true.
        setMyLocationConfigInternal( mMyLocationEnabled, mNeedFollow );
    }

    @Override
    public void onMapLoaded() {
        // Only this sets loaded, enabling camera and zoom before the registered callback runs.
        loaded = true;
        if (mapLoadedCallback != null) {
            mapLoadedCallback.onMapLoadedCallback();
        }
    }
}
