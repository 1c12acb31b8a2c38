/*
 * Fetches pages of market dials from the server and downloads a chosen dial's file, turning a
 * finished download into a JSON command for the caller. getSubjectDial runs one paged request and
 * forwards the list or the errors to an OnLoadDataListener. downloadChoiceFile works through
 * RXJavaUtils.backProcessor: its subscribe step starts the download, the download listener pushes
 * a JSONObject or an error into the emitter, and the processor's onNext and onError pass these to
 * the callback. Free dials also trigger recordDownloadClock once their file has arrived, and
 * binPath and the shared image path constant keep the paths of the latest download.
 */
package com.pelbeto.coolwear.mvp.model;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import ce.com.cenewbluesdk.BleContentProvider.CEBlueSharedPreference;

import com.pelbeto.commonlib.Constants;
import com.pelbeto.commonlib.listener.OnDownLoadListener;
import com.pelbeto.commonlib.listener.OnRxJavaBackProcessorListenter;
import com.pelbeto.commonlib.multithreading.RXJavaUtils;
import com.pelbeto.commonlib.utils.DownloadFileUtil;
import com.pelbeto.commonlib.widget.FitLoader;
import com.pelbeto.coolwear.DialMarketBean;
import com.pelbeto.coolwear.interfaces.OnLoadDataListener;
import com.pelbeto.coolwear.mvp.model.base.BaseModel;
import com.pelbeto.coolwear.mvp.model.modelinterface.IBSubjectDialModel;
import com.pelbeto.coolwear.network.config.BaseEntity;
import com.pelbeto.coolwear.network.http.GeneralObserver;
import com.pelbeto.coolwear.network.http.RetrofitFactory;
import com.pelbeto.coolwear.network.httpinterface.HttpInterface;

import io.reactivex.ObservableEmitter;

import java.io.File;
import java.util.List;

import org.json.JSONObject;

public class SubjectDialModel extends BaseModel implements IBSubjectDialModel {
    /**
     * Holds the dial file path of the most recent downloadChoiceFile call and is overwritten by
     * each new call. Each download keeps its own local copy of the path, so a later call does not
     * change the command that an earlier download emits.
     */
    public String binPath;

    public SubjectDialModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Reports a downloaded dial to the server with its clock id and customer id. The outcome never
     * reaches a caller: success runs an empty hook, failures are dropped, and code errors get only
     * the GeneralObserver default handling. It passes null and false where getSubjectDial passes
     * its context and showingDialog flag.
     */
    private void recordDownloadClock(int clockId, String customId) {
        RetrofitFactory.getInstence().API(HttpInterface.class).recordDownloadClock(clockId, customId).
                compose(setThread()).subscribe(new GeneralObserver<Integer>(null, false) {
            @Override
            public void onSuccess(Integer integer) {
                onRecordSuccess();
            }

            public void onRecordSuccess(){};

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) {

            }

            @Override
            public void onCodeError(BaseEntity baseEntity) {
                super.onCodeError(baseEntity);
            }
        });
    }

    @Override
    public void downloadChoiceFile(final Context context, final DialMarketBean bean, final int faceType,
                                   final OnLoadDataListener<JSONObject> callback) {
        // A null bean ends the call before the loading indicator is shown, so the callback gets no
        // call at all.
        if (bean == null) {
            return;
        }
        FitLoader.showLoading(context);
        RXJavaUtils.backProcessor(context, new OnRxJavaBackProcessorListenter<JSONObject>() {

            @Override
            public void subscribe(final ObservableEmitter emitter) {
                // MORE_IMG_PATH is a shared static field. It is set here, and onSuccess uses this
                // download's copy of it as imgPath.
                final String imgPath = Constants.FILEPATH.MORE_IMG_PATH = bean.getImgUrl();
                // binPath is stored on the model too, and onSuccess uses this download's copy of
                // it as filePath. The path is built from the customer id and the dial's bin code.
                final String dialBinPath = binPath = Constants.FILEPATH.getMoreDialBinPath(Constants.customId + "", bean.getBinCode());
                // The file at the dial's file URL goes to dialBinPath, and the listener below runs
                // when that download ends.
                DownloadFileUtil.execute(bean.getFileUrl(), dialBinPath, new OnDownLoadListener() {

                    @Override
                    public void onLoading(long total, long current, boolean needChunked) {

                    }

                    @Override
                    public void onError(Throwable e, boolean isNetWorkError) {
                        // The loading indicator is stopped and the failure goes on to the emitter.
                        FitLoader.stopLoading(context);
                        emitter.onError(e);
                    }

                    @Override
                    public void onSuccess(File file) {
                        if (bean.getIsBuy() == 0) {
                            //官方 表盘  未收费 需要下载后记录
                            recordDownloadClock(bean.getClockId(), CEBlueSharedPreference.getCustomerId());
                        }
                        try {
                            // The command carries the local dial file, the preview image URL and
                            // the face type, with cmd and index both 3 and the three time fields
                            // and color set to 0. If an exception is thrown while it is filled,
                            // that exception goes to the emitter as an error instead of the
                            // command.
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
                            emitter.onError(e);
                        }
                    }
                });
            }

            @Override
            public void onNext(JSONObject object) {
                if (callback != null) {
                    callback.onSuccess(object);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (callback != null) {
                    // Both download errors and JSON errors end here, and the callback gets
                    // onFailure without the Throwable.
                    callback.onFailure();
                }
            }

        });
    }

    @Override
    public void getSubjectDial(Context context, String dataCarouselType, boolean showingDialog, int pageIndex, final OnLoadDataListener<List<DialMarketBean>> callback) {

        // Requests page pageIndex with a fixed page size of 10 for the stored customer id and the
        // given carousel type. The context and showingDialog flag are handed to GeneralObserver.
        RetrofitFactory.getInstence().API(HttpInterface.class)
                .pageCarouselClockData(pageIndex, 10, CEBlueSharedPreference.getCustomerId(), dataCarouselType)
                .compose(setThread())
                .subscribe(new GeneralObserver<List<DialMarketBean>>(context, showingDialog) {
                    @Override
                    public void onSuccess(List<DialMarketBean> subjectMarketBeans) {
                        if (null != callback) {
                            callback.onSuccess(subjectMarketBeans);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, boolean isNetWorkError) {
                        if (null != callback) {
                            callback.onFailure();
                        }
                    }

                    @Override
                    public void onCodeError(BaseEntity baseEntity) {
                        // The base handling runs first, and then the callback receives the same
                        // entity, so a code error triggers both.
                        super.onCodeError(baseEntity);
                        if (callback != null) {
                            callback.onCodeError(baseEntity);
                        }
                    }
                });

    }

}
