/*
 * Periodically gets the device location from the network provider, fetches weather for it over
 * HTTP, and sends the current conditions to the connected Bluetooth device. rollPolingWeather
 * starts a timer that posts locationRunnable to the handler; the runnable reads the last known
 * location and registers locationListener for updates. Each location update calls requestWeather,
 * whose success handler normalizes weather codes, clamps the temperature and calls sendBlueTooth.
 * initLocation must run before polling so that locationManager is set, and onDestroy removes the
 * listener.
 */
package com.pelbeto.coolwear.services;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;

import androidx.core.content.ContextCompat;

import ce.com.cenewbluesdk.BleContentProvider.CEBlueSharedPreference;
import ce.com.cenewbluesdk.entity.k6.K6_SendRealTimeWeather;
import ce.com.cenewbluesdk.proxy.sdkhelper.BluetoothHelper;
import ce.com.cenewbluesdk.uitl.Lg;
import ce.com.cenewbluesdk.uitl.Logger;

import com.pelbeto.commonlib.listener.OnRxJavaRollPollingListenter;
import com.pelbeto.commonlib.multithreading.RXJavaUtils;
import com.pelbeto.commonlib.utils.SystemUtils;
import com.pelbeto.coolwear.bean.WeatherBean;
import com.pelbeto.coolwear.network.config.BaseEntity;
import com.pelbeto.coolwear.network.http.GeneralObserver;
import com.pelbeto.coolwear.network.http.RetrofitFactory;
import com.pelbeto.coolwear.network.httpinterface.HttpInterface;
import com.pelbeto.coolwear.utils.AppUtils;
import com.hjq.permissions.XXPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class SystemLocationService {
    public Context context;
    public Disposable disposable;
    public Location mLocation;
    public LocationManager locationManager;
    public String provider;
    public WeatherBean weatherBean;
    public K6_SendRealTimeWeather realTimeWeather;
    /**
     * Set by setWeatherType; true sends the app weather code to the device as is, while false
     * converts it to the original device code first.
     */
    public boolean newType;
    public String language;

    public SystemLocationService(Context context) {
        this.context = context;
    }

    /**
     * Polling period handed to RXJavaUtils.rxStartRollPolling: 90 * 60 = 5400.
     */
    public final int rollTime = 90 * 60;

    //获取系统服务
    public void initLocation() {
        //只需要在初始化的时候调用
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        //查找到服务信息/
        provider = LocationManager.NETWORK_PROVIDER;
        Criteria criteria = new Criteria();
        criteria.setAccuracy(Criteria.ACCURACY_COARSE); //粗略精度
        criteria.setAltitudeRequired(false); //不要求海拔
        criteria.setBearingRequired(false); //不要求方位
        criteria.setCostAllowed(false); //不允许有花费
        criteria.setPowerRequirement(Criteria.POWER_LOW); //低功耗
    }

    public void onDestroy() {
        if (locationManager != null) {
            //最后一定要移除监听
            locationManager.removeUpdates(locationListener);
        }
    }

    /**
     * 轮询天气更新
     */
    public void rollPolingWeather() {
        // Stopping first keeps repeated calls from stacking timers; disposable then holds the new
        // one.
        stopRollPolling();
        disposable = RXJavaUtils.rxStartRollPolling(rollTime, new OnRxJavaRollPollingListenter() {
            @Override
            public void onRollPolling() {
                // Removing before posting leaves at most one pending run in the handler queue.
                handler.removeCallbacks(locationRunnable);
                handler.post(locationRunnable);
            }
        });
    }

    /*
     * 停止轮询天气更新
     * */
    public void stopRollPolling() {
        RXJavaUtils.rxStopRollPolling(disposable);
    }

    /**
     * Built at field initialization, so it uses the Looper of the thread that constructs this
     * object.
     */
    public Handler handler = new Handler();

    /**
     * 获取上次的定位并注册定位更新
     */
    public Runnable locationRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                // The last known location is only stored in mLocation; weather is requested from
                // the listener callbacks.
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    mLocation = locationManager.getLastKnownLocation(provider);
                }
                if (XXPermissions.isHasPermission(context, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION})) {
                    // Asks for updates no more often than every 90 * 60 * 1000 = 5,400,000 ms (90
                    // minutes) and for moves of at least 500 metres.
                    locationManager.requestLocationUpdates(provider, 90 * 60 * 1000, 500, locationListener);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    public final LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            if (location == null) {
                return;
            }
            //获取了地理位置，请求天气

            try {
                Logger.e(Lg.getClassName(SystemLocationService.this), "定位：" + location.getLongitude() + " " + location.getLatitude());
                mLocation = location;
                requestWeather(mLocation);
            } catch (Exception | Error e) {
                e.printStackTrace();
                requestWeather(mLocation);
            }
        }

        @Override
        public void onProviderDisabled(String provider) {
            Logger.i("onProviderDisabled:" + provider);
        }

        @Override
        public void onProviderEnabled(String provider) {
            Logger.i("onProviderEnabled:" + provider);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
            Logger.i("onStatusChanged:" + provider);
        }
    };

    private void requestWeather(Location location) {
        // The language code is recomputed on each request, so a system language change is used on
        // the next one.
        language = SystemUtils.getLanCode(SystemUtils.getSystemLanguage());
        RetrofitFactory.getInstence()
                .API(HttpInterface.class)
                .getWeather("2.0.35", "com.kewo.pelbeto", "", location.getLongitude() + "", location.getLatitude() + "", language, "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new GeneralObserver<WeatherBean>(null, false) {

                    @Override
                    public void onSuccess(WeatherBean bean) {
                        Logger.e(Lg.getClassName(SystemLocationService.this), bean.toString());
                        weatherBean = bean;
                        // Maps every day's code, the overall condition code and the current code
                        // through getWeatherCode; weatherCode is set to the mapped condition code.
                        for (WeatherBean.DayWeather dayWeather : weatherBean.getDayList()) {
                            dayWeather.setDayCondCode(AppUtils.getWeatherCode(dayWeather.getDayCondCode()));

                        }
                        weatherBean.setCondCode(AppUtils.getWeatherCode(weatherBean.getCondCode()));
                        weatherBean.setWeatherCode(weatherBean.getCondCode());
                        weatherBean.getNowWeather().setCond_code(AppUtils.getWeatherCode(weatherBean.getNowWeather().getCond_code()));

                        try {
                            // Clamps the current temperature to the first day's range, e.g. tmp
                            // "35" with min 20 and max 30 becomes "30"; a non-numeric tmp or an
                            // empty day list throws and leaves tmp as it is.
                            if (Integer.parseInt(weatherBean.getTmp()) < weatherBean.getDayList().get(0).getMin()) {
                                weatherBean.setTmp(weatherBean.getDayList().get(0).getMin() + "");
                            }
                            if (Integer.parseInt(weatherBean.getTmp()) > weatherBean.getDayList().get(0).getMax()) {
                                weatherBean.setTmp(weatherBean.getDayList().get(0).getMax() + "");

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Runs even if clamping failed, so the device still gets the mapped
                        // values.
                        sendBlueTooth();
                    }

                    @Override
                    public void onCodeError(BaseEntity baseEntity) {
                        super.onCodeError(baseEntity);
                    }

                    // Failures are ignored, so the last successful weatherBean stays for later
                    // sendBlueTooth calls.
                    @Override
                    public void onFailure(Throwable e, boolean netWorkError) {
                    }

                });
    }

    public void setWeatherType(boolean isOnBind) {
        newType = isOnBind;
    }

    /**
     * Can be called on its own to resend the stored weather; it returns early when the stored
     * connect state is not 1 or no weather has been fetched.
     */
    public void sendBlueTooth() {
        /**
         * 判断设备是否在线
         */
        if (CEBlueSharedPreference.getkey_connect_states() != 1) {
            return;
        }


        if (weatherBean == null) {
            return;
        }
        // The current code is mapped through getWeatherCode on every send, in addition to the
        // mapping done in onSuccess.
        weatherBean.getNowWeather().setCond_code(AppUtils.getWeatherCode(weatherBean.getNowWeather().getCond_code()));

        /**
         * 如果为true 则不进行转换直接上传给设备
         */
        if (newType) {
            realTimeWeather = new K6_SendRealTimeWeather(weatherBean.getNowWeather().getCond_code(), weatherBean.getNowWeather().getTmp(), weatherBean.getNowWeather().getWind_spd(), weatherBean.getNowWeather().getHum());
        } else {
            // Temperature, wind speed and humidity pass through unchanged in both branches; only
            // the condition code differs.
            realTimeWeather = new K6_SendRealTimeWeather(AppUtils.appWeatherCodeToOriginalDeviceWeatherCode(weatherBean.getNowWeather().getCond_code()), weatherBean.getNowWeather().getTmp(), weatherBean.getNowWeather().getWind_spd(), weatherBean.getNowWeather().getHum());
        }

        Logger.e(Lg.getClassName(this), realTimeWeather.toString());
        BluetoothHelper.getInstance().getSendBlueData().sendRealTimeWeather(realTimeWeather);
    }


}
