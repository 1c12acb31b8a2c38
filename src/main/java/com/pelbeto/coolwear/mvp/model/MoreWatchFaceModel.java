/*
 * Serves the additional watch faces screen. Market listing is delegated to DialPlateModel, and
 * downloadChoiceFile fetches a chosen face's preview image and then its bin file. The loader
 * dialog is shown before the work starts and is stopped on any download or stream error. On
 * success, the JSON from JsonUtils.getDownLoadDialJson reaches the listener, and the download
 * paths are also written to binPath and the static MORE_IMG_PATH.
 */
package com.pelbeto.coolwear.mvp.model;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSONObject;
import com.pelbeto.commonlib.Constants;
import com.pelbeto.commonlib.listener.OnDownLoadListener;
import com.pelbeto.commonlib.listener.OnRxJavaBackProcessorListenter;
import com.pelbeto.commonlib.multithreading.RXJavaUtils;
import com.pelbeto.commonlib.utils.DownloadFileUtil;
import com.pelbeto.commonlib.utils.JsonUtils;
import com.pelbeto.commonlib.widget.FitLoader;
import com.pelbeto.coolwear.bean.FaceMoreBaseBean;
import com.pelbeto.coolwear.bean.FaceMoreDetailBean;
import com.pelbeto.coolwear.interfaces.OnLoadDataListener;
import com.pelbeto.coolwear.mvp.model.base.BaseModel;
import com.pelbeto.coolwear.mvp.model.modelinterface.IBaseMoreWatchFaceModel;

import io.reactivex.ObservableEmitter;

import java.io.File;

public class MoreWatchFaceModel extends BaseModel implements IBaseMoreWatchFaceModel {
    /**
     * Bin path of the latest downloadChoiceFile call. It is set before that call's downloads
     * finish, so it can name a file that is not yet written.
     */
    public String binPath;

    public MoreWatchFaceModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Creates a new DialPlateModel on each call with this model's Application and passes the
     * listener through unchanged.
     */
    @Override
    public void getDialMarket(Context context, int type, int pageSize, OnLoadDataListener<FaceMoreBaseBean> listener) {
        // the same market as the Watch face tab's
        new DialPlateModel(getApplication()).getDialMarket(context, type, pageSize, listener);
    }

    /**
     * Both paths are derived from faceType and the face title, so choosing the same face again
     * reuses the same file locations. The listener only hears about success; failures only stop
     * the loader.
     */
    @Override
    public void downloadChoiceFile(final Context context, final FaceMoreDetailBean data, final String faceType, final int type, final OnLoadDataListener<JSONObject> listener) {
        FitLoader.showLoading(context);
        RXJavaUtils.backProcessor(context, new OnRxJavaBackProcessorListenter<JSONObject>() {
            @Override
            public void subscribe(ObservableEmitter<JSONObject> emitter) {
                // Sets the shared static image path and the binPath field. The nested callbacks
                // use this call's own copies to build the result JSON.
                final String imgPath = Constants.FILEPATH.getMoreDialPngPath(faceType, data.getTitle());
                final String localBinPath = Constants.FILEPATH.getMoreDialBinPath(faceType, data.getTitle());
                Constants.FILEPATH.MORE_IMG_PATH = imgPath;
                binPath = localBinPath;
                //下载图片
                DownloadFileUtil.execute(data.getPreview(), imgPath, new OnDownLoadListener() {
                    @Override
                    public void onSuccess(File file) {
                        //下载BIN
                        DownloadFileUtil.execute(data.getFile(), localBinPath, new OnDownLoadListener() {
                            @Override
                            public void onSuccess(File file) {
                                // getDownLoadDialJson receives type as its third argument, and any
                                // exception it throws goes to emitter.onError.
                                try {
                                    emitter.onNext(JsonUtils.getDownLoadDialJson(localBinPath, imgPath, type));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    emitter.onError(e);
                                }
                            }

                            @Override
                            public void onError(Throwable e, boolean isOk) {
                                FitLoader.stopLoading(context);
                            }

                            // Progress callbacks are ignored, so the loader shows no progress for
                            // either download.
                            @Override
                            public void onLoading(long total, long progress, boolean isDone) {

                            }
                        });
                    }

                    @Override
                    public void onError(Throwable e, boolean isDwServer) {
                        FitLoader.stopLoading(context);
                    }

                    @Override
                    public void onLoading(long total, long progress, boolean isDone) {

                    }
                });
            }

            @Override
            public void onError(Throwable e) {
                FitLoader.stopLoading(context);
            }

            @Override
            public void onNext(JSONObject data) {
                if (listener != null) {
                    listener.onSuccess(data);
                }
            }
        });
    }
}
