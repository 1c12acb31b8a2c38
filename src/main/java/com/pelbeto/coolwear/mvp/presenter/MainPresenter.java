/*
 * Runs the main screen: it builds the activity-scoped MainModel, listens for Bluetooth on/off
 * broadcasts and wires LiveData observers that show dialogs, red dots and the photo screen. Device
 * messages come in through OnDataReceived, which writes each payload to SPUtils preferences or
 * pushes it into LiveData. Weather is fetched at most about once an hour, gated by the fields
 * weatherTime and getWeather. Those fields are shared by the page-show observer, the permission
 * callback and openGpsSwitchAndRequestWeather. The constructor needs a live view, and the receiver
 * it registers is released in onDestory.
 */
package com.pelbeto.coolwear.mvp.presenter;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import ce.com.cenewbluesdk.BleContentProvider.CEBlueSharedPreference;
import ce.com.cenewbluesdk.entity.k6.K6_CESyncTime;
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_DRINK_ALARM;
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_FUNCTION_CONTROL;
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_HAND_RISE_SWITCH;
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_HEART_AUTO_SWITCH;
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_TARGET_ALARM;
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_WATCH_FACE_INFO;
import ce.com.cenewbluesdk.entity.k6.K6_DevInfoStruct;
import ce.com.cenewbluesdk.entity.k6.K6_NoDisturb;
import ce.com.cenewbluesdk.entity.k6.K6_UnitSettingStruct;
import ce.com.cenewbluesdk.uitl.Lg;

import com.pelbeto.commonlib.Constants;
import com.pelbeto.commonlib.utils.DateUtils;
import com.pelbeto.commonlib.utils.SPUtils;
import com.pelbeto.commonlib.utils.SystemGpsUtils;
import com.pelbeto.commonlib.utils.log.Logger;
import com.pelbeto.coolwear.MyApplication;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.bean.AppInfoBean;
import com.pelbeto.coolwear.bean.BindStatusBean;
import com.pelbeto.coolwear.bean.ConnectStatusBean;
import com.pelbeto.coolwear.bean.InterfaceShowConfig;
import com.pelbeto.coolwear.bean.NoDisturbEntity;
import com.pelbeto.coolwear.bean.SettingContent;
import com.pelbeto.coolwear.bean.WeatherBean;
import com.pelbeto.coolwear.bluetooth.BaseBlueTooth;
import com.pelbeto.coolwear.bluetooth.BlueToothValueReceiver;
import com.pelbeto.coolwear.bluetooth.K6BlueTools;
import com.pelbeto.coolwear.depository.MyLiveData;
import com.pelbeto.coolwear.interfaces.OnLoadDataListener;
import com.pelbeto.coolwear.interfaces.OnRequestPermissionsListener;
import com.pelbeto.coolwear.mvp.model.MainModel;
import com.pelbeto.coolwear.mvp.model.SearchDevListModel;
import com.pelbeto.coolwear.mvp.model.modelinterface.IBaseMainModel;
import com.pelbeto.coolwear.mvp.view.activity.SmartTakePhotoActivity;
import com.pelbeto.coolwear.mvp.view.fragment.EquipmentFragment;
import com.pelbeto.coolwear.mvp.view.fragment.HomeV2Fragment;
import com.pelbeto.coolwear.mvp.view.fragment.SportV2Fragment;
import com.pelbeto.coolwear.mvp.view.viewinterface.IMainView;
import com.pelbeto.coolwear.network.config.BaseEntity;
import com.pelbeto.coolwear.utils.AppUtils;
import com.pelbeto.coolwear.utils.ForceOTAManager;
import com.pelbeto.coolwear.utils.PageShowDevSystemIdUtils;
import com.pelbeto.coolwear.utils.Weather.WeatherHelper;
import com.hjq.permissions.XXPermissions;
import com.talsaro.v2.gps.GPSMapInitUtils;

import java.util.ArrayList;
import java.util.List;

import app.text.util.TextHelpers;

public class MainPresenter<T extends IMainView> extends BaseBlueTooth<T> implements WeatherHelper.OnWeathrerInfoLoaded {

    /**
     * Last list returned by weatherHelper.sendBlueTooth(); a null result also resets weatherTime
     * so the next page show fetches again.
     */
    public List<WeatherBean.DayWeather> weatherList;

    /**
     * Declared as the interface but always built as a MainModel in the constructor, which every
     * ((MainModel) mainModel) cast below depends on.
     */
    public IBaseMainModel mainModel;

    public PageShowDevSystemIdUtils pageshowdevsystemidutils;

    /**
     * Set after the first successful version check, so checkAppVersion asks the server at most
     * once per presenter.
     */
    public boolean isUpdateApp;

    public SettingContent settingContent;

    public K6_UnitSettingStruct unitSettingStruct;

    public WeatherHelper weatherHelper;
    /**
     * True once location requests have been issued; openGpsSwitchAndRequestWeather returns early
     * while it is set, and the page-show observer clears it before a refetch.
     */
    public boolean getWeather;
    /**
     * Time in milliseconds when the last weather fetch started; 0 means the next page show must
     * fetch.
     */
    public long weatherTime = 0;
    /**
     * Firmware version from the latest device-info message, compared with the saved "SOFTWAREVER"
     * in the OTA observer.
     */
    public String softwareVer;

    public BlueToothValueReceiver blueToothValueReceiver;

    public ConnectStatusBean connectStatusBean;


    /**
     * viewRef.get() is used right after super, so the view must be reachable here or every
     * subscription below throws.
     */
    public MainPresenter(T t) {
        super(t);
        // Scoped to the host activity, so every provider asking with that activity gets this same
        // MainModel instance.
        mainModel = new ViewModelProvider(viewRef.get().getSelfActivity(),
                new ViewModelProvider.AndroidViewModelFactory(MyApplication.getInstance()))
                .get(MainModel.class);
        GPSMapInitUtils.init(MyApplication.getInstance().getMapType(),MyApplication.getInstance(),null);
        blueToothValueReceiver = new BlueToothValueReceiver();
        IntentFilter intentFilter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
        // Registered on the view context; onDestory unregisters it, so each construction needs a
        // matching destroy.
        viewRef.get().getSelfContext().registerReceiver(blueToothValueReceiver, intentFilter);
        subscriptionOtaUpate();
        subscriptionGotoBackgroundPersmission();
        subscriptionTakePhoto();
        subscriptionPageShow();
        subscriptionBindStatus();
    }

    private void subscriptionBindStatus() {
        MyLiveData.getInstance().bindStatus.observe(viewRef.get().getSelfActivity(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // 1 is a finished pairing (list, switch, radar or QR search): the server records the binding as the list does
                if (integer == 1) {
                    // ViewModelProvider returns the activity's existing SearchDevListModel if one
                    // exists, so this reuses it rather than creating a new one per event.
                    new ViewModelProvider(viewRef.get().getSelfActivity(), new ViewModelProvider.AndroidViewModelFactory(MyApplication.getInstance()))
                            .get(SearchDevListModel.class).bindWatch();
                }
            }
        });
    }


    private void subscriptionPageShow() {
        ((MainModel) mainModel).pageShowLiveData.observe(viewRef.get().getSelfActivity(), new Observer<InterfaceShowConfig>() {
            @Override
            public void onChanged(InterfaceShowConfig interfaceShowConfig) {
                try {
                    // If the last fetch happened on another calendar day, weatherTime goes back to
                    // 0; for example, a fetch at 23:30 followed by a page show at 00:10 forces a
                    // new fetch after only 40 minutes.
                    if (weatherTime != 0) {
                        String cuurentDay = DateUtils.formatLongTime(weatherTime, "yyyy-MM-dd");
                        String currentDay = DateUtils.formatLongTime(System.currentTimeMillis(), "yyyy-MM-dd");
                        if (!cuurentDay.equals(currentDay)) {
                            weatherTime = 0;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // 60 * 60 * 1000 is 3,600,000 ms. After a fetch at 10:00, a page show at 10:30
                // (1,800,000 ms later) resends the cached weather, and one at 11:05 fetches again.
                if ((System.currentTimeMillis() - weatherTime) > 60 * 60 * 1000) {
                    weatherTime = System.currentTimeMillis();
                    // Clearing the guard lets openGpsSwitchAndRequestWeather pass its getWeather
                    // check.
                    getWeather = false;
                    openGpsSwitchAndRequestWeather();
                } else {
                    if (weatherHelper != null) {
                        // Within the hour the helper's cached weather is sent again instead of
                        // asking for a new location.
                        weatherList = weatherHelper.sendBlueTooth();
                        if (weatherList == null)
                            weatherTime = 0;
                    }
                }
            }
        });
    }



    private void subscriptionGotoBackgroundPersmission() {
        ((MainModel) mainModel).gotoBackgroundPersmission.observe(viewRef.get().getSelfActivity(), new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // A null value (no value posted yet) is ignored.
                if (aBoolean == null)
                    return;
                if (aBoolean) {
                    // The dialog is shown once: the LiveData is reset so a replay to a new
                    // observer shows nothing, and the preference is cleared so the sync-complete
                    // case no longer raises it.
                    SystemGpsUtils.showOpenBackgroundPermissionDialog(viewRef.get().getSelfContext(), R.string.background_permission_bluetooth_tips_dialog_content);
                    ((MainModel) mainModel).gotoBackgroundPersmission.setValue(false);
                    SPUtils.putBoolean("getBLueToothShowSettingBackgroundPermission",false);
                }
            }
        });
    }



    private void subscriptionTakePhoto() {
        ((MainModel) mainModel).takePhotoActionLiveData.observe(viewRef.get().getSelfActivity(), new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // Reset to false before acting, so an observer that attaches later does not replay
                // the request.
                if (aBoolean != null && aBoolean) {
                    ((MainModel) mainModel).takePhotoActionLiveData.setValue(false);
                    // With the camera permission already held the photo screen opens; otherwise
                    // only the permission request is made.
                    if (XXPermissions.isHasPermission(viewRef.get().getSelfContext(), Manifest.permission.CAMERA)) {
                        readyGo(SmartTakePhotoActivity.class);
                    } else {
                        requestPermissions(new String[]{Manifest.permission.CAMERA});
                    }
                }
            }
        });
    }

    private List<Fragment> getFragment() {
        // New fragment instances on each call, in the order home, sport, equipment.
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new HomeV2Fragment());
        fragmentList.add(new SportV2Fragment());
        fragmentList.add(new EquipmentFragment());

        return fragmentList;
    }


    @Override
    public void onPresenterInit() {
        // Used by checkPermission; BLUETOOTH_CONNECT and BLUETOOTH_SCAN are the runtime Bluetooth
        // permissions of newer Android releases.
        permissions = new String[]{
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_SCAN
        };
    }

    @Override
    public void onDestory(LifecycleOwner lifecycleOwner) {
        // Unregisters only when the view is still reachable, and before super.onDestory runs.
        if (viewRef != null && viewRef.get() != null) {
            viewRef.get().getSelfContext().unregisterReceiver(blueToothValueReceiver);
        }
        super.onDestory(lifecycleOwner);
        if (weatherHelper != null) {
            weatherHelper.clear();
        }
    }

    public void initFragment() {
        viewRef.get().loadFragment(getFragment());
    }


    @Override
    public void onStart(LifecycleOwner owner) {
        // On each start, settings are reloaded from the SDK and the watch is either asked to
        // resend its data (when connected) or reconnected directly.
        super.onStart(owner);
        initSettingData();
        if (K6BlueTools.isConnectOk()) {
            K6BlueTools.setEnableGsDataTrans(true);
            K6BlueTools.sendAsynInfo();
        } else {
            K6BlueTools.reConnectDevDirect();
        }

        // Without a saved "USERINFO" object the app goes to login.
        if (null == SPUtils.readObject("USERINFO")) {
            AppUtils.toLoginActivity();
        }
    }

    private void initSettingData() {
        // With no bound device address, the saved settings are cleared and neither LiveData is
        // updated.
        if (TextUtils.isEmpty(CEBlueSharedPreference.getDevAddress())) {
            SPUtils.saveObject("SETTINGCONTENT", null);
            return;
        }
        if (settingContent == null) {
            settingContent = new SettingContent();
        }

        // The SettingContent instance is reused and re-initialised each time, then persisted and
        // pushed to both the model's and the shared LiveData.
        settingContent.initSetting();
        SPUtils.saveObject("SETTINGCONTENT", settingContent);
        ((MainModel) mainModel).settingContentLiveData.setValue(settingContent);
        MyLiveData.getInstance().functionStatus.setValue(settingContent);
    }

    @Override
    public void OnDataReceived(Message msg) {
        super.OnDataReceived(msg);
        int whatId = msg.what;

        switch (whatId) {

            case -166844377:
                Logger.e("收到了设备信息");
                K6_DevInfoStruct devInfoStruct = (K6_DevInfoStruct) msg.getData().getSerializable("data");
                // Without a payload the method returns and nothing below changes.
                if (devInfoStruct == null) return;
                Constants.isNeedOta = false;
                Constants.customId = devInfoStruct.getCustomer_id() + "";
                SPUtils.saveObject("SOFT_WARE_DEVINFO", devInfoStruct);
                this.softwareVer = devInfoStruct.getSoftwareVer();
                // The update dot is cleared before the OTA query, so it only shows again if
                // showEquipUpdateDot is later set back to true.
                IBaseMainModel.showEquipUpdateDot.postValue(false);

                ((MainModel) mainModel).devInfoLiveData.postValue(devInfoStruct);

                // Passes a null context when the view is gone.
                mainModel.reqOtaUpdateInfo(viewRef != null ? viewRef.get().getSelfContext() : null, devInfoStruct);
                ForceOTAManager.getInstance().processForceOTA(devInfoStruct);

                break;

            case -1817426170:
                Logger.e("收到了控制消息");
                K6_DATA_TYPE_FUNCTION_CONTROL function_control = (K6_DATA_TYPE_FUNCTION_CONTROL) msg.getData().getSerializable("data");
                // The control flags become an InterfaceShowConfig, which is saved and posted to
                // pageShowLiveData; that post also drives the weather check in
                // subscriptionPageShow.
                InterfaceShowConfig interfaceShowConfig = AppUtils.getInterfaceShowConfig(function_control);
                SPUtils.saveObject("INTERFACESHOWCONFIG", interfaceShowConfig);

                if (((MainModel) mainModel).pageShowLiveData != null)
                    ((MainModel) mainModel).pageShowLiveData.postValue(interfaceShowConfig);

                break;

            case 732448725:
                //设备同步完成的消息
                Logger.e("同步完成的消息");
                // Settings are reloaded once syncing ends. The background-permission dialog is
                // raised only while its preference is still true, and it defaults to true.
                initSettingData();
                if (SPUtils.getBoolean("getBLueToothShowSettingBackgroundPermission", true)){
                    ((MainModel) mainModel).gotoBackgroundPersmission.setValue(true);
                }
                break;

            case -362897480:
                Logger.e("收到了连接状态");
                // return exits OnDataReceived instead of the switch, but nothing follows the
                // switch, so the effect is the same.
                if (IBaseMainModel.connectStatusLastData == null) return;
                // A fresh bean is built from the SDK's stored state each time and replaces the
                // LiveData value.
                connectStatusBean = new ConnectStatusBean();
                connectStatusBean.setStatus(CEBlueSharedPreference.getkey_connect_states());
                connectStatusBean.setDevName(CEBlueSharedPreference.getDeviceName());
                connectStatusBean.setDevMac(CEBlueSharedPreference.getDevAddress());
                IBaseMainModel.connectStatusLastData.setValue(connectStatusBean);
                break;

            case -2051982863:

                Logger.e("收到了配对成功");
                // The current bean is updated in place and set again as the same object so
                // observers are notified; nothing happens before a first value exists.
                if (IBaseMainModel.connectStatusLastData != null && IBaseMainModel.connectStatusLastData.getValue() != null) {
                    IBaseMainModel.connectStatusLastData.getValue().setStatus(CEBlueSharedPreference.getkey_connect_states());
                    IBaseMainModel.connectStatusLastData.getValue().setDevName(CEBlueSharedPreference.getDeviceName());
                    IBaseMainModel.connectStatusLastData.getValue().setDevMac(CEBlueSharedPreference.getDevAddress());
                    Logger.e("address:" + CEBlueSharedPreference.getDevAddress());
                    IBaseMainModel.connectStatusLastData.setValue(IBaseMainModel.connectStatusLastData.getValue());
                }
                break;

            case -1062917059:
                if (IBaseMainModel.batteryLiveData == null) return;
                Logger.i(TextHelpers.newBuilderFromString("连接状态信息-电量=").append(msg.arg1).toString());
                // The battery level arrives as msg.arg1.
                IBaseMainModel.batteryLiveData.setValue(msg.arg1);
                break;

            case -1554550026:
                unitSettingStruct = (K6_UnitSettingStruct) msg.getData().getSerializable("data");
                if (unitSettingStruct != null) {
                    // The three units are stored as separate int preferences for other screens to
                    // read.
                    SPUtils.putInt("YDUnitLengthKey", unitSettingStruct.getmDistanceUnit());
                    SPUtils.putInt("YDUNITWEIGHTKEY", unitSettingStruct.getmWeightUnit());
                    SPUtils.putInt("YDUnitTemperatureKey", unitSettingStruct.getmWeatherUnit());
                }
                break;

            case -548758119:
                // The alarm list is saved as the raw payload, so it is stored as null when the
                // payload is missing.
                SPUtils.saveObject("ALARM", (ArrayList) msg.getData().getSerializable("data"));
                break;

            case -705104056:
                K6_DATA_TYPE_TARGET_ALARM target_alarm = (K6_DATA_TYPE_TARGET_ALARM) msg.getData().getSerializable("data");
                Logger.e("收到达标提醒");
                SPUtils.saveObject("EQUIPMENT_MARKREMIND", target_alarm);
                break;

            case -859077178:
                Logger.e("收到喝水提醒");
                K6_DATA_TYPE_DRINK_ALARM drink_alarm = (K6_DATA_TYPE_DRINK_ALARM) msg.getData().getSerializable("data");
                SPUtils.saveObject("EQUIPMENT_DRINKREMIND", drink_alarm);
                break;

            case 957217228:
                // Two separate try blocks: a failure in the arg1 path does not skip the struct
                // path.
                try {
                    Integer type = msg.arg1;
                    SPUtils.saveObject("EQUIPMENT_TIME_TYPE2", type);
                    Lg.e("APP_DEVINFO_device", "收到设备时间信息（旧）" + type);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                //新的工具
                try {
                    Lg.e("APP_DEVINFO_device", "收到设备时间信息（新）");
                    K6_CESyncTime data = (K6_CESyncTime) msg.getData().getSerializable("data");
                    if (data != null) {
                        SPUtils.saveObject("EQUIPMENT_TIMEDATE_TYPE", data);
                        // When the struct is present, its format overwrites the value saved from
                        // arg1 above, so arg1 is kept only when the payload is null.
                        SPUtils.saveObject("EQUIPMENT_TIME_TYPE2", data.getFormat());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case -1599861463:
                Lg.e("APP_DEVINFO_device", "收到勿扰模式");
                if (msg.getData().getSerializable("data") == null) {
                    return;
                }
               K6_NoDisturb noDisturb = (K6_NoDisturb) msg.getData().getSerializable("data");
                // A non-zero arg1 turns the switch on and 0 turns it off.
                SPUtils.putBoolean("NoDisturbSwitch", msg.arg1 == 0 ? false : true);
                NoDisturbEntity noDisturbEntity=new NoDisturbEntity();
                if (noDisturb != null){
                    noDisturbEntity.setStart_hour(AppUtils.formatTime(noDisturb.getStart_time_hour()));
                    noDisturbEntity.setStart_min(AppUtils.formatTime(noDisturb.getStart_time_min()));
                    noDisturbEntity.setEnd_hour(AppUtils.formatTime(noDisturb.getEnd_time_hour()));
                    noDisturbEntity.setEnd_min(AppUtils.formatTime(noDisturb.getEnd_time_min()));
                    SPUtils.saveObject("NO_DISTURB_YD", noDisturbEntity);
                }

                // The settings are rebuilt so the new no-disturb state reaches the settings
                // LiveData.
                initSettingData();
                break;

            case -2143756034:
                Lg.e("APP_DEVINFO_device", "收到抬腕亮屏");
                K6_DATA_TYPE_HAND_RISE_SWITCH hand_rise_switch = (K6_DATA_TYPE_HAND_RISE_SWITCH) msg.getData().getSerializable("data");
                SPUtils.saveObject("EQUIPMENT_K6_DATA_TYPE_HAND_RISE_SWITCH", hand_rise_switch);
                break;

            case -476028345:
                Lg.e("APP_DEVINFO_device", "收到心率自动检测");
                K6_DATA_TYPE_HEART_AUTO_SWITCH heart_auto_switch = (K6_DATA_TYPE_HEART_AUTO_SWITCH) msg.getData().getSerializable("data");
                SPUtils.saveObject("EQUIPMENT_K6_DATA_TYPE_HEART_AUTO_SWITCH", heart_auto_switch);
                break;

            case -661392495:
                Lg.e("APP_DEVINFO_device", "收到拍照命令");
                // Only arg1 == 1 is acted on, and only while the preference "setAppIsForeground"
                // is true (its default). setValue delivers synchronously to active observers, so
                // the observer sees true before the value is reset to false.
                if (msg.arg1 == 1) {
                    if (SPUtils.getBoolean("setAppIsForeground", true)) {
                        ((MainModel) this.mainModel).takePhotoActionLiveData.setValue(true);
                        ((MainModel) mainModel).takePhotoActionLiveData.setValue(false);
                    }
                }
                break;

            case 1843259536:
                K6_DATA_TYPE_WATCH_FACE_INFO watchFaceInfo = (K6_DATA_TYPE_WATCH_FACE_INFO) msg.getData().getSerializable("data");
                // A non-zero cmd3Id stores the payload's binId; otherwise, or without a payload,
                // binId is reset to an empty string.
                if (watchFaceInfo != null && watchFaceInfo.getCmd3Id() != 0) {
                    SPUtils.putString("binId", watchFaceInfo.getBinId());
                } else {
                    SPUtils.putString("binId", "");
                }

                break;
            default:
                break;
        }
    }


    public void checkAppVersion() {
        // Skips the request when the view is gone or a check has already succeeded.
        if (viewRef == null) return;

        if (isUpdateApp) return;

        mainModel.checkAppVersion(viewRef.get().getSelfContext(), new OnLoadDataListener<AppInfoBean>() {
            @Override
            public void onSuccess(AppInfoBean appVersionBean) {
                if (viewRef == null) return;

                // The flag is set on any success, even when no update is offered; failures and
                // code errors leave it false, so a later call retries.
                isUpdateApp = true;
                // Only a server version value above 40 shows the update prompt: 41 shows it, 40
                // does not.
                if (40 < appVersionBean.getVersionValue()) {
                    viewRef.get().updateApp(appVersionBean);
                }
            }

            @Override
            public void onFailure() {
                Logger.i("onFailure");
            }

            @Override
            public void onCodeError(BaseEntity<AppInfoBean> data) {
                Logger.i("onCodeError");
            }
        });
    }


    /**
     * 天气回调
     */
    @Override
    public void weatherInfoCallBack(WeatherHelper.ShowWeather weather) {
        ((MainModel) this.mainModel).weatherMutableLiveData.postValue(weather);
    }


    /**
     * 权限校验
     */
    public void checkPermission() {
        // When everything is already granted, only the tips flag is stored and no weather or
        // Bluetooth step runs.
        if (!XXPermissions.isHasPermission(viewRef.get().getSelfContext(), permissions)) {
            requestPermissionsWithListener(permissions, new OnRequestPermissionsListener() {
                @Override
                public void permissionGranted() {
                    if (viewRef == null) return;
                    // The tips flag needs every permission in the array, while weather and
                    // Bluetooth below each need only their own pair.
                    if (XXPermissions.isHasPermission(viewRef.get().getSelfContext(), permissions)) {
                        SPUtils.putBoolean("SYSTEMPERMISSTIONTIPS", true);
                    }
                    if (XXPermissions.isHasPermission(viewRef.get().getSelfContext(), Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                        openGpsSwitchAndRequestWeather();
                    } else {
                        // Without location, weatherTime is reset so the next page show tries
                        // again.
                        weatherTime = 0;
                    }

                    if (XXPermissions.isHasPermission( viewRef.get().getSelfContext(), Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)) {
                        openBle();
                    }
                }

                @Override
                public void permissionDenied() {

                }
            });
        } else {
            SPUtils.putBoolean("SYSTEMPERMISSTIONTIPS", true);
        }
    }




    /**
     * 查询设备是否有OTA的更新
     */

    private void subscriptionOtaUpate() {
        // Tied to the activity lifecycle. A true value calls setShowRedEquip(0) and opens the
        // upgrade dialog when the saved "SOFTWAREVER" is empty or differs from softwareVer. For
        // example, a saved version A and current version B show the dialog, and matching versions
        // show only the dot. False or null calls setShowRedEquip(8).
        IBaseMainModel.showEquipUpdateDot.observe(viewRef.get().getSelfActivity(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean show) {
                if (show != null && show) {
                    viewRef.get().setShowRedEquip(0);
                    if (TextUtils.isEmpty(SPUtils.getString("SOFTWAREVER", ""))) {
                        viewRef.get().showEquipmentUpgradeDialog(softwareVer);
                    } else {
                        if (!SPUtils.getString("SOFTWAREVER", "").equals(softwareVer)) {
                            viewRef.get().showEquipmentUpgradeDialog(softwareVer);
                        }
                    }
                } else {
                    viewRef.get().setShowRedEquip(8);
                }
            }
        });
    }



    public void openBle() {
        if (!K6BlueTools.isBleEnabled()) {
            // Opens the system enable-Bluetooth prompt; the result goes to the activity's
            // onActivityResult with request code 1001.
            Intent intentOpenBluetooth = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            this.viewRef.get().getSelfActivity().startActivityForResult(intentOpenBluetooth, 1001);
        }
    }


    public void openGpsSwitchAndRequestWeather() {
        try {
            // With GPS off, weatherTime is reset so the next page show retries, and nothing is
            // requested.
            if (!requestLocPermissionAndOpenGpsSwitchBySharePreference(R.string.open_gps_switch)) {
                weatherTime = 0;
                return;
            }

            if (getWeather) {
                return;
            }
            // The helper is created lazily with this presenter as the listener, so results come
            // back through weatherInfoCallBack.
            if (weatherHelper == null) {
                weatherHelper = new WeatherHelper(MyApplication.getInstance())
                        .setOnWeathrerInfoLoaded(this);
            }
            weatherHelper.requestLastKnowLocation();
            weatherHelper.requestOnceLocation();
            // Set only after both location requests are issued; if they throw, the exception is
            // printed and the flag keeps its earlier value.
            getWeather = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 请求定位权限并且打开gps开关 并且通过本地存贮告诉应用提示打开gps的状态，以便在app提示不再进行获取gps的操作
     */
    private boolean requestLocPermissionAndOpenGpsSwitchBySharePreference(int strId) {

        // Returns whether GPS is on. When it is off, the dialog with the given string resource
        // appears only while "showOpenGpsSwitchDialog" is true (default false), and that flag is
        // cleared so the dialog shows once per setting.
        boolean isOpenGps = SystemGpsUtils.isGpsOpen(MyApplication.getInstance());
        if (!isOpenGps) {
            boolean showOpenGpsSwitchDialog = SPUtils.getBoolean("showOpenGpsSwitchDialog", false);

            if (showOpenGpsSwitchDialog) {
                SPUtils.putBoolean("showOpenGpsSwitchDialog", false);
                //弹窗 并通知开关开启
                SystemGpsUtils.showOpenLocDialog(viewRef.get().getSelfContext(),
                        strId
                );

            }
            return false;
        }
        return true;
    }

    public void unBindWatch(BindStatusBean data) {
        // Forwards the bean unchanged to the model's bindWatchStatus.
        mainModel.bindWatchStatus(data);

    }


    /**
     * 初始化page
     */
    public void initPageControlShow() {
        ((MainModel) mainModel).pageShowLiveData.setValue(AppUtils.initPageControl());
    }

}
