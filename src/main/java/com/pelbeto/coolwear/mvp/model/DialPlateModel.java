/*
 * Downloads a chosen watch face and requests paged market data. downloadChoiceFile shows a loader,
 * then on a background stream fetches the preview image and, only once that succeeds, the face's
 * bin file. It then emits a JSON object built from both local paths and the type. A failed
 * download or a failure to build the JSON ends the stream, stops the loader and calls the
 * listener's onFailure. getDialMarket is a plain paged request forwarded to the listener through a
 * typed GeneralObserver.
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
import com.pelbeto.coolwear.mvp.model.modelinterface.IBaseDialPlateModel;
import com.pelbeto.coolwear.network.config.BaseEntity;
import com.pelbeto.coolwear.network.http.GeneralObserver;
import com.pelbeto.coolwear.network.http.RetrofitFactory;
import com.pelbeto.coolwear.network.httpinterface.HttpInterface;

import io.reactivex.ObservableEmitter;

import java.io.File;

public class DialPlateModel extends BaseModel implements IBaseDialPlateModel {

    public DialPlateModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Rewritten on every downloadChoiceFile call, whose nested download callbacks use that call's
     * own copy. It holds the path of the most recent request.
     */
    public String binPath;

    @Override
    public void downloadChoiceFile(Context context, FaceMoreDetailBean detailBean, String dialId, int type, OnLoadDataListener<JSONObject> listener) {
      //下载选中的表盘
        FitLoader.showLoading(context);
        RXJavaUtils.backProcessor(context, new OnRxJavaBackProcessorListenter<JSONObject>() {
            @Override
            public void subscribe(ObservableEmitter observableEmitter) {

                //获取表盘文件路径
                final String imgPath = Constants.FILEPATH.MORE_IMG_PATH = Constants.FILEPATH.getMoreDialPngPath(dialId, detailBean.getTitle());
                final String dialBinPath = binPath = Constants.FILEPATH.getMoreDialBinPath(dialId, detailBean.getTitle());

                    // Preview first: the bin download starts only from this callback's onSuccess,
                    // so the two files are fetched one after the other and never in parallel.
                    DownloadFileUtil.execute(detailBean.getPreview(), imgPath, new OnDownLoadListener() {
                        @Override
                        public void onSuccess(File file) {
                            DownloadFileUtil.execute(detailBean.getFile(), dialBinPath, new OnDownLoadListener() {
                                @Override
                                public void onSuccess(File file) {
                                    try {
                                        // The JSON combines the bin path, the preview path and the
                                        // caller's type; an exception while building it goes to
                                        // the stream's onError instead of escaping the download
                                        // callback.
                                        JSONObject json = JsonUtils.getDownLoadDialJson(dialBinPath, imgPath, type);
                                        observableEmitter.onNext(json);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        observableEmitter.onError(e);
                                    }
                                }

                                @Override
                                public void onLoading(long total, long progress, boolean isFlag) {

                                }

                                // A failed bin download is forwarded to the stream, which stops
                                // the loader and tells the listener.
                                @Override
                                public void onError(Throwable throwable, boolean isNetError) {
                                    observableEmitter.onError(throwable);
                                }
                            });
                        }

                        @Override
                        public void onLoading(long total, long progress, boolean isFlag) {

                        }

                        // A failed preview download is forwarded to the stream and skips the bin
                        // download entirely.
                        @Override
                        public void onError(Throwable throwable, boolean isNetError) {
                            observableEmitter.onError(throwable);
                        }
                    });
            }

            @Override
            public void onNext(JSONObject json) {
                if (listener != null) {
                    listener.onSuccess(json);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Stops the loader shown at the start, then tells the listener, which gets no
                // error detail.
                FitLoader.stopLoading(context);
                if (listener != null) {
                    listener.onFailure();
                }
            }
        });
    }

    @Override
    public void getDialMarket(Context context, int page, int pageSize, OnLoadDataListener<FaceMoreBaseBean> listener) {
        // the presenter passes the customer id first and the page second
        RetrofitFactory.getInstence().API(HttpInterface.class).dialMarket(page + "", pageSize)
                .compose(setThread())
                .subscribe(new GeneralObserver<FaceMoreBaseBean>(context, true) {
                    @Override
                    public void onSuccess(FaceMoreBaseBean data) {
                        if (listener != null) {
                            listener.onSuccess(data);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, boolean netWork) {
                        // The listener gets no error detail; the throwable and the netWork flag
                        // are dropped.
                        if (listener != null) {
                            listener.onFailure();
                        }
                    }

                    @Override
                    public void onCodeError(BaseEntity baseEntity) {
                        super.onCodeError(baseEntity);
                        if (listener != null) {
                            listener.onCodeError(baseEntity);
                        }
                    }
                });
    }

}
