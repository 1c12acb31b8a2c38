package com.talsaro.v2.gps.map;

import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.talsaro.v2.gps.GPSMapInitUtils;
import com.talsaro.v2.gps.map.gpsutils.L;
import com.talsaro.v2.gps.map.loc.ILocationClient;

/**
 * Shows the map of the current type (GPSMapInitUtils) and hands its wrapper to the screen, which
 * draws into it; the map's life follows the fragment's. The last position the phone knows is
 * handed to the map as its own location.
 */
public class MapFragment extends Fragment {

    public View mapView;
    public IMapWrapper mapWrapper;
    public Location lastLocation;

    /**
     * Made on first use, so the screen can take it as soon as the fragment is attached.
     */
    public IMapWrapper getMapWrapper() {
        if (mapWrapper == null) {
            if (!GPSMapInitUtils.isForeign()) {
                try {
                    com.amap.api.maps.MapView amap = new com.amap.api.maps.MapView(requireContext());
                    mapWrapper = new GaodeMapWrapper(amap);
                    mapView = amap;
                } catch (Throwable e) {
                    // AMap's engine is native; where it can't run, a Google map view stands in
                    L.wGps("AMap view unavailable: " + e);
                }
            }
            if (mapWrapper == null) {
                com.google.android.gms.maps.MapView gmap = new com.google.android.gms.maps.MapView(requireContext());
                mapWrapper = new GoogleMapWrapper(gmap);
                mapView = gmap;
            }
            ILocationClient client = MapFactory.createLocationClient(requireContext(), null);
            lastLocation = client.obtainLastKnowLocation();
            if (lastLocation != null) {
                mapWrapper.setMyLocationData(lastLocation);
            }
        }
        return mapWrapper;
    }

    /**
     * Whether the phone knew a position when the map was made; without one the screen asks for a
     * fix to centre on.
     */
    public boolean hasLastAddress() {
        return lastLocation != null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getMapWrapper().onCreate(savedInstanceState);
        if (mapView.getParent() != null) {
            ((ViewGroup) mapView.getParent()).removeView(mapView);
        }
        return mapView;
    }

    @Override
    public void onResume() {
        super.onResume();
        getMapWrapper().onResume();
    }

    @Override
    public void onPause() {
        getMapWrapper().onPause();
        super.onPause();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mapWrapper != null) {
            mapWrapper.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (mapWrapper != null) {
            mapWrapper.onLowMemory();
        }
    }

    @Override
    public void onDestroyView() {
        getMapWrapper().onDestroy();
        mapWrapper = null;
        mapView = null;
        super.onDestroyView();
    }
}
