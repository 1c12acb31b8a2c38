/*
 * Presenter for the device page. It takes K6 watch protocol messages in OnDataReceived, writes
 * them into shared LiveData, and the observers registered by subscribe() pass each value on to the
 * IDeviceView. New device info starts loading the preview image and the supported dial list. A
 * loaded dial list makes the presenter ask the watch for its current face, and a reply with a
 * nonzero cmd3Id then loads more dials. Network errors fall back to lists cached through SPUtils
 * under keys that end with the device id. The constructor restores cached device and face info, so
 * the page can load before the watch reports.
 */
package com.pelbeto.coolwear.mvp.presenter;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Build;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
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
import com.pelbeto.coolwear.bluetooth.BaseFmBlueTooth;
import com.pelbeto.coolwear.bluetooth.K6BlueTools;
import com.pelbeto.coolwear.interfaces.OnLoadDataListener;
import com.pelbeto.coolwear.interfaces.OnRequestPermissionsListener;
import com.pelbeto.coolwear.mvp.model.DeviceModel;
import com.pelbeto.coolwear.mvp.model.MainModel;
import com.pelbeto.coolwear.mvp.model.modelinterface.IBaseDeviceModel;
import com.pelbeto.coolwear.mvp.model.modelinterface.IBaseMainModel;
import com.pelbeto.coolwear.mvp.presenter.base.BaseFmPresenter;
import com.pelbeto.coolwear.mvp.view.activity.SmartTakePhotoActivity;
import com.pelbeto.coolwear.mvp.view.kt.SearchEquipmentFragment;
import com.pelbeto.coolwear.mvp.view.viewinterface.IDeviceView;
import com.pelbeto.coolwear.mvp.view.viewinterface.base.IBaseFragmentView;
import com.pelbeto.coolwear.network.config.BaseEntity;
import com.pelbeto.coolwear.utils.AppUtils;
import com.hjq.permissions.XXPermissions;

import java.util.List;

/**
 * T narrows the view so the presenter can call device-page callbacks such as setBattery,
 * setConnectStatus and loadMyDialList through viewRef.
 */
public class DevicePresenter <T extends IDeviceView> extends BaseFmBlueTooth<T> {
    //软件中设备信息
    public K6_DevInfoStruct dev_Info_Struct;
    //设备当前表盘信息
    public K6_DATA_TYPE_WATCH_FACE_INFO watchFaceInfo;
    public int customer_id;
    /**
     * Obtained from an activity-scoped ViewModelProvider in the constructor, so anything else that
     * asks the same activity for DeviceModel gets this same instance.
     */
    public IBaseDeviceModel deviceModel;
    /**
     * Also activity-scoped; its LiveData fields carry device info, page visibility and settings
     * content from OnDataReceived to the observers set up in subscribe().
     */
    public MainModel mainModel;

    //私有方法
    private void loadDevicePreImage(int id) {
        // Fetches the preview image for one customer id; only success updates the view, while code
        // errors and failures leave the current image in place.
        deviceModel.loadDevicePreImage(viewRef.get().getSelfContext(), id, new OnLoadDataListener<DeviceDetailBean>() {
            @Override
            public void onSuccess(DeviceDetailBean bean) {
                viewRef.get().setDevImage(bean);
            }

            @Override
            public void onCodeError(BaseEntity<DeviceDetailBean> entity) {
            }

            @Override
            public void onFailure() {
            }
        });
    }
    //开启蓝牙和定位服务
    private void openBleAndLocService() {
        // If Bluetooth is off, it asks the system to enable it and does nothing else; the user's
        // answer returns to the activity under REQUEST_ENABLE_BT, not to this method.
        if (!BluetoothAdapter.getDefaultAdapter().isEnabled()) {
            Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            viewRef.get().getSelfActivity().startActivityForResult(enableBtIntent, Constants.REQUESTANDRESULT.REQUEST_ENABLE_BT);
        }else {
            //检查GPS是否开启
            if (!SystemGpsUtils.isGpsOpen(MyApplication.getInstance())) {
                // Location is off, so it shows the dialog asking to turn it on and returns without
                // opening the search screen.
                SystemGpsUtils.showOpenLocDialog(viewRef.get().getSelfContext(), R.string.open_gps_switch);
                return;
            }else {

                // The device search screen opens only when no device address has been saved; with
                // a saved address this path does nothing further.
                if (TextUtils.isEmpty(CEBlueSharedPreference.getDevAddress())){
                    SearchEquipmentFragment.Companion.start(viewRef.get().getSelfContext(),5);
                }

            }

        }
    }
    //所需订阅方法
    private void subscribeBattery() {
        // The observer is bound to the activity lifecycle, so it gets updates only while the
        // activity is active; the battery level set in OnDataReceived reaches the view here.
        IBaseMainModel.batteryLiveData.observe(viewRef.get().getSelfActivity(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                viewRef.get().setBattery(integer);
            }
        });

    }

    private void subscribeConnectStatus() {
        // Forwards each connection status posted to the shared LiveData straight to the view.
        IBaseMainModel.connectStatusLastData.observe(viewRef.get().getSelfActivity(), new Observer<ConnectStatusBean>() {
            @Override
            public void onChanged(ConnectStatusBean bean) {
                viewRef.get().setConnectStatus(bean);
            }
        });
    }

    private void subscribeDevInfo() {
        // Each device info posted from OnDataReceived starts two loads keyed by its customer id:
        // the preview image and the list of supported dials.
        mainModel.devInfoLiveData.observe(viewRef.get().getSelfActivity(), new Observer<K6_DevInfoStruct>() {
            @Override
            public void onChanged(K6_DevInfoStruct info) {
                loadDevicePreImage(info.getCustomer_id());
                //根据设备信息获取表盘列表
                getMyDialList(info.getCustomer_id());
            }
        });
    }

    private void subscribePageShow() {
        mainModel.pageShowLiveData.observe(viewRef.get().getSelfActivity(), new Observer<InterfaceShowConfig>() {
            @Override
            public void onChanged(InterfaceShowConfig config) {
                viewRef.get().pageControlShow(config);
            }
        });
    }

    private void subscribeSettingContent() {
        mainModel.settingContentLiveData.observe(viewRef.get().getSelfActivity(), new Observer<SettingContent>() {
            @Override
            public void onChanged(@Nullable SettingContent content) {

                // The LiveData can hold null, and this check keeps a null value from reaching
                // showSettingContent.
                if(content==null){
                    return;
                }
                viewRef.get().showSettingContent(content);
            }
        });
    }

    private void subscribeDotShow() {
        // The flag goes to showUpdateFlag as received; OnDataReceived posts false whenever fresh
        // device info arrives.
        IBaseMainModel.showEquipUpdateDot.observe(viewRef.get().getSelfActivity(), new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                if (viewRef == null) {
                    return;
                } else {
                    viewRef.get().showUpdateFlag(aBoolean);

                }
            }
        });
    }
    //设备所支持表盘列表
   public List<FaceConfigBean>  myDialData;
    /**
     * Bin id of the current watch face, copied from the face-info reply and sent to the server by
     * getMoreDial.
     */
    public String cmd3Id;
    //当前设备支持的表盘列表
    public void getMyDialList(int custom_id){
        // On success the list goes to the view and requestBleInfo then asks the watch for its
        // current face. On a code error or failure the list is read back from the cache, and
        // requestBleInfo runs only if a cached list exists.
        deviceModel.getMyDialList( viewRef.get().getSelfContext(), custom_id, new OnLoadDataListener<List<FaceConfigBean>>() {
            @Override
            public void onSuccess(List<FaceConfigBean> data) {

                viewRef.get().loadMyDialList(data);
                requestBleInfo();
            }

            @Override
            public void onCodeError(BaseEntity<List<FaceConfigBean>> entity) {
                // The cache key is MYDIALDATAS followed by the device id, so device id 42 reads
                // MYDIALDATAS42; a missing entry gives null and nothing is shown.
                myDialData = ((List<FaceConfigBean>) SPUtils.readObject(new StringBuilder("MYDIALDATAS").append(CEBlueSharedPreference.getDeviceId()).toString()));
                if(myDialData!=null){

                    viewRef.get().loadMyDialList(myDialData);
                    requestBleInfo();
                }
            }

            @Override
            public void onFailure() {
                myDialData = ((List<FaceConfigBean>) SPUtils.readObject(new StringBuilder("MYDIALDATAS").append(CEBlueSharedPreference.getDeviceId()).toString()));
                if(myDialData!=null){

                    viewRef.get().loadMyDialList(myDialData);
                    requestBleInfo();
                }
            }
        });

    }

    //根据当前表盘编号获取更多表盘
    public void getMoreDial() {
        // Success caches the result under FACEMOREINFO plus the device id before showing it. A
        // code error or failure shows that cached copy when there is one.
        deviceModel.getMoreDial(viewRef.get().getSelfContext(), cmd3Id, new OnLoadDataListener<FaceConfigBean>() {
            @Override
            public void onSuccess(FaceConfigBean data) {
                SPUtils.saveObject(new StringBuilder("FACEMOREINFO").append(CEBlueSharedPreference.getDeviceId()).toString(),data);
                viewRef.get().loadMoreWatch(data);
            }

            @Override
            public void onCodeError(BaseEntity<FaceConfigBean> entity) {
                FaceConfigBean readObject = (FaceConfigBean) SPUtils.readObject(new StringBuilder("FACEMOREINFO").append(CEBlueSharedPreference.getDeviceId()).toString());

                if (readObject != null) {
                    viewRef.get().loadMoreWatch( readObject);

                }
            }

            @Override
            public void onFailure() {
                FaceConfigBean readObject = (FaceConfigBean) SPUtils.readObject(new StringBuilder("FACEMOREINFO").append(CEBlueSharedPreference.getDeviceId()).toString());
                if (readObject != null) {
                    viewRef.get().loadMoreWatch( readObject);

                }
            }
        });
    }

    public void sysFindWrist(){
        // Sets the K6 send flag for the find-phone data type to 1; this method does nothing else.
        K6BlueTools.setSEND_DATA_TYPE_FIND_PHONE(1);

    }

    //K6硬件协议消息接收并传递
    @Override
    public void OnDataReceived(Message message) {
        // The base class handles the message first. This switch then acts on the message.what
        // values it knows, and any other value falls through with no effect here.
        super.OnDataReceived(message);
        switch (message.what) {
            case -1062917059: {
                //电池电量改变
                MutableLiveData<Integer> batteryLiveData = IBaseMainModel.batteryLiveData;
                // setValue must run on the main thread, unlike the postValue calls in the other
                // cases; a missing battery LiveData returns early.
                if (batteryLiveData == null) {
                    return;
                }
                batteryLiveData.setValue(message.arg1);
            }
            break;
            case -1817426170:
                //设备控制信息改变
                Logger.e("收到了控制消息");
                // The payload comes serialized in the message bundle under the key data. It is
                // turned into an InterfaceShowConfig, which subscribePageShow passes to the view.
                K6_DATA_TYPE_FUNCTION_CONTROL k6_data_type_function_control = (K6_DATA_TYPE_FUNCTION_CONTROL) message.getData().getSerializable("data");

                InterfaceShowConfig interfaceShowConfig = AppUtils.getInterfaceShowConfig(k6_data_type_function_control);
                MutableLiveData<InterfaceShowConfig> pageShowLiveData = mainModel.pageShowLiveData;
                if (pageShowLiveData != null) {
                    pageShowLiveData.postValue(interfaceShowConfig);
                }
                break;
            case -166844377:
                //基本信息，设备信息，产品等信息变更
                Logger.e("收到了设备信息");
                K6_DevInfoStruct dev_info_struct = (K6_DevInfoStruct) message.getData().getSerializable("data");
                // The field is set before the null check, so a null payload also clears the stored
                // device info before returning.
                dev_Info_Struct =dev_info_struct ;
                if (dev_info_struct == null) {
                    return;
                }


                // Stores the customer id globally as a string, so 1001 becomes "1001".
                Constants.customId =""+dev_Info_Struct.getCustomer_id();

                // Cached so the constructor can restore it when the presenter is next created.
                SPUtils.saveObject("SOFT_WARE_DEVINFO", dev_Info_Struct);
                //隐藏设备更新提示
                IBaseMainModel.showEquipUpdateDot.postValue(false);
                //通知刷新显示界面
                mainModel.devInfoLiveData.postValue(dev_info_struct);
                break;

            case 1843259536:
                //手表回调当前表盘信息
                watchFaceInfo = (K6_DATA_TYPE_WATCH_FACE_INFO) message.getData().getSerializable("data");
               // A non-null face info is cached under WATCHFACEINFO, which the constructor reads
               // back, and it is shown right away.
               if(watchFaceInfo!=null){
                   SPUtils.saveObject("WATCHFACEINFO", watchFaceInfo);

                   viewRef.get().setMyWatchInfo(watchFaceInfo);
               }


               if( watchFaceInfo!=null){
                   // A nonzero cmd3Id loads more dials using the face's bin id; zero leaves cmd3Id
                   // at its previous value.
                   if(watchFaceInfo.getCmd3Id()!=0){
                       cmd3Id=watchFaceInfo.getBinId();
                       getMoreDial();
                   }
               }

                break;
        }
    }

    /**
     * Asks the watch to switch to the face at index and returns true only while the link is
     * connected; otherwise it shows a not-connected toast, sends nothing and returns false.
     */
    public boolean choiceIndex(int index) {
        if (K6BlueTools.isConnectOk()) {
            K6BlueTools.send_k6_data_type_watch_face_sync(index);
            return true;
        } else {

            ToastUtil.show(WordUtil.getString(R.string.device_not_connected));
            return false;
        }
    }
    
    public DevicePresenter(T viewRef) {
        super(viewRef);
        // DeviceModel is built with the application-based factory and MainModel with the default
        // one. Both are scoped to the view's activity.
        deviceModel = new ViewModelProvider(viewRef.getSelfActivity(), new ViewModelProvider.AndroidViewModelFactory(MyApplication.getInstance())).get(DeviceModel.class);
        mainModel = new ViewModelProvider(viewRef.getSelfActivity()).get(MainModel.class);
        // Restores the device info saved in OnDataReceived so the dial list can load before the
        // watch reports; with nothing cached, loading waits for the device info message.
        K6_DevInfoStruct devInfo_K6 = (K6_DevInfoStruct) SPUtils.readObject("SOFT_WARE_DEVINFO");
        if( devInfo_K6!=null){
            dev_Info_Struct=devInfo_K6;
            Constants.customId =""+dev_Info_Struct.getCustomer_id();
            //根据设备信息获取表盘列表
            getMyDialList(dev_Info_Struct.getCustomer_id());
        }


        // Stays null until a face-info reply has been cached at least once.
        watchFaceInfo=((K6_DATA_TYPE_WATCH_FACE_INFO) SPUtils.readObject("WATCHFACEINFO"));

    }

    /**
     * Each call adds a new set of observers to the activity-scoped LiveData, so it should run once
     * after the view has an activity.
     */
    public void subscribe() {
        if (viewRef == null) {
            return;
        }
        subscribeConnectStatus();
        subscribeBattery();
        subscribeDevInfo();
        subscribePageShow();
        subscribeSettingContent();
        subscribeDotShow();
    }
    //默认权限
    @Override
    public void onViewAttached() {
        // Android 12 (API level S) and later need the runtime BLUETOOTH_SCAN and BLUETOOTH_CONNECT
        // permissions as well as location; older versions need only location.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            permissions = new String[]{
                    "android.permission.ACCESS_FINE_LOCATION",
                    "android.permission.ACCESS_COARSE_LOCATION",
                    "android.permission.BLUETOOTH_SCAN",
                    "android.permission.BLUETOOTH_CONNECT"
            };
        } else {
            permissions = new String[]{
                    "android.permission.ACCESS_FINE_LOCATION",
                    "android.permission.ACCESS_COARSE_LOCATION"
            };
        }
    }

    /**
     * 扫描蓝牙
     */
    public void openScanBlueActivity() {
        // If every permission is held, it goes straight to the Bluetooth and location checks.
        // Otherwise it requests them and checks again in the callback, so a partial grant starts
        // nothing.
        if (XXPermissions.isHasPermission(viewRef.get().getSelfContext(), permissions)) {
            openBleAndLocService();
        } else {
            requestPermissions(permissions, new OnRequestPermissionsListener() {
                @Override
                public void permissionGranted() {
                    if (XXPermissions.isHasPermission(viewRef.get().getSelfContext(), permissions)) {
                        openBleAndLocService();
                    }
                }

                // A denial is ignored without any message.
                @Override
                public void permissionDenied() {
                }
            });
        }
    }

    public void requestBleInfo(){
        // Sends the face-info request only while connected; the reply returns through
        // OnDataReceived and may lead to getMoreDial.
        if(K6BlueTools.isConnectOk()){
            K6BlueTools.request_data_type_watch_face_info();
        }

    }
    /**
     * 拍照
     */

    public void requestTakePhotoPermission() {
        // Without camera permission it requests it through XXPermissions, with Fm2BlueToothPer as
        // the callback, and does not open the camera screen here. With permission it opens
        // SmartTakePhotoActivity directly.
        if (!XXPermissions.isHasPermission(viewRef.get().getSelfContext(), "android.permission.CAMERA")) {
            String[] cameraPermission = new String[]{"android.permission.CAMERA"};
            // No request is made when the view has no activity.
            if (((IBaseFragmentView) viewRef.get()).getSelfActivity() != null) {
                XXPermissions.with(((IBaseFragmentView) viewRef.get()).getSelfActivity())
                        .permission(cameraPermission)
                        .request(new BaseFmPresenter.Fm2BlueToothPer(this));
            }

        } else {
            readyGo(SmartTakePhotoActivity.class);
        }
    }
}
