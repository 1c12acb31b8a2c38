/*
 * Fetches weather for a device location, shows a summary through a listener and pushes forecasts
 * to a connected watch over Bluetooth. Locations arrive through onMyLocationChange, from the
 * location client, a last-known lookup or a retry. They pass a one-minute throttle and start a
 * network request whose success handler normalizes condition codes, clamps the current
 * temperature, stores the result in weatherBean, sends it to the watch and posts a display
 * summary. Failed requests clear the throttle and retry the same location while the shared retry
 * count lasts. The watch copy is resent from the stored result when a matching Bluetooth message
 * arrives, and clear() ends that Bluetooth registration.
 */
package com.pelbeto.coolwear.utils.Weather;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Message;

import ce.com.cenewbluesdk.entity.WeatherData;
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_FUNCTION_CONTROL;
import ce.com.cenewbluesdk.entity.k6.K6_SendRealTimeWeather;
import ce.com.cenewbluesdk.uitl.Logger;

import com.alibaba.fastjson.JSON;
import com.pelbeto.commonlib.utils.SPUtils;
import com.pelbeto.commonlib.utils.SystemUtils;
import com.pelbeto.commonlib.utils.UnitUtil;
import com.pelbeto.coolwear.MyApplication;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.bean.LogBean;
import com.pelbeto.coolwear.bean.WeatherBean;
import com.pelbeto.coolwear.bluetooth.K6BlueHandler;
import com.pelbeto.coolwear.bluetooth.K6BlueTools;
import com.pelbeto.coolwear.network.config.BaseEntity;
import com.pelbeto.coolwear.network.http.GeneralObserver;
import com.pelbeto.coolwear.network.http.RetrofitFactory;
import com.pelbeto.coolwear.network.httpinterface.HttpInterface;
import com.pelbeto.coolwear.utils.AppUtils;
import com.talsaro.v2.gps.map.MapFactory;
import com.talsaro.v2.gps.map.loc.ILocationClient;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts both as the location listener handed to the location client and as a Bluetooth data
 * listener registered with the application.
 */
public class WeatherHelper implements ILocationClient.MyLocationChangeListener, K6BlueHandler.ReceiveBlueDataListener {

    /**
     * Bound to the looper of the thread that builds the helper, so listener callbacks posted by
     * publish run on that thread.
     */
    public Handler handler = new Handler();
    public ILocationClient mLocationClient;
    /**
     * Time in milliseconds of the last accepted request; 0 lets the next location
     * through the throttle.
     */
    public long exitTime = 0;
    public String language;
    public OnWeathrerInfoLoaded onWeathrerInfoLoaded;
    /**
     * Last successful response, already normalized by the success handler; sendBlueTooth reads it,
     * so a resend before any success sends nothing.
     */
    public WeatherBean weatherBean;
    /**
     * Reused buffer for the three forecast days sent to the watch, cleared and refilled on each
     * send.
     */
    public ArrayList<WeatherData> weatherDates = new ArrayList<>();
    /**
     * Reloaded from saved preferences on every send; null selects the older code conversion and
     * skips real-time weather.
     */
    public K6_DATA_TYPE_FUNCTION_CONTROL watchControl;
    public K6_SendRealTimeWeather realTimeWeather;

    /**
     * 重试次数
     */
    public int time = 5;


    public WeatherHelper(Context context) {
        // Passing this makes onMyLocationChange the receiver of location updates, including the
        // result of requestOnceLocation.
        mLocationClient = MapFactory.createLocationClient(context, this);
        // Registers for the Bluetooth messages handled in OnDataReceived; clear() undoes it.
        MyApplication.getInstance().addBlueListen(this);
    }

    /**
     * 当前蓝牙是否可用
     */
    private boolean blueConnectOk() {
        return K6BlueTools.isConnectOk();
    }

    private int getImagSrc(String key){
        int code = 0;
        try{
            code = Integer.parseInt(key);

        }catch (Exception e){

        }
        // A key that does not parse stays 0 and, like 12 or any other unlisted code, falls to the
        // default icon: "13" gives weather13, "abc" gives weather12.
        switch (code){
            case 10:
                return R.mipmap.weather10;
            case 11:
                return R.mipmap.weather11;
            case 13:
                return R.mipmap.weather13;
            case 14:
                return R.mipmap.weather14;
            case 15:
                return R.mipmap.weather15;
            case 16:
                return R.mipmap.weather16;
            case 17:
                return R.mipmap.weather17;
            case 18:
                return R.mipmap.weather18;
            case 19:
                return R.mipmap.weather19;
            case 20:
                return R.mipmap.weather20;
            case 21:
                return R.mipmap.weather21;
            case 22:
                return R.mipmap.weather22;
            case 23:
                return R.mipmap.weather23;
            default:
                return R.mipmap.weather12;
        }
    }


    //天气接口请求
    private void getWeather(final Location location) {
        String version = "2.0.35";
        String packName = "com.example.weatherapp";

        RetrofitFactory.getInstence().API(HttpInterface.class)
                .getWeather(version, packName, "", location.getLongitude() + "", location.getLatitude() + "", language, "")
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new GeneralObserver<WeatherBean>(MyApplication.getInstance(), false) {
                    @Override
                    public void onSuccess(WeatherBean weatherBean) {
                        // A null body counts as a failure; clearing the throttle lets the retry
                        // through.
                        if (weatherBean == null) {
                            exitTime = 0;
                            reTry(location);
                            return;
                        }
                        WeatherHelper.this.weatherBean = weatherBean;
                        // Converts each day's condition code in place with
                        // AppUtils.getWeatherCode.
                        for (WeatherBean.DayWeather forecast: WeatherHelper.this.weatherBean.getDayList()) {
                            forecast.setDayCondCode(AppUtils.getWeatherCode(forecast.getDayCondCode()));
                        }
                        // The raw code must be copied into weatherCode before the next line
                        // overwrites condCode with its converted form.
                        WeatherHelper.this.weatherBean.setWeatherCode(WeatherHelper.this.weatherBean.getCondCode());
                        WeatherHelper.this.weatherBean.setCondCode(AppUtils.getWeatherCode(WeatherHelper.this.weatherBean.getCondCode()));
                        // A temperature that does not parse, or an empty day list, throws here and
                        // leaves tmp unchanged.
                        try {
                            // 当前温度限制在当天最低与最高温度之间
                            if (Integer.parseInt(WeatherHelper.this.weatherBean.getTmp()) < WeatherHelper.this.weatherBean.getDayList().get(0).getMin())
                                WeatherHelper.this.weatherBean.setTmp(WeatherHelper.this.weatherBean.getDayList().get(0).getMin() + "");
                            // Example: tmp "30" with day 0 ranging 18 to 27 becomes "27"; "15"
                            // would have become "18" in the check above.
                            if (Integer.parseInt(WeatherHelper.this.weatherBean.getTmp()) > WeatherHelper.this.weatherBean.getDayList().get(0).getMax())
                                WeatherHelper.this.weatherBean.setTmp(WeatherHelper.this.weatherBean.getDayList().get(0).getMax() + "");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The watch is updated before the listener is notified; both read the
                        // normalized bean.
                        sendBlueTooth();
                        publish(WeatherHelper.this.weatherBean);
                        Logger.i("天气请求成功");
                    }

                    @Override
                    public void onFailure(Throwable e, boolean errorMsgSuccess) {
                        // Resetting exitTime lets the retried location pass the one-minute
                        // throttle at once.
                        exitTime = 0;
                        reTry(location);
                        Logger.i("天气请求失败1");
                    }

                    @Override
                    public void onCodeError(BaseEntity<WeatherBean> weatherBeanBaseEntity) {
                        super.onCodeError(weatherBeanBaseEntity);
                        exitTime = 0;
                        reTry(location);
                        Logger.i("天气请求失败2");
                    }
                });
    }

    private void hefengWeatherRequest(Location location) {
        // A call within a minute of the last accepted one is dropped without restarting the
        // minute, so frequent locations still start a request about once a minute.
        if (System.currentTimeMillis() - exitTime < 60 * 1000) {
            return;
        }
        exitTime = System.currentTimeMillis();
        // Language is read again on each accepted request, so a system language change applies to
        // the next fetch.
        language = SystemUtils.getLanCode(SystemUtils.getSystemLanguage());
        getWeather(location);
    }

    private void publish(final WeatherBean weatherBean) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // The listener is checked inside the posted task, so whatever listener is set when
                // the task runs gets the result.
                if (onWeathrerInfoLoaded != null) {
                    int tem = 0;
                    try {
                        // A temperature that does not parse is shown as 0 rather than skipping the
                        // callback.
                        tem = Integer.parseInt(weatherBean.getTmp());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    onWeathrerInfoLoaded.weatherInfoCallBack(new ShowWeather(getImagSrc(weatherBean.getCondCode()+""), UnitUtil.getTempratra(tem), UnitUtil.getTempratraUnit()));
                }
            }
        });
    }


    private void reTry(Location location) {
        // Post-decrement: starting at 5 this allows five retries, after which the check fails on
        // every call; nothing in this class restores it, so the count is shared by all requests.
        if (time-- > 0) {
            // Re-enters the normal location path, so the retry still goes through the null check
            // and the throttle.
            onMyLocationChange(location);
        }
    }

    @Override
    public void OnDataReceived(Message msg) {
        switch (msg.what) {
            case -362897480:
                // Only arg1 of 1 resends the stored weather; other values and message codes are
                // ignored.
                if (msg.arg1 == 1) {
                    sendBlueTooth();
                }
                break;
        }
    }

    public void clear() {
        MyApplication.getInstance().removeBlueListen(this);
    }


    @Override
    public void onMyLocationChange(Location location) {
        // A null location starts no request and leaves the throttle untouched.
        if (location == null) {
            return;
        }
        hefengWeatherRequest(location);
    }


    public void requestLastKnowLocation() {
        if (mLocationClient != null) {
            Location location = mLocationClient.obtainLastKnowLocation();
            onMyLocationChange(location);
        }
    }

    /**
     * 单次获取定位
     */
    public void requestOnceLocation() {
        if (mLocationClient != null) {
            // The fix is delivered later through onMyLocationChange, not returned here.
            mLocationClient.requestOnceLocation();
        }
    }

    /**
     * Display summary passed to the listener: icon resource, temperature text converted by
     * UnitUtil, and unit label.
     */
    public static class ShowWeather implements Serializable {
        public ShowWeather(int imgRes, String tem, String unit) {
            this.imgRes = imgRes;
            this.tem = tem;
            this.unit = unit;
        }

        public int imgRes;
        public String tem;
        public String unit;
    }

    public interface OnWeathrerInfoLoaded {
        void weatherInfoCallBack(ShowWeather showWeather);
    }

    public WeatherHelper setOnWeathrerInfoLoaded(OnWeathrerInfoLoaded onWeathrerInfoLoaded) {
        this.onWeathrerInfoLoaded = onWeathrerInfoLoaded;
        return this;
    }

    /**
     * Setting 0 lets the next location start a request immediately.
     */
    public void setExitTime(long exitTime) {
        this.exitTime = exitTime;
    }


    /**
     * Uploads a fixed log entry; success and failure are both ignored.
     */
    public void postLog() {
        LogBean logBean = new LogBean("print log");
        String json = JSON.toJSONString(logBean);
        RetrofitFactory.getInstence().API(HttpInterface.class)
                .postLog(json)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new GeneralObserver(MyApplication.getInstance(), false) {
                    @Override
                    public void onSuccess(Object o) {

                    }

                    @Override
                    public void onFailure(Throwable e, boolean errorMsgSuccess) {

                    }
                });
    }

    public List<WeatherBean.DayWeather> sendBlueTooth() {
        // Returns null without sending when the watch is disconnected, nothing has loaded yet, or
        // fewer than three forecast days exist.
        if (!blueConnectOk()) {
            return null;
        }
        if (weatherBean == null) {
            return null;
        }
        if (weatherBean.getDayList() == null || weatherBean.getDayList().size() < 3) {
            return null;
        }
        if (weatherDates == null) {
            weatherDates = new ArrayList<>();
        }
        watchControl = (K6_DATA_TYPE_FUNCTION_CONTROL) SPUtils.readObject("SAVE_DATA_TYPE_FUNCTION_CONTROL");
        weatherDates.clear();
        WeatherBean.DayWeather forecast;
        for (int i = 0; i < 3; i++) {
            forecast = weatherBean.getDayList().get(i);
            // Newer watches take the app's code as it is; otherwise, including when no saved
            // control exists, the code is converted to the original device code set.
            WeatherData weatherData = new WeatherData(
                    (watchControl != null && watchControl.isNewType())?forecast.getDayCondCode():AppUtils.appWeatherCodeToOriginalDeviceWeatherCode(forecast.getDayCondCode()),
                    forecast.getMin(),
                    forecast.getMax());
            weatherDates.add(weatherData);
        }
        // The forecast is sent before the real-time part, so a failure below does not undo it.
        K6BlueTools.sendWeatherInfo(weatherDates);
        // Exceptions here, for example from missing current conditions, are caught so the method
        // still returns the day list.
        try {
            if (watchControl != null && watchControl.isHasWeatherNow()) {
                // The current condition code is first converted like the daily ones, then
                // converted again for older watches.
                realTimeWeather = new K6_SendRealTimeWeather(
                        (watchControl != null && watchControl.isNewType())?AppUtils.getWeatherCode(weatherBean.getNowWeather().getCond_code()):AppUtils.appWeatherCodeToOriginalDeviceWeatherCode(AppUtils.getWeatherCode(weatherBean.getNowWeather().getCond_code())),
                        weatherBean.getNowWeather().getTmp(),
                        weatherBean.getNowWeather().getWind_spd(),
                        weatherBean.getNowWeather().getHum());
                K6BlueTools.sendRealTimeWeather(realTimeWeather);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returns the full day list, which may hold more than the three days sent.
        return weatherBean.getDayList();
    }

    /**
     * Used on a new device connection; same checks and payload as sendBlueTooth, with the result
     * discarded.
     */
    public void sendBlueToothWhenDevConnect()
    {
        sendBlueTooth();
    }
}
