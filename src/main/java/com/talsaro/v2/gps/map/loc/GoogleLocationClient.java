/*
 * Supplies fixes from the Play Services fused provider. start connects the GoogleApiClient,
 * onConnected then registers locationCallback with LOCATION_REQUEST, and stop disconnects and
 * removes those updates. Each result is reverse-geocoded to decide by the first address's country
 * code whether the device is in China; if so, the location goes through GpsCorrect.transform
 * before notifyLocation hands it to the listener. The inherited requestingOnce flag makes the
 * first delivered fix stop the client.
 */
package com.talsaro.v2.gps.map.loc;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.GpsStatus;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.GoogleMap;
import com.talsaro.v2.gps.map.gpsutils.GpsCorrect;
import com.talsaro.v2.gps.map.gpsutils.L;
import com.pelbeto.commonlib.multithreading.RXJavaUtils;
import com.pelbeto.commonlib.listener.OnRxJavaBackProcessorListenter;

import io.reactivex.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class GoogleLocationClient extends ILocationClient.ALocationClient implements
        GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, GpsStatus.Listener {
    public Context mContext;
    public final GoogleApiClient mGoogleApiClient;
    public LocationManager mLocManager;
    /**
     * Interval and fastest interval are both 5000 ms, at high accuracy. onConnected uses this
     * request every time the client connects.
     */
    public final LocationRequest LOCATION_REQUEST = LocationRequest.create()
            .setInterval(5000)
            .setFastestInterval(5000)
            .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
    /**
     * Holds the last delivered fix. It is assigned the object from the LocationResult by
     * reference, so anything done to newLocation is done to that object.
     */
    public Location newLocation = new Location("gps");
    public boolean inChina;
    public Geocoder geocoder;
    /**
     * Filled by the first successful reverse geocode and then reused. subscribe queries only while
     * the list is empty, so later fixes are judged by that first address.
     */
    public List<Address> addressList = new ArrayList<>();
    public GoogleLocationClient(Context context,ILocationClient.MyLocationChangeListener listener)
    {
        super(listener);
        mContext = context;
        mLocManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        Scope fitnessReadWriteScope = new Scope("https://www.googleapis.com/auth/fitness.activity.write");
        Scope fitnessNutritionReadScope = new Scope("https://www.googleapis.com/auth/fitness.nutrition.read");
        // Connecting this client leads to onConnected and the request for updates. Besides
        // LocationServices it carries two extra scopes.
        mGoogleApiClient = new GoogleApiClient.Builder(context)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .addScope(fitnessReadWriteScope)
                .addScope(fitnessNutritionReadScope)
                .build();
    }

    @Override
    @SuppressLint("MissingPermission")
    public Location obtainLastKnowLocation() {
        // Reads the platform LocationManager, not the fused provider. Providers are tried in
        // getAllProviders order and the first non-null cached fix wins. Null comes back when no
        // provider has a fix or a call throws.
        if(mLocManager == null){

            return null;
        }
        try{
            Location location = null;
            List<String> providerList = mLocManager.getAllProviders();
            if (providerList != null) {

                for (String s : providerList) {
                    location = mLocManager.getLastKnownLocation(s);
                    if (location != null) {
                        break;
                    }
                }

                return location;
            } else {
                return location;
            }

        }catch (Exception k)
        {
            k.printStackTrace();
            return null;
        }
    }
    @SuppressLint("MissingPermission")
    @Override
    public void onConnected(Bundle bundle) {
        FusedLocationProviderClient fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(mContext);
        // Updates are bound to the looper of the thread running onConnected. onConnectionSuspended
        // connects again, so this can run more than once with the same locationCallback.
        fusedLocationProviderClient.requestLocationUpdates(LOCATION_REQUEST, locationCallback, Looper.myLooper());
    }
    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        L.life();
    }
    @Override
    public void onConnectionSuspended(int i) {
        L.life();
        mGoogleApiClient.connect();
    }

    @Override
    public void requestOnceLocation() {
        requestingOnce = true;
        start();
    }

    @Override
    public void start() {
         mGoogleApiClient.connect();
    }

  public LocationCallback locationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            // Only the latest location in the batch is used, and a new Geocoder is created for
            // every result.
            Location lastLocation = locationResult.getLastLocation();
            // 对获取到地址信息进行逆地址编码
            geocoder = new Geocoder(mContext, Locale.getDefault());
            if (addressList == null) {
                addressList = new ArrayList<Address>();
            }
            // subscribe does the lookup and emits the list; onNext takes the success path. onError
            // still delivers the raw fix, but without the China check or the transform.
            RXJavaUtils.backProcessor(mContext, new OnRxJavaBackProcessorListenter<List<Address>>() {
                @Override
                public void onError(Throwable throwable) {
                    if (lastLocation == null) {
                        return;
                    }
                    newLocation = lastLocation;
                    if (requestingOnce) {
                        requestingOnce = false;
                        stop();
                    }
                    notifyLocation(newLocation);
                }

                @Override
                public void subscribe(ObservableEmitter<List<Address>> emitter) {

                    try {
                        // A null lastLocation throws here. The catch turns that into
                        // emitter.onError, and onError then returns without notifying the
                        // listener.
                        if (addressList.size() == 0) {
                            addressList = geocoder.getFromLocation(lastLocation.getLatitude(), lastLocation.getLongitude(), 1);
                        }
                        emitter.onNext(addressList);
                    } catch (Exception k) {
                        k.printStackTrace();
                        emitter.onError(new Throwable("定位出错了"));
                    }
                }

                @Override
                public void onNext(List<Address> list) {
                    // Reads the addressList field that subscribe emitted. inChina is set only when
                    // the first address has the country code cn, in any letter case; an empty list
                    // or any other code clears it.
                    if (addressList == null || addressList.size() <= 0) {
                        inChina = false;
                    } else if (addressList.get(0) != null && !TextUtils.isEmpty(addressList.get(0).getCountryCode()) && addressList.get(0).getCountryCode().equalsIgnoreCase("cn")) {
                        inChina = true;
                    } else {
                        inChina = false;
                    }
                    if(lastLocation == null){
                        return;
                    }
                    newLocation = lastLocation;
                    // The once flag is cleared and stop is called before the transform and
                    // notifyLocation.
                    if(requestingOnce) {
                        requestingOnce = false;
                        stop();
                    }
                    //注意判断是否在国内,如果在国内,需要偏移
                    if (inChina) {
                        Log.i("location", "坐标需要偏移");
                        // Its return value is unused; listeners get newLocation as it stands after
                        // this call.
                        GpsCorrect.transform(newLocation);
                    } else {
                        Log.i("location", "坐标不需要偏移");
                    }
                    notifyLocation(newLocation);
                }
            });
        }

        @Override
        public void onLocationAvailability(LocationAvailability locationAvailability) {
        }
    };
    @Override
    public void onGpsStatusChanged(int event) {

    }

    @Override
    public void stop() {
        // Disconnects first. locationCallback is then removed from the fused provider only when
        // Play Services report SUCCESS, and any exception from that removal is printed and
        // ignored.
        if (mGoogleApiClient != null) {
            mGoogleApiClient.disconnect();
        }
        if (locationCallback == null) {
            return;
        }
        if (mContext == null) {
            return;
        }
        if (LocationServices.getFusedLocationProviderClient(mContext) == null) {
            return;
        }
        int status = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(mContext);
        //GooglePlayService was installed and available
        if (status == ConnectionResult.SUCCESS) {
            try {
                LocationServices.getFusedLocationProviderClient(mContext).removeLocationUpdates(locationCallback);
            }
            catch (Exception k)
            {
                k.printStackTrace();
            }
        }
    }
    @Override
    public void enableBackgroundLocation(boolean enable, int notifyId, Notification notification) {
    }

    public void setGoogleMap(GoogleMap map) {
    }
}
