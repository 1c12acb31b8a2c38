/*
 * Downloads an app update APK, showing its progress both as an on-screen loading overlay and as a
 * notification. The singleton manager starts the nested service with an AppInfoBean under the
 * "BEAN" extra, binding to it and starting it. When the binding connects, the manager registers a
 * progress listener that drives the overlay; on success or error it removes the overlay and
 * unbinds. The service's onHandleIntent hands the download to its own thread pool, which posts,
 * updates and finally cancels a low-importance notification. The stored context field is what the
 * listener callbacks use, so every download must begin through startDownloadApk.
 */
package com.pelbeto.coolwear.services;

import android.app.IntentService;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.pelbeto.commonlib.Constants;
import com.pelbeto.commonlib.listener.OnDownLoadListener;
import com.pelbeto.commonlib.utils.ArithUtil;
import com.pelbeto.commonlib.utils.DownloadFileUtil;
import com.pelbeto.commonlib.utils.SystemUtils;
import com.pelbeto.commonlib.utils.WordUtil;
import com.pelbeto.commonlib.widget.FitLoader;
import com.pelbeto.coolwear.MyApplication;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.bean.AppInfoBean;

import java.io.File;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 下载apk
 */
public class DownLoadApkManager {

    /**
     * Set by startDownloadApk and used by the listener callbacks to show and stop the overlay and
     * to unbind. It is cleared to null after success or error, and a second start before then
     * overwrites it.
     */
    public Context context;

    /**
     * The nested holder class delays creating the single instance until getInstance first reads
     * INSTANCE, and class initialization creates it only once.
     */
    public static class Holder {
        public final static DownLoadApkManager INSTANCE = new DownLoadApkManager();

    }

    public static DownLoadApkManager getInstance() {
        return Holder.INSTANCE;
    }


    /**
     * Both calls are needed. Binding with BIND_AUTO_CREATE gives the manager the service object so
     * it can attach its listener. Starting the service sends the same intent to IntentService's
     * queue, so that onHandleIntent reads the bean.
     */
    public void startDownloadApk(Context context, AppInfoBean data) {
        this.context = context;
        Intent intent = new Intent(context, DownLoadApkService.class);
        intent.putExtra("BEAN", data);
        // The listener is attached only in onServiceConnected, so progress reported before then is
        // dropped: the service's callbacks check for a null listener.
        context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        context.startService(intent);

    }

    /**
     * Set in onServiceConnected and never cleared in this class.
     */
    public DownLoadApkService downLoadApkService;

    /**
     * onServiceConnected casts the binder to MyBinder, so this connection only works with
     * DownLoadApkService.
     */
    public ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            downLoadApkService = ((DownLoadApkService.MyBinder) service).getService();
            downLoadApkService.setOnProgressListener(new DownLoadApkService.OnProgressListener() {
                @Override
                public void onProgress(int progress) {
                    // The first progress update creates the overlay, whose returned TextView is
                    // reused for every later update. For example, progress 42 shows the
                    // downloading text, a line break, then "42%".
                    if (null == textView) {
                        textView = FitLoader.showLoading(context, true);
                        textView.setText(WordUtil.getString(R.string.downloading)
                                + "\n" + progress + "%");
                    } else {
                        textView.setText(WordUtil.getString(R.string.downloading)
                                + "\n" + progress + "%");
                    }
                }

                @Override
                public void onSuccess() {
                    // Clearing textView makes the next download create a fresh overlay. The
                    // context is then nulled, so startDownloadApk has to run again before any
                    // further callback can use it.
                    textView = null;
                    FitLoader.stopLoading(context);
                    context.unbindService(serviceConnection);
                    context = null;
                }

                @Override
                public void onError() {
                    // The loader is reset and the context is released.
                    textView = null;
                    FitLoader.stopLoading(context);
                    context.unbindService(serviceConnection);
                    context = null;
                }
            });
        }

        // Nothing is reset here, so downLoadApkService keeps referring to the disconnected
        // service.
        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };
    /**
     * Null means no overlay is shown; otherwise this is the overlay's label.
     */
    public TextView textView;

    public static class DownLoadApkService extends IntentService {

        /**
         * Every download uses this single id, so a newer download's notification replaces the
         * older one.
         */
        public final int notificationID = 0x00010000;

        public DownLoadApkService() {
            super("DownLoadApkService");
        }

        public AppInfoBean appInfo;

        /**
         * Created in onCreate and shut down in onDestroy.
         */
        public ThreadPoolExecutor mThreadPoolExecutor;

        /**
         * 更新下载状态
         */
        private void updateNotification(NotificationCompat.Builder builder, NotificationManager notificationManager,
                                        int progress, String version) {
            // For example, version "1.2" and progress 40 give the app name, then "V1.2", the
            // downloading text and ":   40%". The progress bar's maximum is fixed at 100.
            builder.setContentTitle(SystemUtils.getAppName(MyApplication.getInstance()) + "V" + version + " " + WordUtil.getString(R.string.downloading) + ":   " + progress + "%");
            builder.setProgress(100, progress, false);
            notificationManager.notify(notificationID, builder.build());
        }

        /**
         * The channel id is the version string, so each version gets its own channel. On Android O
         * and later the channel is created before notify so that the notification can be posted.
         */
        private NotificationCompat.Builder showNotification(NotificationManager notificationManager, int progress, String version) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel mChannel = new NotificationChannel(
                        version, "chat message",
                        NotificationManager.IMPORTANCE_LOW
                );
                notificationManager.createNotificationChannel(mChannel);
            }
            // The builder is returned so that updateNotification changes this same notification
            // rather than building a new one.
            NotificationCompat.Builder builder =
                    new NotificationCompat.Builder(MyApplication.getInstance(), version)
                            .setSmallIcon(R.mipmap.app_icon)
                            .setContentTitle(SystemUtils.getAppName(MyApplication.getInstance()) + " V" + version + " " + WordUtil.getString(R.string.preparing_download_wait))
                            .setPriority(NotificationCompat.PRIORITY_LOW)
                            .setAutoCancel(true)
                            .setProgress(100, progress, false);

            notificationManager.notify(notificationID, builder.build());
            return builder;

        }

        /**
         * onHandleIntent returns as soon as the task is queued. The service then stays alive while
         * the manager holds its binding, which is released on onSuccess or onError.
         */
        private void startDownload(final AppInfoBean data) {
            mThreadPoolExecutor.execute(() -> {
                NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                NotificationCompat.Builder builder = showNotification(notificationManager, 0, data.getVersion());
                // Every download writes to the same "CoolWear.apk" name under the "apk" save path,
                // replacing the previous file.
                DownloadFileUtil.execute(data.getDownloadUrl(), Constants.FILEPATH.getSavePath("apk") + "CoolWear.apk", new OnDownLoadListener() {
                    @Override
                    public void onLoading(long total, long current, boolean isUploading) {
                        // The fraction current/total is multiplied by 100 and truncated; for
                        // example, 512 of 2048 gives 25. The notification is updated only while a
                        // listener is set.
                        if (null != onProgressListener) {
                            int progress = (int) (ArithUtil.mul(ArithUtil.div(current, total), 100.0));
                            updateNotification(builder, notificationManager, progress, data.getVersion());
                            onProgressListener.onProgress(progress);
                        }
                    }

                    @Override
                    public void onSuccess(File apk) {
                        // The listener runs before the notification is cancelled. The downloaded
                        // File is not used here.
                        if (null != onProgressListener)
                            onProgressListener.onSuccess();
                        notificationManager.cancel(notificationID);
                    }

                    @Override
                    public void onError(Throwable error, boolean isOnCallback) {
                        if (null != onProgressListener)
                            onProgressListener.onError();
                        notificationManager.cancel(notificationID);
                    }
                });
            });

        }

        @Override
        public IBinder onBind(Intent intent) {
            // Each bind gets a new binder, but getService always returns this same service
            // instance.
            return new MyBinder();
        }

        public class MyBinder extends Binder {
            public DownLoadApkService getService() {
                return DownLoadApkService.this;
            }
        }

        @Override
        public void onCreate() {
            super.onCreate();
            // The pool has one core thread per processor, a maximum of twice that and a 1 s
            // keep-alive. Because the LinkedBlockingQueue is unbounded, the pool stays at its core
            // size; with 8 processors, 8 threads run and further tasks wait in the queue.
            int processor = Runtime.getRuntime().availableProcessors();
            mThreadPoolExecutor = new ThreadPoolExecutor(processor, 2 * processor, 1l,
                    TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            // shutdown refuses new tasks but lets queued and running downloads finish.
            mThreadPoolExecutor.shutdown();
            stopSelf();
        }

        @Override
        public void onHandleIntent(@Nullable Intent intent) {
            // A null intent carries no bean, so no download starts.
            if (intent == null) {
                return;
            }

            Bundle mBundle = intent.getExtras();
            if (mBundle != null) {
                // The "BEAN" key must match the one used in startDownloadApk. appInfo holds the
                // bean from the latest intent.
                appInfo = (AppInfoBean) mBundle.getSerializable("BEAN");
                startDownload(appInfo);

            }
        }

        /**
         * Set by the manager once the binding connects. Every callback checks it for null first.
         */
        public OnProgressListener onProgressListener;

        public interface OnProgressListener {
            void onProgress(int progress);

            void onSuccess();

            void onError();
        }

        public void setOnProgressListener(OnProgressListener onProgressListener) {
            this.onProgressListener = onProgressListener;
        }
    }

}
