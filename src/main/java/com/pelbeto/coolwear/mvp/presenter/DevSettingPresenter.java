/*
 * Drives the device settings screen: it keeps the device info used to query firmware updates and
 * reacts to Bluetooth messages. The info starts from the object saved under SOFT_WARE_DEVINFO. It
 * is replaced whenever a device-info message arrives, and that message also shows the hex software
 * version. getOtaInfo hands the current info to the settings model and shows the update item only
 * when an entry with a resource path comes back.
 */
package com.pelbeto.coolwear.mvp.presenter;

import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import ce.com.cenewbluesdk.entity.k6.K6_DevInfoStruct;

import com.pelbeto.commonlib.utils.SPUtils;
import com.pelbeto.coolwear.MyApplication;
import com.pelbeto.coolwear.bean.OtaModel;
import com.pelbeto.coolwear.bluetooth.BaseBlueTooth;
import com.pelbeto.coolwear.interfaces.OnLoadDataListener;
import com.pelbeto.coolwear.mvp.model.DevSettingModel;
import com.pelbeto.coolwear.mvp.model.modelinterface.IBaseDevSettingModel;
import com.pelbeto.coolwear.mvp.view.viewinterface.IDevSettingView;
import com.pelbeto.coolwear.network.config.BaseEntity;

import java.util.List;

public class DevSettingPresenter<T extends IDevSettingView> extends BaseBlueTooth<T> {
    public K6_DevInfoStruct dev_Info_Struct;
    public IBaseDevSettingModel devSettingModel;

    public DevSettingPresenter(T t) {
        super(t);
        // Same activity-scoped ViewModelProvider lookup as the other presenters, so the model
        // instance is shared with other lookups of DevSettingModel on that activity.
        devSettingModel = new ViewModelProvider(viewRef.get().getSelfActivity(), new ViewModelProvider.AndroidViewModelFactory(MyApplication.getInstance())).get(DevSettingModel.class);
        dev_Info_Struct = (K6_DevInfoStruct) SPUtils.readObject("SOFT_WARE_DEVINFO");
    }

    @Override
    public void OnDataReceived(Message msg) {
        // The base class handles every message first; only the two codes below get extra handling
        // here.
        super.OnDataReceived(msg);
        switch (msg.what) {
            case -362897480:
                // Any status other than 1 hides the red dot; a status of 1 leaves it as it is.
                if (msg.arg1 != 0x01) {
                    viewRef.get().showRedDot(View.GONE);
                }
                break;
            case -166844377:
                Log.e("KAI_DEVINFO_device", "收到设备信息");
                // The payload is the serialized K6_DevInfoStruct under the "data" key; it replaces
                // the stored info that later getOtaInfo calls send.
                dev_Info_Struct = (K6_DevInfoStruct) msg.getData().getSerializable("data");
                viewRef.get().setSoftWareVer(dev_Info_Struct.getHexSoftWareVer());
                break;
        }
    }

    public void getOtaInfo() {
        // The request carries whatever dev_Info_Struct holds at call time.
        devSettingModel.getOtaInfo(viewRef.get().getSelfContext(), dev_Info_Struct, new OnLoadDataListener<List<OtaModel>>() {
            @Override
            public void onSuccess(List<OtaModel> data) {
                // The callback can run after the view is gone, so each branch checks the reference
                // before touching it.
                if (viewRef == null || viewRef.get() == null) return;
                // Only the first entry decides: a null or empty list, or a first entry with an
                // empty resourcePath, hides the item.
                if (data == null || data.size() <= 0 || TextUtils.isEmpty(data.get(0).resourcePath)) {
                    viewRef.get().showItem(View.GONE);
                } else {
                    viewRef.get().showItem(View.VISIBLE);
                }
            }

            @Override
            public void onFailure() {
                if (viewRef == null || viewRef.get() == null) return;
                // A failure hides the item, as does an error code below.
                viewRef.get().showItem(View.GONE);
            }

            @Override
            public void onCodeError(BaseEntity<List<OtaModel>> entity) {
                if (viewRef == null || viewRef.get() == null) return;
                viewRef.get().showItem(View.GONE);
            }
        });
    }
}
