/*
 * Fetches watch-face lists from the server and downloads a chosen face's binary, turning that
 * download into a JSON command for the caller. Each network call builds the Retrofit API through
 * RetrofitFactory and applies setThread() from the base model. Each call reports to its
 * OnLoadDataListener only when one is supplied. downloadChoiceFile runs the download inside
 * RXJavaUtils.backProcessor. When the file arrives, it gives the JSON to the listener and then
 * calls downloadClockData with clockCount.
 */
package com.pelbeto.coolwear.mvp.model;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import ce.com.cenewbluesdk.uitl.Logger;

import com.pelbeto.commonlib.Constants;
import com.pelbeto.commonlib.listener.OnDownLoadListener;
import com.pelbeto.commonlib.listener.OnRxJavaBackProcessorListenter;
import com.pelbeto.commonlib.multithreading.RXJavaUtils;
import com.pelbeto.commonlib.utils.DownloadFileUtil;
import com.pelbeto.commonlib.widget.FitLoader;
import com.pelbeto.coolwear.DialMarketBean;
import com.pelbeto.coolwear.bean.FaceConfigBean;
import com.pelbeto.coolwear.bean.FaceDetailBean;
import com.pelbeto.coolwear.interfaces.OnLoadDataListener;
import com.pelbeto.coolwear.mvp.model.base.BaseModel;
import com.pelbeto.coolwear.mvp.model.modelinterface.IBaseMyDialModel;
import com.pelbeto.coolwear.network.config.BaseEntity;
import com.pelbeto.coolwear.network.http.GeneralObserver;
import com.pelbeto.coolwear.network.http.RetrofitFactory;
import com.pelbeto.coolwear.network.httpinterface.HttpInterface;

import io.reactivex.ObservableEmitter;

import java.io.File;
import java.util.List;

import org.json.JSONObject;

public class MyDialModel extends BaseModel implements IBaseMyDialModel {
    /**
     * Target path of the latest downloadChoiceFile call. It is set before the download starts, so
     * each call replaces it.
     */
    public String binPath;

    public MyDialModel(@NonNull Application application) {
        super(application);
    }


    /**
     * Fires a request with the given value and ignores the reply: success only writes a log line,
     * code errors get the default GeneralObserver handling, and failures are dropped.
     */
    private void downloadClockData(int type) {
        RetrofitFactory.getInstence().API(HttpInterface.class)
                .downloadClockData(type)
                .compose(this.setThread())
                .subscribe(new GeneralObserver(null, false) {
                    @Override
                    public void onSuccess(Object o) {
                        Logger.i("调用下载次数成功");
                    }

                    @Override
                    public void onCodeError(BaseEntity basebean) {
                        super.onCodeError(basebean);
                    }

                    @Override
                    public void onFailure(Throwable e, boolean isNetWorkError) {

                    }
                });
    }

    /**
     * Returns at once, with no callback, when dial is null. Otherwise it shows the loader and
     * downloads dial.getFileUrl() to a path built from Constants.customId and the dial title. The
     * listener then gets a JSON object with filePath, imgPath and faceType, plus time and color
     * fields fixed at zero.
     */
    @Override
    public void downloadChoiceFile(Context context, DialMarketBean dial, int faceType, int clockCount, OnLoadDataListener<JSONObject> event) {
        if (dial == null) return;
        FitLoader.showLoading(context);
        RXJavaUtils.backProcessor(context, new OnRxJavaBackProcessorListenter<JSONObject>() {
            @Override
            public void subscribe(ObservableEmitter<JSONObject> emitter) {
                // The chained assignment also stores the image URL in the shared Constants field,
                // not only in the local copy that the callback captures.
                final String imgPath = Constants.FILEPATH.MORE_IMG_PATH = dial.getImgUrl();
                // The callback uses this local copy, so the JSON keeps this call's path even if a
                // later call overwrites binPath.
                final String dialBinPath = binPath = Constants.FILEPATH.getMoreDialBinPath(Constants.customId+"",dial.getTitle());
                DownloadFileUtil.execute(dial.getFileUrl(), dialBinPath, new OnDownLoadListener() {
                    @Override
                    public void onSuccess(File file) {
                        try {
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("cmd", 3);
                            jsonObject.put("index", 3);
                            jsonObject.put("filePath", dialBinPath);
                            jsonObject.put("imgPath", imgPath);
                            jsonObject.put("faceType", faceType);
                            jsonObject.put("time_pos", 0);
                            jsonObject.put("time_up", 0);
                            jsonObject.put("time_down", 0);
                            jsonObject.put("color", 0);

                            emitter.onNext(jsonObject);
                        } catch (Exception e) {
                            e.printStackTrace();
                            // A JSON error goes to onError below, so the listener gets onFailure
                            // instead of a result.
                            emitter.onError(e);
                        }
                    }

                    @Override
                    public void onLoading(long progress, long total, boolean isDownloading) {

                    }

                    @Override
                    public void onError(Throwable e, boolean isDownloadFailed) {
                        // The loader is stopped here because onError below only notifies the
                        // listener.
                        FitLoader.stopLoading(context);
                        emitter.onError(e);
                    }
                });
            }

            @Override
            public void onNext(JSONObject jsonObject) {
                if(event!=null)
                    event.onSuccess(jsonObject);
                // The follow-up request runs after the listener has seen the result, and it runs
                // even when event is null.
                downloadClockData(clockCount);
            }

            @Override
            public void onError(Throwable e) {
                if(event!=null)
                    event.onFailure();
            }
        });
    }

    /**
     * Looks up one face by IDx and reduces the reply to a FaceConfigBean holding only its image
     * URL and an editable value of 2. A null reply produces no callback, and code errors are not
     * passed to event.
     */
    @Override
    public void getMoreDial(Context context, String IDx, OnLoadDataListener<FaceConfigBean> event) {
        RetrofitFactory.getInstence().API(HttpInterface.class)
                .getMoreDial(IDx)
                .compose(this.setThread())
                .subscribe(new GeneralObserver(context, true) {
                    @Override
                    public void onSuccess(Object o) {
                        // The observer hands over an untyped Object, so this cast depends on the
                        // API returning a FaceDetailBean for this call.
                        FaceDetailBean faceDetailBean = (FaceDetailBean)o;
                        if(event!=null && faceDetailBean!=null){
                            FaceConfigBean faceConfigBean = new FaceConfigBean();
                            faceConfigBean.setImgUrl(faceDetailBean.getImgUrl());
                            faceConfigBean.setEditable(2);
                            event.onSuccess(faceConfigBean);
                        }
                    }

                    @Override
                    public void onCodeError(BaseEntity basebean) {
                        super.onCodeError(basebean);
                    }

                    @Override
                    public void onFailure(Throwable e, boolean isNetWorkError) {
                        if(event !=null)
                            event.onFailure();
                    }
                });
    }

    /**
     * Requests the list for comid and hands the raw List to event; the uid argument is never sent.
     * Unlike getMoreDial, code errors are forwarded after the default handling.
     */
    @Override
    public void getMyDialList(Context context,int comid,String uid,  OnLoadDataListener event) {
        RetrofitFactory.getInstence().API(HttpInterface.class)
                .dialList(comid)
                .compose(this.setThread())
                .subscribe(new GeneralObserver(context, true) {
                    @Override
                    public void onSuccess(Object o) {
                        List data = (List) o;
                        if(event!=null){
                            event.onSuccess(data);
                        }
                    }

                    @Override
                    public void onCodeError(BaseEntity basebean) {
                        super.onCodeError(basebean);
                        if(event!=null){
                            event.onCodeError(basebean);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, boolean isNetWorkError) {
                        if(event !=null)
                            event.onFailure();
                    }
                });
    }

    /**
     * comid goes out as a string and custid as an int; success, code error and failure each map to
     * the matching listener call.
     */
    @Override
    public void getMyDownloadDial(Context context,int comid, int custid, OnLoadDataListener<List<DialMarketBean>> event) {
        RetrofitFactory.getInstence().API(HttpInterface.class)
                .downloadClockList(comid+"",custid)
                .compose(this.setThread())
                .subscribe(new GeneralObserver(context, true) {
                    @Override
                    public void onSuccess(Object o) {
                        List<DialMarketBean> data = (List<DialMarketBean>) o;
                        if(event!=null){
                            event.onSuccess(data);
                        }
                    }

                    @Override
                    public void onCodeError(BaseEntity basebean) {
                        super.onCodeError(basebean);
                        if(event!=null){
                            event.onCodeError(basebean);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, boolean isNetWorkError) {
                        if(event !=null)
                            event.onFailure();
                    }
                });
    }
}
