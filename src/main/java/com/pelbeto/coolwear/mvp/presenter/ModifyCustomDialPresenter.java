/*
 * Edits a custom watch face and sends it to the watch. setWatchInfo copies positions, color and
 * the image path from the watch's reply into modifyWatchInfo and shows it. createCustomImage or
 * createDefaultImage put the chosen or downloaded image in the custom folder. createBinFile asks
 * the model to build a file from modifyWatchInfo, then startFileDownload either starts the
 * transfer here or hands the path to the view. The transfer-complete message sets the progress to
 * 100.
 */
package com.pelbeto.coolwear.mvp.presenter;

import android.Manifest;
import android.os.Message;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProvider;

import ce.com.cenewbluesdk.BleContentProvider.CEBlueSharedPreference;
import ce.com.cenewbluesdk.entity.ModifyWatchInfo;
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_WATCH_FACE_INFO_CMD2;
import ce.com.cenewbluesdk.uitl.ColorTransition;

import com.bumptech.glide.Glide;
import com.pelbeto.commonlib.Constants;
import com.pelbeto.commonlib.bean.ClockDialOtherData;
import com.pelbeto.commonlib.listener.OnRxJavaBackProcessorListenter;
import com.pelbeto.commonlib.multithreading.RXJavaUtils;
import com.pelbeto.commonlib.utils.FileUtil;
import com.pelbeto.commonlib.utils.ToastUtil;
import com.pelbeto.commonlib.utils.WordUtil;
import com.pelbeto.commonlib.widget.FitLoader;
import com.pelbeto.coolwear.MyApplication;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.bluetooth.BaseBlueTooth;
import com.pelbeto.coolwear.bluetooth.K6BlueTools;
import com.pelbeto.coolwear.interfaces.OnLoadDataListener;
import com.pelbeto.coolwear.mvp.model.ModifyCustomDialModel;
import com.pelbeto.coolwear.mvp.model.modelinterface.IBaseModifyCustomDialModel;
import com.pelbeto.coolwear.mvp.view.viewinterface.IModifyCustomDialView;
import com.pelbeto.coolwear.network.config.BaseEntity;

import io.reactivex.ObservableEmitter;

import java.io.File;
import java.util.List;
import java.util.concurrent.ExecutionException;

public class ModifyCustomDialPresenter<T extends IModifyCustomDialView> extends BaseBlueTooth<T> {

    /**
     * A single editing state shared by every step: its save path is fixed in the constructor, and
     * its file path changes as images are chosen.
     */
    public ModifyWatchInfo modifyWatchInfo = new ModifyWatchInfo();
    public IBaseModifyCustomDialModel modifyCustomDialModel;
    public int imageType;//更改图片来源
    public boolean changePhoto;// 判断图片有没有更换


    public ModifyCustomDialPresenter(T modifyCustomDialView) {
        super(modifyCustomDialView);
        modifyCustomDialModel = new ViewModelProvider(viewRef.get().getSelfActivity(), new ViewModelProvider.AndroidViewModelFactory(MyApplication.getInstance())).get(ModifyCustomDialModel.class);
        // Custom files are saved under a folder keyed by the device id.
        modifyWatchInfo.setSavePath(Constants.FILEPATH.getCustomPath(CEBlueSharedPreference.getDeviceId()));
    }

    @Override
    public void onPresenterInit() {
        // Only the camera permission is requested by getRequestPermissions.
        permissions = new String[]{Manifest.permission.CAMERA};
    }

    public void getRequestPermissions() {//请求权限
        requestPermissions(permissions);
    }

    //编辑表盘的位置和字体颜色的包括表盘图片
    public void createBinFile(int dialType) {
        // The error and failure callbacks are empty, so only a successfully built file leads on to
        // the transfer.
        modifyCustomDialModel.createBinFile(viewRef.get().getSelfContext(), modifyWatchInfo, dialType, imageType, new OnLoadDataListener<String>() {
            @Override
            public void onCodeError(BaseEntity<String> listBaseEntity) {

            }

            @Override
            public void onFailure() {

            }

            @Override
            public void onSuccess(String path) {
                startFileDownload(path);
            }
        });
    }

    /**
     * 使用默认表盘图片
     */
    public void createDefaultImage() {
        // This folder is keyed by Constants.customId, which MineDialPlatePresenter fills from the
        // device info.
        File file = new File(Constants.FILEPATH.getCustomPath(Constants.customId));
        if (!file.exists()) {
            file.mkdirs();
        }
        saveImg(Constants.customUrl, file.getAbsolutePath(), Constants.FILEPATH.CUSTOM_DEFAULT_FILENAME);
    }

    private void saveImg(final String string, String path, String fileName) {
        // Glide's get() blocks until the image is downloaded, sized to the stored screen width and
        // height.
        RXJavaUtils.backProcessor(viewRef.get().getSelfContext(), new OnRxJavaBackProcessorListenter() {
            @Override
            public void subscribe(ObservableEmitter o) {
                //glide加载
                File file = null;
                try {
                    file = Glide.with(MyApplication.getInstance())
                            .load(string)
                            .downloadOnly(CEBlueSharedPreference.getScreenWidth(), CEBlueSharedPreference.getScreenHigh())
                            .get();
                    File desFile = new File(path, fileName);
                    FileUtil.copy(file, desFile);
                    // The file path is updated only when the download and copy return; a caught
                    // exception leaves the earlier path in place.
                    modifyWatchInfo.setFilePath(desFile.getAbsolutePath());
                } catch (ExecutionException e) {
                    e.printStackTrace();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onNext(Object o) {
            }

            @Override
            public void onError(Throwable throwable) {
            }
        });
    }

    /**
     * 创建自定义表盘图片
     */
    public void createCustomImage(String filename) {
        String path = modifyWatchInfo.getFilePath();
        if (TextUtils.isEmpty(path) || TextUtils.equals(path, Constants.customUrl)) {//路径为空或为默认地址使用默认图片
            createDefaultImage();
        } else {
            // The target is the custom folder path with filename appended directly.
            FileUtil.copyFile(path, Constants.FILEPATH.getCustomPath(Constants.customId) + filename);
        }
    }

    public void setWatchInfo(K6_DATA_TYPE_WATCH_FACE_INFO_CMD2 cmd) {
        if (cmd == null) {
            return;
        }
        modifyWatchInfo.setTime_pos(cmd.getTime_pos());
        modifyWatchInfo.setTime_down(cmd.getTime_down());
        modifyWatchInfo.setTime_up(cmd.getTime_up());
        // The watch sends its color as a BGR565 value, which is converted before being stored.
        modifyWatchInfo.setColor(ColorTransition.colorWithBGR565Value(cmd.getColor()));
        // A saved custom image takes priority and marks the info as changed; otherwise the default
        // image URL is used. Either way the result is copied to tempCustomImg.
        if (!TextUtils.isEmpty(Constants.customImg)) {
            modifyWatchInfo.setFilePath(Constants.customImg);
            modifyWatchInfo.setChange(true);
        } else {
            modifyWatchInfo.setFilePath(Constants.customUrl);
        }
        Constants.tempCustomImg = modifyWatchInfo.getFilePath();
        viewRef.get().setWatchInfo(modifyWatchInfo);
    }

    private void startFileDownload(String path) {
        if (K6BlueTools.isConnectOk()) {
            // With a changed photo, the path is handed to the view's goToDownloadFile; otherwise
            // the transfer starts here.
            if (!changePhoto) {
                // This screen shows no progress of its own: the loader covers the transfer until
                // setDialProgress(100) closes the screen.
                FitLoader.showLoading(viewRef.get().getSelfContext());
                K6BlueTools.startFileDownload(path);
            } else {
                viewRef.get().goToDownloadFile(path);
            }
        } else {
            ToastUtil.show(WordUtil.getString(R.string.device_not_connected));
        }
    }

    /**
     * Turns each item's string resource id into text, keeping list order; an empty list gives an
     * empty array.
     */
    public String[] datas2Strings(List<ClockDialOtherData> clockDialOtherData) {
        String[] s = new String[clockDialOtherData.size()];
        for (int i = 0; i < clockDialOtherData.size(); i++) {
            s[i] = MyApplication.getInstance().getResources().getString(clockDialOtherData.get(i).getShow());
        }
        return s;
    }


    /**
     * Returns the first item whose value matches, or null when none does.
     */
    public ClockDialOtherData beanofDatas(int value, List<ClockDialOtherData> clockDialOtherData) {
        for (ClockDialOtherData data : clockDialOtherData) {
            if (value == data.getValue()) {
                return data;
            }
        }
        return null;
    }

    /**
     * Returns the position of the first match, or 0 when none matches, so a missing value selects
     * the first item; for values [10, 20], 20 gives 1 and 30 gives 0.
     */
    public int indexOfDatas(int value, List<ClockDialOtherData> clockDialOtherData) {
        for (ClockDialOtherData data : clockDialOtherData) {
            if (value == data.getValue()) {
                return clockDialOtherData.indexOf(data);
            }
        }
        return 0;
    }

    /**
     * An index outside the list makes List.get throw.
     */
    public int valueOfData(int index, List<ClockDialOtherData> clockDialOtherData) {
        return clockDialOtherData.get(index).getValue();
    }

    @Override
    public void OnDataReceived(Message message) {
        switch (message.what) {
            case -325001435://文件下载完成
                // Full progress is the only update this presenter gives the view.
                viewRef.get().setDialProgress(100);
                break;
        }
    }
}
