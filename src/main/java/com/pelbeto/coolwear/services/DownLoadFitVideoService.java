/*
 * Downloads a course's selected fitness videos one after another in the background, showing a
 * progress notification for each file and reporting to an optional listener. onHandleIntent
 * unpacks the course, its details and the chosen video names from the intent and builds the sorted
 * queue downloadFitList. It then calls downloadNext, which pops the head of the queue and hands it
 * to startDownload. Each download is submitted to a one-thread executor; its success callback pops
 * the next item, and its error callback deletes the partial file and retries the same item.
 * Clients bind through MsgBinder to register an OnProgressListener, and all callbacks share
 * position, count and retryCount.
 */
package com.pelbeto.coolwear.services;

import android.app.IntentService;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import ce.com.cenewbluesdk.uitl.Logger;

import com.pelbeto.commonlib.Constants;
import com.pelbeto.commonlib.listener.OnDownLoadListener;
import com.pelbeto.commonlib.utils.ArithUtil;
import com.pelbeto.commonlib.utils.DownloadFileUtil;
import com.pelbeto.commonlib.utils.FileUtil;
import com.pelbeto.commonlib.utils.WordUtil;
import com.pelbeto.coolwear.MyApplication;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.room.table.FitnessCourseDetailTb;
import com.pelbeto.coolwear.room.table.FitnessCourseTb;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.text.util.TextHelpers;

public class DownLoadFitVideoService extends IntentService{

    public static final String TAG = "DownloadService";

    /**
     * Count of download attempts that have ended, successful or failed, since the last reset; it
     * is reset to 0 by onHandleIntent and after a success is reported.
     */
    public volatile int  position;
    public int priority;

    /**
     * Created in onCreate with a single thread, so submitted download tasks run in submission
     * order on that one thread.
     */
    public ExecutorService mThreadPoolExecutor;

    /**
     * Optional; every use is null-checked, and onLoading skips notification updates entirely while
     * it is unset.
     */
    public OnProgressListener onProgressListener;

    /**
     * Queue of details still to download, guarded by this service's monitor; onHandleIntent
     * appends and sorts it, and downloadNext removes from the front.
     */
    public List<FitnessCourseDetailTb> downloadFitList = new ArrayList<>();
    /**
     * Number of requested video names, used as the denominator of the overall percentage.
     */
    public volatile int count;
    /**
     * Consecutive failures, shared across items and cleared by any success; failures one to three
     * trigger a retry, and the fourth stops.
     */
    public int retryCount;

    /**
     * Course from the last handled intent; its name becomes the notification description, or an
     * empty string when absent.
     */
    public FitnessCourseTb fitnessCourse;

    public DownLoadFitVideoService() {
        super("DownloadFitService");
    }

    public class MsgBinder extends Binder {
        public DownLoadFitVideoService getService() {
            return DownLoadFitVideoService.this;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        int cpuNum = Runtime.getRuntime().availableProcessors();
        // One worker thread keeps the queued download tasks sequential.
        mThreadPoolExecutor = Executors.newFixedThreadPool(1);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Clients call getService on this binder to reach the instance, for example to call
        // setOnProgressListener.
        MsgBinder msgBinder = new MsgBinder();
        return msgBinder;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopSelf();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        return START_NOT_STICKY;//系统回收后，不需要某个priority服务重新启动；
    }

    @Override
    public void onHandleIntent(@Nullable Intent intent) {

        if(intent == null) {
            return;
        }
        Bundle bundle = intent.getExtras();
        if(bundle==null) {
            return;
        }
        // The extras BEAN, BEANLIST and BEANLIST2 carry the course, its details and the names to
        // download; both lists are used below without null checks, so they are required.
        fitnessCourse = (FitnessCourseTb) bundle.getSerializable("BEAN");
        List<FitnessCourseDetailTb> courseDetails = (List<FitnessCourseDetailTb>) bundle.getSerializable("BEANLIST");
        List<String> detailNames = (List<String>) bundle.getSerializable("BEANLIST2");

        // Progress is measured against the number of requested names, even when some names have no
        // matching detail.
        this.count = detailNames.size();
        this.position = 0;
        Logger.i(TAG,"this.count="+this.count);

        // Sorting first means that when two details share a video name, the one that orders first
        // is the one the matching loop picks.
        Collections.sort(courseDetails);

        priority = 0;
        synchronized (this) {
            if(downloadFitList == null) {
                downloadFitList = new ArrayList<>();
            }

            // For each requested name, the first detail with that video name is queued; names
            // without a match are skipped, and a name listed twice is queued twice.
            for(int i = 0; i < detailNames.size(); i++) {
                for(int j = 0; j < courseDetails.size(); j++) {
                    if(detailNames.get(i).equals(courseDetails.get(j).getVideoName())) {
                        downloadFitList.add(courseDetails.get(j));
                        break;
                    }
                }
            }

            // The final download order follows FitnessCourseDetailTb's own comparison, not the
            // order of the requested names.
            Collections.sort(downloadFitList);
        }

        // Only this first download reports per-file progress and success to the listener; later
        // ones are chained with false from the success callback.
        downloadNext(true);
    }

    /**
     * 下载下一个文件，downloadFitList有权重
     */
    private void downloadNext(boolean sendProgress) {

        FitnessCourseDetailTb detailTb;
        synchronized (this) {
            // An empty queue ends the chain of downloads without any callback.
            if(downloadFitList== null || downloadFitList.size()<=0){
                return;
            }

            // Taking the head under the same lock as onHandleIntent's append keeps the two from
            // interleaving on the list.
            detailTb = downloadFitList.remove(0);
        }
        String url = detailTb.getVideoDownloadUrl();
        String fileName = detailTb.getVideoName();
        String title = detailTb.getDetailName();
        String desc = fitnessCourse == null ? "":fitnessCourse.getCourseName();
        int id = detailTb._id;
        startDownload(detailTb, url,fileName,title,desc,id, sendProgress);

    }

    /**
     * Checks only that a file with this name exists in the video directory, not its size or
     * completeness.
     */
    private boolean isDownloaded(String fileName){
        String dir = Constants.FILEPATH.getVideoPath() + fileName;
        File file = new File(dir);
        return file.exists();
    }

    /**
     * Resubmits the same detail with the same sendProgress flag, so a retried first file still
     * reports to the listener.
     */
    private void retryDownload(FitnessCourseDetailTb fitnessCourseDetailTb, boolean sendProgress){
        Logger.i(TAG,"下载失败，重试中...");
        String url = fitnessCourseDetailTb.getVideoDownloadUrl();
        String fileName = fitnessCourseDetailTb.getVideoName();
        String title = fitnessCourseDetailTb.getDetailName();
        String desc = fitnessCourse == null ? "":fitnessCourse.getCourseName();
        int id = fitnessCourseDetailTb._id;
        startDownload(fitnessCourseDetailTb, url,fileName,title,desc,id, sendProgress);
    }

    /**
     * 具体下载方法
     * @param url
     * @param fileName
     * @param title
     * @param desc
     */
    private void startDownload(FitnessCourseDetailTb fitnessCourseDetailTb, String url, String fileName, String title, String desc, int id, boolean sendProgress) {
        // The callbacks below share a notification manager and builder that are created lazily,
        // held in one-element arrays because anonymous classes may only capture effectively final
        // locals.
        mThreadPoolExecutor.submit(()->{

            NotificationManager[] notificationManagers = {null};
            NotificationCompat.Builder[] notificationBuilders ={null};
            String filePath = Constants.FILEPATH.getVideoPath() + fileName;
            DownloadFileUtil.execute(url, filePath, new OnDownLoadListener() {
                @Override
                public void onSuccess(File output) {

                    position++;
                    retryCount = 0;
                    Logger.i(TAG,id+"========"+title+"========下载完成========"+position);
                    // Overall percentage of requested files done, e.g. position 2 of count 5 gives
                    // 40; here it is only logged.
                    int progressTotal = (int)ArithUtil.mul(ArithUtil.div(position,count),100);
                    Logger.i(TAG,id+"========"+title+"========下载完成========"+progressTotal+"%");
                    // With sendProgress set, the listener hears success after just this file and
                    // position restarts at 0, so later files count up from zero again.
                    if(sendProgress){
                        if(onProgressListener != null){
                            onProgressListener.onSuccess();
                        }
                        position = 0;
                    }
                    //下载完成时，移除通知栏
                    if(notificationManagers[0] != null) {
                        notificationManagers[0].cancel(id);
                    }
                    // Chains the next queued item without listener progress; this is the only
                    // place the queue advances after the first file.
                    downloadNext(false);
                }

                @Override
                public void onLoading(long total, long current, boolean isUploading) {

                    //通知栏显示下载进度
                    if(notificationManagers[0] == null) {
                        // The manager and notification are created on the first progress tick, so
                        // a download that finishes without any tick never posts a notification.
                        notificationManagers[0] = (NotificationManager)getSystemService(NOTIFICATION_SERVICE);
                    }
                    if(notificationBuilders[0] == null) {
                        notificationBuilders[0] = showNotification(id,notificationManagers[0],0,fileName,desc,title);
                    }
                    // Both the notification update and the listener call depend on a listener
                    // being set; without one, the notification stays at its initial 0%.
                    if(onProgressListener != null) {

                        // Per-file percentage, e.g. 3000 of 12000 bytes gives 25.
                        int progress = (int)ArithUtil.mul(ArithUtil.div(current,total),100);
                        updateNotification(id,notificationBuilders[0],notificationManagers[0],progress,desc,title);
                        if(sendProgress){
                            onProgressListener.onProgress(title,progress);
                        }

                        Logger.i(title + " 正在下载：" + progress);

                    }
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {

                    Logger.i(TAG, title + "===下载失败===" +fileName);
                    // Failures advance position just as successes do, so each attempt is counted,
                    // not each file.
                    position++;
                    retryCount++;
                    // The partial file is removed so that a retry starts from an empty path.
                    FileUtil.delFile(new File(Constants.FILEPATH.getVideoPath()+ fileName));
                    //下载失败取消通知栏
                    if(notificationManagers[0] != null) {
                        notificationManagers[0].cancel(id);
                    }
                    if(onProgressListener != null){
                        onProgressListener.onError(title);
                    }

                    // Retries while this is the first to third consecutive failure; the fourth
                    // cancels through DownloadFileUtil, and because only onSuccess calls
                    // downloadNext, the rest of the queue is never started.
                    if (retryCount <= 3) {
                        Logger.i(TAG,"重试" + "第" + retryCount + "次");
                        retryDownload(fitnessCourseDetailTb,sendProgress);
                    }else {
                        //停止下载
                        DownloadFileUtil.cancelDownload();
                    }
                }
            });
        });
    }

    /**
     * 下载单个文件，进度按已完成文件数计算
     */
    private void startDownload(String url, String fileName, String title, String desc, int id) {
        // Unlike the other overload, this one does no chaining or retry; each call downloads
        // exactly one file.
        mThreadPoolExecutor.submit(()->{

            NotificationManager[] notificationManagers = {null};
            NotificationCompat.Builder[] notificationBuilders ={null};
            String filePath = Constants.FILEPATH.getVideoPath() + fileName;
            DownloadFileUtil.execute(url, filePath, new OnDownLoadListener() {
                @Override
                public void onSuccess(File output) {

                    position++;
                    Logger.i(id+"========"+title+"========下载完成========"+position);
                    int progressTotal = (int)ArithUtil.mul(ArithUtil.div(position,count),100);
                    Logger.i(id+"========"+title+"========下载完成========"+progressTotal+"%");
                    // Success is reported once position reaches count, e.g. after the 5th of 5
                    // completions, and position then restarts at 0.
                    if(position >= count){
                        if(onProgressListener != null){
                            onProgressListener.onSuccess();
                        }
                        position = 0;
                    }
                    // Relies on onLoading having run at least once, since the manager is only
                    // created there.
                    notificationManagers[0].cancel(id);
                }

                @Override
                public void onLoading(long total, long current, boolean isUploading) {

                    if(notificationManagers[0] == null) {
                        notificationManagers[0] = (NotificationManager)getSystemService(NOTIFICATION_SERVICE);
                    }
                    if(notificationBuilders[0] == null) {
                        notificationBuilders[0] = showNotification(id,notificationManagers[0],0,fileName,desc,title);
                    }
                    if(onProgressListener != null) {

                        int progress = (int)ArithUtil.mul(ArithUtil.div(current,total),100);
                        updateNotification(id,notificationBuilders[0],notificationManagers[0],progress,desc,title);

                        // The listener gets overall progress by finished files, e.g. 2 of 4 done
                        // gives 50, not the per-file percentage shown in the notification.
                        int progressTotal = (int)ArithUtil.mul(ArithUtil.div(position,count),100);
                        onProgressListener.onProgress(title,progressTotal);
                        Logger.i(title + " 正在下载：" + progressTotal);

                    }
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {

                    Logger.i(title + "===下载失败===" +fileName);
                    position++;
                    FileUtil.delFile(new File(Constants.FILEPATH.getVideoPath()+ fileName));
                    notificationManagers[0].cancel(id);
                    if(onProgressListener != null){
                        onProgressListener.onError(title);
                    }
                }
            });
        });
    }

    /**
     * Posts the initial 0% notification under id and returns its builder for later updates. The
     * channel id is the last argument, which callers fill with the detail title, so each distinct
     * title gets its own low-importance channel on Android O and later. The content title shows
     * that same value in 《》 followed by the preparing text.
     */
    private NotificationCompat.Builder showNotification(int id,NotificationManager notificationManager,int progress,String urlStr,String fitTile,String desc) {
        String channelId = desc;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(channelId, "chat message", NotificationManager.IMPORTANCE_LOW);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(MyApplication.getInstance(), channelId)
                .setSmallIcon(R.mipmap.app_icon)
                .setContentTitle(TextHelpers.buildThreeStrings("《",desc,"》\n")
                        .append(WordUtil.getString(R.string.preparing_download_wait))
                        .toString())
                .setPriority(NotificationCompat.PRIORITY_LOW)
                .setAutoCancel(true)
                .setProgress(100,progress,false );
        notificationManager.notify(id, builder.build());
        return builder;

    }

    /**
     * Rewrites the title to the last argument in 《》 plus the downloading text and percentage, e.g.
     * "《title》\n…:   45%". It then reposts under the same id, replacing the existing notification.
     */
    private void updateNotification(int requestCode, NotificationCompat.Builder builder,NotificationManager notificationManager,int progress,String urlStr,String fitTile) {
        builder.setContentTitle(
                TextHelpers.buildThreeStrings(
                        "《",fitTile,"》\n" )
                        .append(WordUtil.getString(R.string.downloading))
                        .append( ":   " )
                        .append(progress).append("%")
                        .toString()
        );
        builder.setProgress(100,progress,false );
        notificationManager.notify(requestCode, builder.build());
    }

    /**
     * onProgress takes a title and a 0–100 value; onError fires on every failed attempt, including
     * ones that will be retried.
     */
    public interface OnProgressListener {

        void onProgress(String title, int progress);

        void onSuccess();

        void onError(String title);
    }

    /**
     * Meant to be called after binding; a single listener is kept, and each call replaces it.
     */
    public void setOnProgressListener(OnProgressListener onProgressListener) {
        this.onProgressListener = onProgressListener;
    }

}
