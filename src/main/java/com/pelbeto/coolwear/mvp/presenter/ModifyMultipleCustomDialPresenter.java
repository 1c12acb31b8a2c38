/*
 * Drives the custom watch-face editing screen around one ModifyWatchInfo, which the view edits and
 * which is restored from SPUtils under "ALBUMDIALINFO" or else created empty. createBinFile has
 * the model build a file from that info, and startFileDownload then sends it. When changePhoto is
 * not CUSTOM_TYPE, the transfer runs here: OnDataReceived relays its progress to the view and, on
 * the ready message, restarts it from pendingDownload. For CUSTOM_TYPE, the JSON is handed to
 * BleFileDownLoadActivity instead. The other helpers map stored values to picker positions and
 * labels, prepare the background image under the custom path, and load watch-reported settings
 * into the info.
 */
package com.pelbeto.coolwear.mvp.presenter;

import android.Manifest;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProvider;

import ce.com.cenewbluesdk.entity.ModifyWatchInfo;
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_WATCH_FACE_INFO_CMD2;
import ce.com.cenewbluesdk.uitl.ColorTransition;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.pelbeto.commonlib.Constants;
import com.pelbeto.commonlib.bean.ClockDialOtherData;
import com.pelbeto.commonlib.bean.SwitchModeBean;
import com.pelbeto.commonlib.bean.SwitchTimeBean;
import com.pelbeto.commonlib.listener.OnRxJavaBackProcessorListenter;
import com.pelbeto.commonlib.multithreading.RXJavaUtils;
import com.pelbeto.commonlib.utils.FileUtil;
import com.pelbeto.commonlib.utils.SPUtils;
import com.pelbeto.commonlib.utils.ToastUtil;
import com.pelbeto.commonlib.utils.WordUtil;
import com.pelbeto.coolwear.MyApplication;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.bluetooth.BaseBlueTooth;
import com.pelbeto.coolwear.bluetooth.K6BlueTools;
import com.pelbeto.coolwear.interfaces.OnLoadDataListener;
import com.pelbeto.coolwear.mvp.model.ModifyMultipleCustomDialModel;
import com.pelbeto.coolwear.mvp.model.modelinterface.IBaseModifyMultipleCustomDialModel;
import com.pelbeto.coolwear.mvp.view.activity.BleFileDownLoadActivity;
import com.pelbeto.coolwear.mvp.view.viewinterface.IModifyMultipleCustomDialView;
import com.pelbeto.coolwear.network.config.BaseEntity;
import com.hjq.permissions.XXPermissions;

import io.reactivex.ObservableEmitter;

import java.io.File;
import java.util.List;
import java.util.concurrent.ExecutionException;

import org.json.JSONObject;

public class ModifyMultipleCustomDialPresenter<T extends IModifyMultipleCustomDialView> extends BaseBlueTooth<T> {
    /**
     * ViewModelProvider returns the same model instance for the same activity owner, so presenters
     * created for one activity share its state.
     */
    public IBaseModifyMultipleCustomDialModel modifyMultipleCustomDialModel;
    /**
     * JSON of the latest in-place transfer, kept so a later ready message can restart it; stays
     * null until the first non-custom startFileDownload.
     */
    public JSONObject pendingDownload;
    public ModifyWatchInfo modifyWatchInfo = new ModifyWatchInfo();
    /**
     * Not assigned in this class, so it stays 0 until a caller sets it; it selects between the
     * in-place transfer and the separate download activity.
     */
    public int changePhoto;


    public ModifyMultipleCustomDialPresenter(T view) {
        super(view);
        modifyMultipleCustomDialModel =
                new ViewModelProvider(viewRef.get().getSelfActivity(), new ViewModelProvider.AndroidViewModelFactory(MyApplication.getInstance())).get(ModifyMultipleCustomDialModel.class);
        // readObject yields null when nothing was saved under this key, which the fallback below
        // replaces with an empty info.
        modifyWatchInfo = (ModifyWatchInfo) SPUtils.readObject("ALBUMDIALINFO");
        if (modifyWatchInfo == null) {
            modifyWatchInfo = new ModifyWatchInfo();
        }
    }

    @Override
    public void OnDataReceived(Message msg) {
        super.OnDataReceived(msg);
        switch (msg.what) {
            case -325001435: {
                // download progress report
                if (changePhoto != Constants.PHOTOTYPE.CUSTOM_TYPE) {
                    // In CUSTOM_TYPE mode the transfer runs in BleFileDownLoadActivity, so
                    // progress is not shown here.
                    viewRef.get().setDialProgress(msg.arg1);
                }
            }
            break;
            case -1903046444:
                // device is ready to receive the file
                if (pendingDownload != null) {
                    // Resends the same JSON; with no in-place transfer started yet, the message is
                    // ignored.
                    K6BlueTools.startFileDownload(pendingDownload.toString());
                }

                break;
            case -1423117922:
                // delete file acknowledgement
                if (msg.arg1 == 1) {
                    // Only arg1 == 1 counts as success; any other value is dropped without
                    // feedback.
                    ToastUtil.show(WordUtil.getString(R.string.deletion_succeeded));
                    if (viewRef != null) {
                        viewRef.get().delListItemPhoto();
                    }
                }

                break;
        }

    }

    /**
     * Does nothing but show a toast when no device is connected.
     */
    private void startFileDownload(JSONObject data) {
        if (K6BlueTools.isConnectOk()) {
            if (changePhoto != Constants.PHOTOTYPE.CUSTOM_TYPE) {
                // Stored before sending so the ready message can resend the identical payload.
                pendingDownload = data;
                K6BlueTools.startFileDownload(data.toString());
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("DOWNLOADJSON", data.toString());
                // The outcome returns through the activity result with the REQUEST_DOWNLOAD
                // request code.
                readyGoForResult(BleFileDownLoadActivity.class, Constants.REQUESTANDRESULT.REQUEST_DOWNLOAD, bundle);
            }
        } else {
            ToastUtil.show(WordUtil.getString(R.string.device_not_connected));
        }
    }

    /**
     * Linear search that returns the first entry whose value matches, or null when none does.
     */
    public ClockDialOtherData beanofDatas(int value, List<ClockDialOtherData> mList){
        for(ClockDialOtherData dialOtherData:mList){
            if (value == dialOtherData.getValue()){
                return dialOtherData;
            }
        }
        return null;

    }
    /**
     * An unknown value yields 0, so the picker falls back to its first entry instead of failing.
     */
    public int indexOfDatas(int value, List<ClockDialOtherData> mList){
        for(ClockDialOtherData dialOtherData:mList){
            if (value == dialOtherData.getValue()){
                return mList.indexOf(dialOtherData);
            }
        }
        return 0;

    }
    public int valueOfData(int index, List<ClockDialOtherData> mList){
      // Throws when index is outside the list; callers pass positions taken from the same list.
      return mList.get(index).getValue();

    }
    public String[] datas2Strings(List<ClockDialOtherData> mList){
        String[] strings = new String[mList.size()];
        for (int i = 0;i< mList.size();i++){
            // getShow holds a string resource id, so each label sits at the same position as its
            // entry.
            strings[i] = MyApplication.getInstance().getResources().getString(mList.get(i).getShow());
        }
        return strings;
    }

    /**
     * Like indexOfDatas, a missing switch time falls back to position 0.
     */
    public int indexOfSwitchTimeDatas(int value, List<SwitchTimeBean> mList){
        for (SwitchTimeBean switchTime : mList){
            if (value == switchTime.getSwitchTime()){
                return mList.indexOf(switchTime);
            }
        }
        return 0;

    }
    /**
     * A missing switch mode also falls back to position 0.
     */
    public int indexOfSwitchModeDatas(int value, List<SwitchModeBean> mList){
        for (SwitchModeBean switchMode : mList){
            if (value == switchMode.getSwitchMode()){
                return mList.indexOf(switchMode);
            }
        }
        return 0;

    }
    public String[] switchTime2Strings(List<SwitchTimeBean> mList){
        String[] strings = new String[mList.size()];
        for (int i = 0;i< mList.size();i++){
            // For example, a switch time of 5 becomes "5" followed by the localized word for
            // second.
            strings[i] = (mList.get(i).getSwitchTime()) + WordUtil.getString(R.string.second);
        }
        return strings;
    }

    public String[] switchMode2Strings(List<SwitchModeBean> mList) {
        String[] strings = new String[mList.size()];
        for (int i = 0;i< mList.size();i++){
            strings[i] = WordUtil.getString((mList.get(i).getSwitchContent()));
        }
        return strings;
    }

    @Override
    public void onPresenterInit() {
        // This camera-only array is what checkPermission tests and requests.
        permissions = new String[]{Manifest.permission.CAMERA};
    }

    /**
     * Returns true only when the permission is already granted; otherwise it starts a request and
     * returns false, so the caller has to act again after the user grants it.
     */
    public boolean checkPermission() {
        if (XXPermissions.isHasPermission(viewRef.get().getSelfContext(), permissions)) {
            return true;
        } else {
            requestPermissionsWithListener(permissions, null);
            return false;
        }
    }

    public void createBinFile(int theme) {
        // Sends the current modifyWatchInfo together with theme and changePhoto; a successful
        // build goes straight to the connection check and transfer path.
        modifyMultipleCustomDialModel.createBinFile(viewRef.get().getSelfContext(),modifyWatchInfo,theme,changePhoto, new OnLoadDataListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) {
                startFileDownloadFor(ModifyMultipleCustomDialPresenter.this,data);
            }

            @Override
            public void onFailure() {

            }

            @Override
            public void onCodeError(BaseEntity<JSONObject> baseEntity) {

            }
        });

    }


    /**
     * Runs on a background worker because target.get() blocks until Glide finishes the download;
     * the cached file is copied into the folder and the info is pointed at the copy.
     */
    private void saveImg(String pathUrl, String saveFolderDir, String fileName) {
        RXJavaUtils.backProcessor(viewRef.get().getSelfContext(), new OnRxJavaBackProcessorListenter() {
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void subscribe(ObservableEmitter e) {
                String path = saveFolderDir;
                String baseName = fileName;
                FutureTarget<File> target = Glide.with(MyApplication.getInstance())
                        .load(pathUrl)
                        .downloadOnly(240, 240);
                try {
                    File cacheFile = target.get();
                    File saveFile = new File(path, baseName); // make a new file.
                    FileUtil.copy(cacheFile, saveFile);
                    modifyWatchInfo.setFilePath(saveFile.getAbsolutePath());
                } catch (ExecutionException e1) {
                    // On failure the file path in modifyWatchInfo keeps its previous value.
                    e1.printStackTrace();
                } catch (InterruptedException e1) {
                    e1.printStackTrace();
                }
            }

            @Override
            public void onNext(Object o) {
            }
        });
    }

    public void createCustomImage(String fromPath, String fileName) {
        // The custom folder is cleared first, so only the newly chosen or default image remains.
        FileUtil.delFile(new File(Constants.FILEPATH.getCustomPath(Constants.customId)));
        if (TextUtils.isEmpty(fromPath)) {
            createDefaultImage();
        } else {
            FileUtil.copyFile(fromPath, Constants.FILEPATH.getCustomPath(Constants.customId) + fileName);
        }
    }

    public void createDefaultImage() {
        // The folder must exist before saveImg copies the default image into it.
        File file = new File(Constants.FILEPATH.getCustomPath(Constants.customId));
        if (!file.exists()) {
            file.mkdirs();
        }
        saveImg(Constants.customUrl, file.getAbsolutePath(), Constants.FILEPATH.CUSTOM_DEFAULT_FILENAME);

    }

    /**
     * Static entry point that lets the anonymous model callback reach the private
     * startFileDownload.
     */
    public static void startFileDownloadFor(ModifyMultipleCustomDialPresenter instance, JSONObject data) {
        instance.startFileDownload(data);
    }

    public void setWatchInfo(K6_DATA_TYPE_WATCH_FACE_INFO_CMD2 data_for_ble) {
        // A null payload leaves the current info and the view unchanged.
        if (data_for_ble == null) return;
        modifyWatchInfo.setTime_pos(data_for_ble.getTime_pos());
        modifyWatchInfo.setTime_down(data_for_ble.getTime_down());
        modifyWatchInfo.setTime_up(data_for_ble.getTime_up());
        // The device reports color in BGR565 form, and ColorTransition converts it for display.
        modifyWatchInfo.setColor(ColorTransition.colorWithBGR565Value(data_for_ble.getColor()));
        // A stored custom image wins and marks the info as changed; otherwise the default URL is
        // used.
        if (!TextUtils.isEmpty(Constants.customImg)) {
            modifyWatchInfo.setFilePath(Constants.customImg);
            modifyWatchInfo.setChange(true);
        } else {
            modifyWatchInfo.setFilePath(Constants.customUrl);
        }
        // Keeps the chosen image path in a global so other screens can read the same value.
        Constants.tempCustomImg = modifyWatchInfo.getFilePath();
        viewRef.get().setWatchInfo(modifyWatchInfo,true);

    }
}
