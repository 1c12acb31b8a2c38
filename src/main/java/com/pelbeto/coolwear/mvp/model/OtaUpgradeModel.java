/*
 * Asks the server whether firmware updates exist for a device, then downloads a chosen package and
 * starts the over-the-air update through K6BlueTools. reqOtaUpdateInfo sends the customer id, a
 * language code, a fixed string, the software version and the stored user id, and passes the reply
 * list on. startOtaUpdate reads the saved device info and picks a URL from the OtaModel. It
 * downloads into the app's external talsaro directory and calls startOTA once the file is saved.
 * The public fields carry the latest startOtaUpdate call's state between these steps.
 */
package com.pelbeto.coolwear.mvp.model;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import ce.com.cenewbluesdk.BleContentProvider.CEBlueSharedPreference;
import ce.com.cenewbluesdk.entity.k6.K6_DevInfoStruct;

import com.pelbeto.commonlib.listener.OnDownLoadListener;
import com.pelbeto.commonlib.listener.OnRxJavaBackProcessorListenter;
import com.pelbeto.commonlib.multithreading.RXJavaUtils;
import com.pelbeto.commonlib.utils.DownloadFileUtil;
import com.pelbeto.commonlib.utils.SPUtils;
import com.pelbeto.commonlib.utils.ToastUtil;
import com.pelbeto.commonlib.widget.FitLoader;
import com.pelbeto.coolwear.MyApplication;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.bean.FirmwareBean;
import com.pelbeto.coolwear.bean.OtaModel;
import com.pelbeto.coolwear.bluetooth.K6BlueTools;
import com.pelbeto.coolwear.interfaces.OnLoadDataListener;
import com.pelbeto.coolwear.mvp.model.base.BaseModel;
import com.pelbeto.coolwear.mvp.model.modelinterface.IBaseOtaUpgradeModel;
import com.pelbeto.coolwear.network.config.BaseEntity;
import com.pelbeto.coolwear.network.http.GeneralObserver;
import com.pelbeto.coolwear.network.http.RetrofitFactory;
import com.pelbeto.coolwear.network.httpinterface.HttpInterface;

import io.reactivex.ObservableEmitter;

import java.io.File;
import java.util.List;
import java.util.Locale;

public class OtaUpgradeModel extends BaseModel implements IBaseOtaUpgradeModel {
    /**
     * The URL chosen by the latest startOtaUpdate call, either the resource image or the firmware
     * image.
     */
    public String tOtaFileUrl;
    /**
     * Version from the chosen OtaModel; it also names the downloaded file.
     */
    public String tNetVer;
    public String otaFilePath; //升级包下载后存放路径
    public String devVer;//手环当前版本信息
    public String otaFilePathBase; //OTA文件目录
    /**
     * Directory object for otaFilePathBase, created only when it does not exist yet.
     */
    public File talsaroDir;

    public OtaUpgradeModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Returns without calling event when the device info or its software version is null or empty.
     * The language is chs when the default locale's language contains zh, and en for every other
     * locale. The customer id fills both of the first two arguments.
     */
    @Override
    public void reqOtaUpdateInfo(Context context,K6_DevInfoStruct k6DevInfoStruct, OnLoadDataListener<List<OtaModel>> event) {
        if (k6DevInfoStruct == null || k6DevInfoStruct.getSoftwareVer() == null || k6DevInfoStruct.getSoftwareVer().length() <= 0)
            return;
        String languageType = "en";

        if (Locale.getDefault().getLanguage().contains("zh")) {
            languageType = "chs";
        }
        RetrofitFactory.getInstence()
                .API(HttpInterface.class)
                .getOtaInfo(k6DevInfoStruct.getCustomer_id() + "", k6DevInfoStruct.getCustomer_id() + "", languageType, "2.0.35", k6DevInfoStruct.getSoftwareVer(), CEBlueSharedPreference.getUserId() + "")
                .compose(this.setThread())
                .subscribe(new GeneralObserver(context, false) {
                    @Override
                    public void onSuccess(Object o) {

                        List<OtaModel> data = (List<OtaModel>) o;
                        if (event != null) {
                            event.onSuccess(data);
                        }
                    }

                    @Override
                    public void onCodeError(BaseEntity basebean) {
                        super.onCodeError(basebean);
                        if (event != null) {
                            event.onCodeError(basebean);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, boolean isNetWorkError) {
                        if (event != null)
                            event.onFailure();
                    }
                });
    }

    /**
     * Expects device info saved under SOFT_WARE_DEVINFO. With showResourc true, resourcePath is
     * downloaded to a YD_deviceUi file; otherwise downloadUrl goes to a YD_device file. For
     * version 1.2, the second case gives YD_device(V1.2).img.
     */
    @Override
    public void startOtaUpdate(Context context,boolean showResourc,OtaModel model) {
        K6_DevInfoStruct k6DevInfoStruct = (K6_DevInfoStruct) SPUtils.readObject("SOFT_WARE_DEVINFO");
        devVer = k6DevInfoStruct.getSoftwareVer();
        tNetVer = model.version;
        if(showResourc)
            tOtaFileUrl = model.resourcePath;
        else
            tOtaFileUrl = model.downloadUrl;

        FitLoader.showLoading(context);

        RXJavaUtils.backProcessor(context, new OnRxJavaBackProcessorListenter<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> emitter) {
                otaFilePathBase = MyApplication.getInstance().getExternalFilesDir("talsaro").getAbsolutePath();
                talsaroDir = new File(otaFilePathBase);
                if (!talsaroDir.exists()) {
                    talsaroDir.mkdir();
                }
                if(showResourc)
                    otaFilePath = otaFilePathBase + "/YD_deviceUi(V" + tNetVer + ").img";
                else
                    otaFilePath = otaFilePathBase + "/YD_device(V" + tNetVer + ").img";

                try {
                    DownloadFileUtil.execute(tOtaFileUrl, otaFilePath, new OnDownLoadListener() {
                        @Override
                        public void onSuccess(File file) {
                            // The update starts only after the whole file is saved. It gets the
                            // file path, the target version and the device's current version.
                            K6BlueTools.startOTA(new FirmwareBean(otaFilePath,model.version, devVer));
                            // onNext below ignores the value; emitting it only marks success.
                            emitter.onNext(1);
                        }

                        @Override
                        public void onLoading(long progress, long total, boolean isDownloading) {

                        }

                        @Override
                        public void onError(Throwable e, boolean isDownloadFailed) {
                            FitLoader.stopLoading(context);
                            // tryOnError drops the error instead of raising it if the stream has
                            // already ended.
                            emitter.tryOnError(e);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    emitter.onError(e);
                }

            }

            @Override
            public void onNext(Integer integer) {

            }

            // Any failure, from the download or elsewhere, shows the network error toast.
            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                ToastUtil.show(R.string.Comment_netWorkError);
            }
        });

    }
}
