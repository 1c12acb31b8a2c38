/*
 * Fetches dial-market listings from two server endpoints and downloads a chosen dial's binary file
 * to a local path, then turns the download into a JSONObject command for the caller. Each download
 * runs in RXJavaUtils.backProcessor. First, subscribe fixes the image URL and target bin path.
 * Then DownloadFileUtil.execute fetches the file, and its onSuccess reports the download to the
 * server and emits the JSON. Finally, onNext passes the JSON to the listener. The binPath field
 * and the static Constants.FILEPATH.MORE_IMG_PATH are overwritten by every download, while each
 * download's JSON is built from its own final copies.
 */
package com.pelbeto.coolwear.mvp.model.fgmodel;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import ce.com.cenewbluesdk.BleContentProvider.CEBlueSharedPreference;
import ce.com.cenewbluesdk.uitl.Logger;

import com.pelbeto.commonlib.Constants;
import com.pelbeto.commonlib.listener.OnDownLoadListener;
import com.pelbeto.commonlib.listener.OnRxJavaBackProcessorListenter;
import com.pelbeto.commonlib.multithreading.RXJavaUtils;
import com.pelbeto.commonlib.utils.DownloadFileUtil;
import com.pelbeto.commonlib.widget.FitLoader;
import com.pelbeto.coolwear.DialMarketBean;
import com.pelbeto.coolwear.bean.FaceMoreBaseBean;
import com.pelbeto.coolwear.bean.FaceMoreDetailBean;
import com.pelbeto.coolwear.interfaces.OnLoadDataListener;
import com.pelbeto.coolwear.mvp.model.base.BaseModel;
import com.pelbeto.coolwear.mvp.model.modelinterface.IBaseCategoryDialFmModel;
import com.pelbeto.coolwear.network.config.BaseEntity;
import com.pelbeto.coolwear.network.http.GeneralObserver;
import com.pelbeto.coolwear.network.http.RetrofitFactory;
import com.pelbeto.coolwear.network.httpinterface.HttpInterface;
import com.pelbeto.coolwear.utils.DialProcessing;

import io.reactivex.ObservableEmitter;

import java.io.File;
import java.util.List;

import org.json.JSONObject;

/**
 * 分类表盘  模型处理类
 */
public class CategoryDialModel extends BaseModel implements IBaseCategoryDialFmModel {
    public final String TAG="CategoryDialModel";
    /**
     * binPath is written by each download in subscribe; each download keeps its own copies of the
     * bin and image paths for its onSuccess.
     * It holds the path of the most recent download started on this model.
     */
    public DialProcessing dialProcessing;
    public String binPath;
    public int tempUserId;

    public CategoryDialModel(@NonNull Application application) {
        super(application);
        if (dialProcessing == null) {
            dialProcessing = new DialProcessing();
        }
    }

    @Override
    public void getCategoryDial(Context context, int typeId, int page,boolean show, int limit, OnLoadDataListener<List<DialMarketBean>> listener) {
        // Arguments go to getDialCenterList in the order limit, page, typeId, which differs from
        // this method's parameter order. show fills the GeneralObserver slot that the other calls
        // here set to false.
        RetrofitFactory.getInstence().API(HttpInterface.class)
                .getDialCenterList(limit, page, typeId)
                .compose(setThread())
                .subscribe(new GeneralObserver<List<DialMarketBean>>(context, show) {
                    @Override
                    public void onSuccess(List<DialMarketBean> data) {
                        if (listener!=null){
                            listener.onSuccess(data);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, boolean netWork) {
                        // Only the fact of failure reaches the listener. The Throwable and the
                        // network flag are dropped.
                        if (listener!=null){
                            listener.onFailure();
                        }
                    }

                    @Override
                    public void onCodeError(BaseEntity baseEntity) {
                        super.onCodeError(baseEntity);
                        if (listener!=null){
                            listener.onCodeError(baseEntity);
                        }
                    }
                });
    }

    /**
     * 表盘市场类型
     */
    @Override
    public void getCategoryDialOld(Context context, int typeId, int page, boolean show, int limit, OnLoadDataListener<FaceMoreBaseBean> listener) {
        // The older endpoint takes typeId converted to a string, so 5 becomes "5", together with
        // limit.
        RetrofitFactory.getInstence().API(HttpInterface.class)
                .dialMarket(typeId + "", limit)
                .compose(setThread())
                .subscribe(new GeneralObserver<FaceMoreBaseBean>(context, show) {
                    @Override
                    public void onSuccess(FaceMoreBaseBean data) {
                        if (listener!=null){
                            listener.onSuccess(data);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, boolean netWork) {
                        if (listener!=null){
                            listener.onFailure();
                        }
                    }

                    @Override
                    public void onCodeError(BaseEntity baseEntity) {
                        super.onCodeError(baseEntity);
                        if (listener!=null){
                            listener.onCodeError(baseEntity);
                        }
                    }
                });
    }


    /**
     * 开始下载表盘
     */
    @Override
    public void downloadChoiceFile(Context context, DialMarketBean dialMarketBean, int faceType,int clockId, final OnLoadDataListener<JSONObject> listener) {
        // A null bean returns before the loading indicator is shown, so neither the listener nor
        // the server hears anything.
        if (dialMarketBean == null) {
            return;
        }
        // The indicator is shown on the calling thread before the background work starts. On a
        // download error it is stopped in onError below.
        FitLoader.showLoading(context);
        RXJavaUtils.backProcessor(context, new OnRxJavaBackProcessorListenter<JSONObject>() {
            @Override
            public void subscribe(ObservableEmitter observableEmitter) {
                // The preview URL goes into the shared static Constants.FILEPATH.MORE_IMG_PATH,
                // and onSuccess uses this download's copy of it as imgPath.
                final String imgPath = Constants.FILEPATH.MORE_IMG_PATH = dialMarketBean.getImgUrl();
                // The bin path is built from Constants.customId and the bean's bin code. binPath
                // keeps it for other readers of this model, while dialBinPath keeps this
                // download's value for the JSON.
                final String dialBinPath = binPath = Constants.FILEPATH.getMoreDialBinPath(Constants.customId+"", dialMarketBean.getBinCode());
                DownloadFileUtil.execute(dialMarketBean.getFileUrl(), dialBinPath, new OnDownLoadListener() {
                    @Override
                    public void onLoading(long total, long current, boolean done) {

                    }

                    @Override
                    public void onError(Throwable e, boolean netWork) {
                        // After a failed download the loading indicator is stopped and the listener
                        // is told. onNext never runs, so no download count is sent.
                        FitLoader.stopLoading(context);
                        if (listener!=null){
                            listener.onFailure();
                        }
                    }

                    @Override
                    public void onSuccess(File file) {
                        // Only beans whose isBuy equals 0 are reported through
                        // recordClockDownload. The report uses the bean's own clock id and the
                        // customer id from CEBlueSharedPreference.
                        if (dialMarketBean.getIsBuy()==0){
                            recordClockDownload(CategoryDialModel.this,dialMarketBean.getClockId(), CEBlueSharedPreference.getCustomerId());
                        }
                        try {
                            // The command carries this download's bin and image paths and the
                            // caller's faceType. The cmd, index, time and color entries are fixed
                            // values.
                            JSONObject dialJobject = new JSONObject();
                            dialJobject.put("cmd", 3);
                            dialJobject.put("index", 3);
                            dialJobject.put("filePath", dialBinPath);//路径
                            dialJobject.put("imgPath", imgPath);
                            dialJobject.put("faceType", faceType);
                            dialJobject.put("time_pos", 0);//表盘时间位置
                            dialJobject.put("time_up", 0);
                            dialJobject.put("time_down", 0);
                            dialJobject.put("color", 0);
                            // Emitting from the download callback is what triggers onNext. If a
                            // put fails, the error goes to onError instead, so neither the
                            // listener nor the download-count request runs.
                            observableEmitter.onNext(dialJobject);
                        } catch (Exception e) {
                            e.printStackTrace();
                            observableEmitter.onError(e);
                        }
                    }
                });
            }

            @Override
            public void onNext(JSONObject jsonObject) {
                if (listener!=null){
                    listener.onSuccess(jsonObject);
                }
                // The count request uses the clockId parameter, not the bean's getClockId() that
                // recordClockDownload used. It runs after the listener has been given the JSON,
                // even when the listener is null.
                downloadClockDataOf(CategoryDialModel.this,clockId);

            }

            @Override
            public void onError(Throwable throwable) {

            }
        });
    }

    /**
     * 开始下载表盘
     */
    @Override
    public void downloadOldChoiceFile(Context context, FaceMoreDetailBean item, int faceType, final OnLoadDataListener<JSONObject> listener) {
        // Follows the same flow as downloadChoiceFile for the older FaceMoreDetailBean. Preview,
        // binid and file take the place of the image URL, bin code and file URL.
        if (item == null) {
            return;
        }
        FitLoader.showLoading(context);
        RXJavaUtils.backProcessor(context, new OnRxJavaBackProcessorListenter<JSONObject>() {
            @Override
            public void subscribe(ObservableEmitter observableEmitter) {
                final String imgPath = Constants.FILEPATH.MORE_IMG_PATH = item.getPreview();
                final String dialBinPath = binPath = Constants.FILEPATH.getMoreDialBinPath(Constants.customId+"", item.getBinid());
                DownloadFileUtil.execute(item.getFile(), dialBinPath, new OnDownLoadListener() {
                    @Override
                    public void onLoading(long total, long current, boolean done) {

                    }

                    @Override
                    public void onError(Throwable e, boolean netWork) {
                        FitLoader.stopLoading(context);
                        if (listener!=null){
                            listener.onFailure();
                        }
                    }

                    @Override
                    public void onSuccess(File file) {
                        // Unlike the newer flow, every dial's download is reported, keyed by
                        // faceid, with no isBuy check.
                        recordClockDownload(CategoryDialModel.this,item.getFaceid(), CEBlueSharedPreference.getCustomerId());

                        try {
                            JSONObject dialJobject = new JSONObject();
                            dialJobject.put("cmd", 3);
                            dialJobject.put("index", 3);
                            dialJobject.put("filePath", dialBinPath);//路径
                            dialJobject.put("imgPath", imgPath);
                            dialJobject.put("faceType", faceType);
                            dialJobject.put("time_pos", 0);//表盘时间位置
                            dialJobject.put("time_up", 0);
                            dialJobject.put("time_down", 0);
                            dialJobject.put("color", 0);
                            observableEmitter.onNext(dialJobject);
                        } catch (Exception e) {
                            e.printStackTrace();
                            observableEmitter.onError(e);
                        }
                    }
                });
            }

            // This flow sends no download count. onNext only passes the JSON on.
            @Override
            public void onNext(JSONObject jsonObject) {
                if (listener!=null){
                    listener.onSuccess(jsonObject);
                }

            }

            @Override
            public void onError(Throwable throwable) {

            }
        });
    }
    /**
     *  记录下载过onlinedial
     **/
    private static void recordClockDownload(CategoryDialModel cdModel,int clockId, String customerId) {
        // A static bridge that lets the anonymous download listener reach the instance call
        // through CategoryDialModel.this.
        cdModel.recordDownloadClock(clockId,customerId);
    }
    private void recordDownloadClock(int clockId, String customerId) {
        // A report sent with no context and a false flag. Its outcome is not used, apart from the
        // base class's code-error handling.
        RetrofitFactory.getInstence().API(HttpInterface.class)
                .recordDownloadClock(clockId, customerId)
                .compose(setThread())
                .subscribe(new GeneralObserver<Integer>(null, false) {
                    @Override
                    public void onSuccess(Integer data) {
                        onRecordSuccess();
                    }

                    public void onRecordSuccess() {

                    }

                    @Override
                    public void onFailure(Throwable e, boolean netWork) {

                    }

                    @Override
                    public void onCodeError(BaseEntity baseEntity) {
                        super.onCodeError(baseEntity);
                    }
                });
    }

    /**
     *  调用下载次数
     **/
    private static void downloadClockDataOf(CategoryDialModel cdModel,int clockId) {
        // Forwards to the given model's downloadClockData, so the anonymous callbacks can call it
        // through CategoryDialModel.this.
        cdModel.downloadClockData(clockId);
    }
    private void downloadClockData(int clockId) {
        // Asks the server to count one download of clockId. Success is only logged, and failures
        // are not acted on apart from the base class's code-error handling.
        RetrofitFactory.getInstence().API(HttpInterface.class)
                .downloadClockData(clockId)
                .compose(setThread())
                .subscribe(new GeneralObserver<Integer>(null, false) {
                    @Override
                    public void onSuccess(Integer data) {
                        Logger.i("调用下载次数成功");
                    }

                    @Override
                    public void onFailure(Throwable e, boolean netWork) {

                    }

                    @Override
                    public void onCodeError(BaseEntity baseEntity) {
                        super.onCodeError(baseEntity);
                    }
                });
    }
}
