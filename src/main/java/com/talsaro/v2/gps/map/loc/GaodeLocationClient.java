/*
 * Wraps the AMap location client behind the ALocationClient contract. The constructor sets up a
 * high-accuracy client with a 5000 ms interval and registers this object as its listener. start
 * and stop turn updates on and off, and onLocationChanged forwards each fix to the listener.
 * requestOnceLocation sets the shared requestingOnce flag before starting, so the first usable fix
 * stops the client.
 */
package com.talsaro.v2.gps.map.loc;

import android.app.Notification;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.talsaro.v2.gps.map.gpsutils.GaodeUtils;

import app.text.util.TextHelpers;

public class GaodeLocationClient extends ILocationClient.ALocationClient implements AMapLocationListener {
    public Context mContext;
    public LocationManager mLocManager;
    public AMapLocationClient mlocationClient;
    public AMapLocationClientOption mLocationOption;

    public GaodeLocationClient(Context context,ILocationClient.MyLocationChangeListener listener)
    {
        super(listener);
        try {
            this.mContext = context;
            // Runs before the AMapLocationClient is constructed. All of the setup is inside the
            // try, so a failure leaves mlocationClient null; obtainLastKnowLocation, start and
            // stop each check for that.
            GaodeUtils.gaodeUpdatePrivacy(context);
            mLocManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
            mlocationClient = new AMapLocationClient(context);
            //初始化定位参数
            mLocationOption = new AMapLocationClientOption();
            mlocationClient.setLocationListener(this);
            // The option object is filled here and handed to the client by setLocationOption at
            // the end of this block. 5000 ms is the spacing between continuous fixes.
            mLocationOption.setInterval(5000);
            // 设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            // 设置是否开启传感器
            mLocationOption.setSensorEnable(true);
            // 设置定位参数
            mlocationClient.setLocationOption(mLocationOption);
        }
        catch (Exception k)
        {
            k.printStackTrace();
        }
    }
    @Override
    public Location obtainLastKnowLocation() {
        return mlocationClient == null ? null : mlocationClient.getLastKnownLocation();
    }
    @Override
    public void onLocationChanged(AMapLocation aMapLocation ) {
        if(aMapLocation == null){
            return;
        }
        // In once mode a fix at exactly (0,0) is dropped and the client keeps running. A fix is
        // rejected only when both values are zero, so lat 0, lon 12.3 is accepted. The first
        // accepted fix clears the flag and stops updates before the listener is called. Outside
        // once mode, (0,0) fixes are forwarded like any other.
        if(requestingOnce) {
            // 一次性定位时忽略(0,0)坐标,等待有效位置
            if (aMapLocation.getLatitude() == 0 && aMapLocation.getLongitude() == 0) {
                Log.d("zhou", TextHelpers.newBuilderFromString("lat=").append(aMapLocation.getLatitude()).append(" lon=").append(aMapLocation.getLongitude()).toString());
                return;
            } else {
                requestingOnce = false;
                stop();
            }
        }
        if (listener != null) {
            listener.onMyLocationChange(aMapLocation);  //回调
        }
    }
    @Override
    public void requestOnceLocation() {
        requestingOnce = true;
        start();
    }

    @Override
    public void start() {
        try {

            if (mlocationClient != null) {
                //客户端开启定位
                mlocationClient.startLocation();

            }
        }
        catch (Exception k)
        {
            k.printStackTrace();
        }
    }
    @Override
    public void stop() {
        if(mlocationClient!=null) {
            //停止定位后，本地定位服务并不会被销毁
            mlocationClient.stopLocation();
        }
    }
    @Override
    public void enableBackgroundLocation(boolean enable, int notifyId, Notification notification) {
    }
}
