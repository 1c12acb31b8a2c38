/*
 * Drives the equipment screen for a paired watch. It takes view models from the host activity,
 * restores cached device info and watch-face info from SPUtils, and turns Bluetooth data messages
 * and LiveData updates into calls on the view. A device-info message is saved and posted to
 * devInfoLiveData. That observer loads the device image and the user's dial list from the network.
 * A shown dial list then asks the watch for its watch-face info, and when that info arrives it can
 * start the "more dials" request. Network errors fall back to objects cached per device id, and
 * the scan flow checks permissions, Bluetooth and GPS in turn.
 */
package com.pelbeto.coolwear.mvp.presenter.fgpresenter;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Build;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import ce.com.cenewbluesdk.BleContentProvider.CEBlueSharedPreference;
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_FUNCTION_CONTROL;
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_WATCH_FACE_INFO;
import ce.com.cenewbluesdk.entity.k6.K6_DevInfoStruct;

import com.pelbeto.commonlib.Constants;
import com.pelbeto.commonlib.utils.SPUtils;
import com.pelbeto.commonlib.utils.SystemGpsUtils;
import com.pelbeto.commonlib.utils.ToastUtil;
import com.pelbeto.commonlib.utils.WordUtil;
import com.pelbeto.commonlib.utils.log.Logger;
import com.pelbeto.coolwear.MyApplication;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.bean.ConnectStatusBean;
import com.pelbeto.coolwear.bean.DeviceDetailBean;
import com.pelbeto.coolwear.bean.FaceConfigBean;
import com.pelbeto.coolwear.bean.InterfaceShowConfig;
import com.pelbeto.coolwear.bean.SettingContent;
import com.pelbeto.coolwear.bean.SlideshowBean;
import com.pelbeto.coolwear.bluetooth.BaseFmBlueTooth;
import com.pelbeto.coolwear.bluetooth.K6BlueTools;
import com.pelbeto.coolwear.depository.MyLiveData;
import com.pelbeto.coolwear.interfaces.OnLoadDataListener;
import com.pelbeto.coolwear.interfaces.OnRequestPermissionsListener;
import com.pelbeto.coolwear.mvp.model.EquipmentModel;
import com.pelbeto.coolwear.mvp.model.MainModel;
import com.pelbeto.coolwear.mvp.model.modelinterface.IBaseEquipmentModel;
import com.pelbeto.coolwear.mvp.model.modelinterface.IBaseMainModel;
import com.pelbeto.coolwear.mvp.view.activity.SearchDevListActivity;
import com.pelbeto.coolwear.mvp.view.viewinterface.fg.IEquipmentView;
import com.pelbeto.coolwear.network.config.BaseEntity;
import com.pelbeto.coolwear.room.manager.DataManagerFactory;
import com.pelbeto.coolwear.utils.AppUtils;
import com.pelbeto.coolwear.utils.ForceOTAManager;
import com.hjq.permissions.XXPermissions;

import java.util.List;

public class EquipmentPresenter<T extends IEquipmentView> extends BaseFmBlueTooth<T> {

    /**
     * EquipmentModel scoped to the host activity through ViewModelProvider, so other owners of the
     * same activity get the same instance; it runs every network load here.
     */
    public IBaseEquipmentModel equipmentModel;
    /**
     * Activity-scoped MainModel whose LiveData (device info, page config, setting content) is
     * shared with anything else observing that activity's MainModel.
     */
    public MainModel mainModel;
    /**
     * Rebuilt by AppUtils from each function-control message and posted to pageShowLiveData.
     */
    public InterfaceShowConfig interfaceShowConfig;//功能显示属性
    /**
     * Last known device info: restored from the "SOFT_WARE_DEVINFO" cache at construction and
     * replaced by each non-null device-info message.
     */
    public K6_DevInfoStruct dev_Info_Struct;
    /**
     * Restored from the "WATCHFACEINFO" cache and overwritten by every watch-face message,
     * including with null when that message has no payload.
     */
    public K6_DATA_TYPE_WATCH_FACE_INFO watchFaceInfo;
    /**
     * Raw function-control payload from the latest message; only its converted form reaches the
     * view.
     */
    public K6_DATA_TYPE_FUNCTION_CONTROL k6_data_type_function_control;
    /**
     * Holds the bin id of the latest watch-face info, not its cmd3Id; getMoreDial sends this value
     * to the model.
     */
    public String cmd3Id;
    /**
     * Assigned only on the dial-list error paths, from the per-device cache; a successful load
     * does not change it.
     */
    public List<FaceConfigBean> myDialData;

    /**
     * Requires viewRef to already hold a view whose getSelfActivity() can own view models and
     * observe LiveData, because the view models and the setting observers are bound to it here.
     */
    public EquipmentPresenter(T view) {
        super(view);
        equipmentModel = new ViewModelProvider(viewRef.get().getSelfActivity(), new ViewModelProvider.AndroidViewModelFactory(MyApplication.getInstance()))
                .get(EquipmentModel.class);
        mainModel = new ViewModelProvider(viewRef.get().getSelfActivity()).get(MainModel.class);

        // Restores the cached device info so Constants.customId is set before any Bluetooth
        // message arrives; on a fresh install the read gives null and customId is left untouched.
        dev_Info_Struct = (K6_DevInfoStruct) SPUtils.readObject("SOFT_WARE_DEVINFO");
        if (dev_Info_Struct != null) {
            // Appending to "" turns the numeric customer id into text, e.g. 1203 becomes "1203".
            Constants.customId = dev_Info_Struct.getCustomer_id() + "";
        }

        watchFaceInfo = (K6_DATA_TYPE_WATCH_FACE_INFO) SPUtils.readObject("WATCHFACEINFO");

        // The setting-content and page-config observers are registered at construction, so unlike
        // those in subscribe() they are active even if subscribe() is never called.
        subscribeSettingContent();
    }

    @Override
    public void onViewAttached() {
        // From API 31 Bluetooth scan and connect are runtime permissions, so they join the
        // location pair; openScanBlueActivity checks and requests exactly this array.
        if (Build.VERSION.SDK_INT >= 31) {
            permissions = new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION", "android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT"};
        } else {
            permissions = new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};
        }
    }

    @Override
    public void OnDataReceived(Message message) {
        // The base class handles the message first; the switch below only adds this screen's
        // handling for three message codes.
        super.OnDataReceived(message);
        int cmd = message.what;

        switch (cmd) {
            //更多表盘
            case 1843259536:
                // A watch-face payload is cached and shown. If viewRef is null the return leaves
                // the whole method, so the more-dials request below is skipped as well.
                watchFaceInfo = (K6_DATA_TYPE_WATCH_FACE_INFO) message.getData().getSerializable("data");
                if (watchFaceInfo != null) {
                    SPUtils.saveObject("WATCHFACEINFO", watchFaceInfo);
                    if (viewRef == null) {
                        return;
                    }
                    viewRef.get().setMyWatchInfo(watchFaceInfo);
                }
                if (watchFaceInfo != null) {
                    // A zero getCmd3Id skips the request. Otherwise the bin id is stored in cmd3Id
                    // before getMoreDial reads it.
                    if (watchFaceInfo.getCmd3Id() != 0) {
                        cmd3Id = watchFaceInfo.getBinId();
                        //请求更多表盘
                        getMoreDial();
                    }
                }
                break;
            //功能设置
            case -1817426170:
                // Converts the function flags into an InterfaceShowConfig and posts it. The
                // pageShowLiveData observer then calls showFunction on the view; postValue lets
                // this run off the main thread.
                k6_data_type_function_control = (K6_DATA_TYPE_FUNCTION_CONTROL) message.getData().getSerializable("data");
                interfaceShowConfig = AppUtils.getInterfaceShowConfig(k6_data_type_function_control);
                //功能显示
                if (mainModel.pageShowLiveData != null) {
                    mainModel.pageShowLiveData.postValue(interfaceShowConfig);
                }

                // Sends the stored customer id and device name to the model after every
                // function-control message, whatever the flags contain.
                equipmentModel.allowWatch(CEBlueSharedPreference.getCustomerId(), 123, CEBlueSharedPreference.getDeviceName());
                break;
            //设备信息
            case -166844377:
                Logger.e("收到了设备信息");
                // A missing payload returns before any state changes, so the cached device info
                // and the OTA flag stay as they were.
                dev_Info_Struct = (K6_DevInfoStruct) message.getData().getSerializable("data");
                if (dev_Info_Struct == null) {
                    return;
                }
                //去掉红点
                Constants.isNeedOta = false;
                // Updates customId and saves the struct under the same key the constructor reads,
                // so the next presenter starts with this device's info.
                Constants.customId = dev_Info_Struct.getCustomer_id() + "";
                SPUtils.saveObject("SOFT_WARE_DEVINFO", dev_Info_Struct);
                // Hides the update dot through the static LiveData that subscribeDotShow forwards
                // to the view.
                IBaseMainModel.showEquipUpdateDot.postValue(false);
                // Posting here triggers the subscribeDevInfo observer, which reloads the device
                // image and dial list for this customer id.
                mainModel.devInfoLiveData.postValue(dev_Info_Struct);
                ForceOTAManager.getInstance().processForceOTA(dev_Info_Struct);
                break;
        }
    }

    /*
     * 订阅连接状态
     * */
    private void subscribeConnectStatus() {
        // Static LiveData shared across the app; the observer is tied to the activity lifecycle,
        // so LiveData removes it when the activity is destroyed.
        IBaseMainModel.connectStatusLastData.observe(viewRef.get().getSelfActivity(), new Observer<ConnectStatusBean>() {
            @Override
            public void onChanged(ConnectStatusBean connectStatusBean) {
                if (viewRef == null) {
                    return;
                }
                viewRef.get().setConnectStatus(connectStatusBean);
            }
        });
    }

    /*
     * 订阅电池
     * */
    private void subscribeBattery() {
        // Registers a battery observer that ignores every value; nothing reaches the view.
        IBaseMainModel.batteryLiveData.observe(viewRef.get().getSelfActivity(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
            }
        });
    }

    /*
     * 订阅设备信息
     * */
    private void subscribeDevInfo() {

        // Each posted device info starts two independent network loads keyed by the same customer
        // id; their results reach the view in whatever order they finish.
        mainModel.devInfoLiveData.observe(viewRef.get().getSelfActivity(), new Observer<K6_DevInfoStruct>() {
            @Override
            public void onChanged(K6_DevInfoStruct k6_devInfoStruct) {
                loadDevicePreImage(k6_devInfoStruct.getCustomer_id());
                getMyDialList(k6_devInfoStruct.getCustomer_id());
            }
        });
    }

    /*
     * 订阅红点显示
     * */
    private void subscribeDotShow() {
        // The Boolean goes to the view unchanged, including null.
        IBaseMainModel.showEquipUpdateDot.observe(viewRef.get().getSelfActivity(), new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean isShow) {
                if (viewRef == null) {
                    return;
                }
                viewRef.get().showUpdateFlag(isShow);
            }
        });
    }

    /*
     * 订阅女性卡片显示隐藏
     * */
    private void subscribeMenstrualCycelShow() {
        // Forwards each menstrual-cycle flag change to the view card.
        MyLiveData.getInstance().menstrualCycle.observe(viewRef.get().getSelfActivity(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isShow) {
                viewRef.get().setMenstrualCycelContent(isShow);
            }
        });

    }

    /*
     * 订阅设置内容
     * */
    private void subscribeSettingContent() {
        // Null setting content is ignored, so the view keeps showing the last non-null value.
        mainModel.settingContentLiveData.observe(viewRef.get().getSelfActivity(), new Observer<SettingContent>() {
            @Override
            public void onChanged(@Nullable SettingContent settingContent) {
                if (settingContent == null) {
                    return;
                }
                if (viewRef == null) {
                    return;
                }
                viewRef.get().showContent(settingContent);
            }
        });

        // Receives the config posted by the function-control message handling and passes it to the
        // view.
        mainModel.pageShowLiveData.observe(viewRef.get().getSelfActivity(), new Observer<InterfaceShowConfig>() {
            @Override
            public void onChanged(InterfaceShowConfig interfaceShowConfig) {
                if (viewRef == null) {
                    return;
                }
                viewRef.get().showFunction(interfaceShowConfig);
            }
        });
    }

    /*
     * 选择表盘
     * */
    public boolean choiceIndex(int position) {
        // A true result only means the sync command was sent while connected, not that the watch
        // applied the dial; when disconnected a toast is shown and nothing is sent.
        if (K6BlueTools.isConnectOk()) {
            K6BlueTools.send_k6_data_type_watch_face_sync(position);
            return true;
        } else {
            ToastUtil.show(WordUtil.getString(R.string.device_not_connected));
            return false;
        }
    }

    /*
     * 加载设备预置图片
     * */
    public void loadDevicePreImage(int customerId) {
        // On a code error the view gets an empty DeviceDetailBean so it can show a default; a
        // network failure changes nothing. Success shows the image and stores its icon URL through
        // the switch-device manager.
        equipmentModel.loadDevicePreImage(viewRef.get().getSelfContext(), customerId, new OnLoadDataListener<DeviceDetailBean>(){
            @Override
            public void onCodeError(BaseEntity<DeviceDetailBean> data) {
                if (viewRef == null) {
                    return;
                }
                viewRef.get().setDevImage(new DeviceDetailBean());
            }

            @Override
            public void onFailure() {

            }

            @Override
            public void onSuccess(DeviceDetailBean deviceDetailBean) {
                if (viewRef == null) {
                    return;
                }
                viewRef.get().setDevImage(deviceDetailBean);
                DataManagerFactory.getInstance().getSwitchDevManager().updateDevImage(deviceDetailBean.getIconUrl());
            }
        });
    }

    /*
     * 更多表盘
     * */
    public void getMoreDial() {
        // Sends cmd3Id to the model, so it depends on a prior watch-face message having set it.
        // The cache key adds the device id, e.g. device "A1" uses "FACEMOREINFOA1".
        equipmentModel.getMoreDial(viewRef.get().getSelfContext(), cmd3Id, new OnLoadDataListener<FaceConfigBean>() {
            @Override
            public void onCodeError(BaseEntity<FaceConfigBean> data) {
                FaceConfigBean loadData = (FaceConfigBean) SPUtils.readObject("FACEMOREINFO" + CEBlueSharedPreference.getDeviceId());
                if (loadData != null) {
                    if (viewRef == null) {
                        return;
                    }
                    viewRef.get().loadMoreWatch(loadData);
                }
            }

            @Override
            public void onFailure() {
                // Both error paths show the cached result only if one exists; without a cache the
                // view is not told anything.
                FaceConfigBean loadData = (FaceConfigBean) SPUtils.readObject("FACEMOREINFO" + CEBlueSharedPreference.getDeviceId());
                if (loadData != null) {
                    if (viewRef == null) {
                        return;
                    }
                    viewRef.get().loadMoreWatch(loadData);
                }
            }

            @Override
            public void onSuccess(FaceConfigBean faceConfigBean) {
                // The cache is written before the viewRef check, so a result that arrives after
                // the view is gone still refreshes the cache.
                SPUtils.saveObject("FACEMOREINFO" + CEBlueSharedPreference.getDeviceId(), faceConfigBean);
                if (viewRef == null) {
                    return;
                }
                viewRef.get().loadMoreWatch(faceConfigBean);
            }
        });
    }

    /*
     * 获取手表发来的表盘指令
     * */
    public void requestBleInfo() {
        // Sends the request only while connected; the reply arrives as a watch-face message in
        // OnDataReceived.
        if (K6BlueTools.isConnectOk()) {
            //表盘
            K6BlueTools.request_data_type_watch_face_info();
        }
    }

    /*
     * 订阅
     * */
    public void subscribe() {
        // Each call registers new observer instances, so calling it more than once delivers every
        // update that many times.
        if (viewRef == null) {
            return;
        }
        subscribeConnectStatus();
        subscribeBattery();
        subscribeDevInfo();
        subscribeDotShow();
        subscribeMenstrualCycelShow();
    }

    //我的表盘
    public void getMyDialList(int customId) {
        // Success shows the list and asks the watch for its watch-face info. On either error the
        // list cached under "MYDIALDATAS" plus the device id is shown if present, and the watch is
        // still queried. loadMyDialFailure is then called even after cached data was shown.
        equipmentModel.getMyDialList(viewRef.get().getSelfContext(), customId, new OnLoadDataListener<List<FaceConfigBean>>() {
            @Override
            public void onCodeError(BaseEntity<List<FaceConfigBean>> data) {
                myDialData = (List<FaceConfigBean>) SPUtils.readObject("MYDIALDATAS" + CEBlueSharedPreference.getDeviceId());
                if (myDialData != null) {
                    if (viewRef == null) {
                        // Unlike onFailure, a null viewRef here returns before requestBleInfo, so
                        // no watch-face request is sent.
                        return;
                    }
                    viewRef.get().loadMyDialList(myDialData);
                    //获取手表的表盘信息
                    requestBleInfo();
                }
                if (viewRef != null) {
                    viewRef.get().loadMyDialFailure();
                }
            }

            @Override
            public void onFailure() {
                myDialData = (List<FaceConfigBean>) SPUtils.readObject("MYDIALDATAS" + CEBlueSharedPreference.getDeviceId());
                if (myDialData != null) {
                    if (viewRef != null) {
                        viewRef.get().loadMyDialList(myDialData);
                    }
                    //获取手表的表盘信息
                    requestBleInfo();
                }
                if (viewRef != null) {
                    viewRef.get().loadMyDialFailure();
                }
            }

            @Override
            public void onSuccess(List<FaceConfigBean> faceConfigBeans) {
                if (viewRef == null) {
                    return;
                }
                viewRef.get().loadMyDialList(faceConfigBeans);
                //获取手表的表盘信息
                requestBleInfo();
            }
        });
    }

    //获取图片轮播
    public void getPicLoop() {
        // Both error paths pass null to loadPicLoop, so the view must handle a missing list as
        // well as a real one.
        equipmentModel.getPicLoop(viewRef.get().getSelfContext(), new OnLoadDataListener<List<SlideshowBean>>() {
            @Override
            public void onCodeError(BaseEntity<List<SlideshowBean>> data) {
                if (viewRef != null) {
                    viewRef.get().loadPicLoop(null);
                }
            }

            @Override
            public void onFailure() {
                if (viewRef != null) {
                    viewRef.get().loadPicLoop(null);
                }
            }

            @Override
            public void onSuccess(List<SlideshowBean> slideshowBeans) {
                if (viewRef != null) {
                    viewRef.get().loadPicLoop(slideshowBeans);
                }
            }
        });
    }

    public void openScanBlueActivity() {
        // Checks the full permission array chosen in onViewAttached; a denied request does nothing
        // further.
        if (XXPermissions.isHasPermission(viewRef.get().getSelfContext(), permissions)) {
            openBleAndLocService();
        } else {
            requestPermissions(permissions, new OnRequestPermissionsListener() {
                @Override
                public void permissionGranted() {
                    // Checks the whole array again on grant, so the flow continues only when every
                    // permission is held.
                    if (XXPermissions.isHasPermission(viewRef.get().getSelfContext(), permissions)) {
                        openBleAndLocService();
                    }
                }

                @Override
                public void permissionDenied() {

                }
            });
        }
    }

    /**
     * Performs only the first unmet step: turn Bluetooth on, then open GPS, then search for a
     * device if no address is saved, else fixView. After the user acts, the caller must run it
     * again to reach the next step.
     */
    private void openBleAndLocService(){
        BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (!mBluetoothAdapter.isEnabled()) {
            Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            // The activity receives the outcome in onActivityResult under REQUEST_ENABLE_BT; this
            // presenter does not continue the flow itself.
            viewRef.get().getSelfActivity().startActivityForResult(enableBtIntent, Constants.REQUESTANDRESULT.REQUEST_ENABLE_BT);
        } else {
            if (!SystemGpsUtils.isGpsOpen(MyApplication.getInstance())) {
                SystemGpsUtils.showOpenLocDialog(viewRef.get().getSelfContext(), R.string.open_gps_switch);
            } else {
                // An empty saved device address means no watch is paired yet, so the search list
                // opens instead of refreshing the view.
                if (TextUtils.isEmpty(CEBlueSharedPreference.getDevAddress())) {
                    readyGo(SearchDevListActivity.class);
                } else {
                    if (viewRef != null) {
                        viewRef.get().fixView();
                    }
                }
            }
        }
    }
}
