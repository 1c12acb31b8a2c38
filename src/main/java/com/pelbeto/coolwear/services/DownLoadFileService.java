/*
 * Downloads a fitness course's video archive, saves it as "video.zip" in the course's zip folder,
 * then unzips it into the course's video folder. On each start, onStartCommand runs first: it
 * reads the "DOWNLOADURL" and "BEAN" extras into fields, creates a channel for the course, posts a
 * notification and queues the intent. onHandleIntent then reads the extras again and calls
 * downloadFile. Progress updates the notification and any listener attached through MsgBinder. A
 * failure retries after 2 s through runDownloadFile.
 */
package com.pelbeto.coolwear.services;

import android.app.IntentService;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import ce.com.cenewbluesdk.uitl.Logger;

import com.pelbeto.commonlib.Constants;
import com.pelbeto.commonlib.listener.OnDownLoadListener;
import com.pelbeto.commonlib.utils.ArithUtil;
import com.pelbeto.commonlib.utils.DownloadFileUtil;
import com.pelbeto.commonlib.utils.WordUtil;
import com.pelbeto.commonlib.utils.ZipUtils;
import com.pelbeto.coolwear.MyApplication;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.room.table.FitnessCourseTb;

import java.io.File;

public class DownLoadFileService extends IntentService {

    /**
     * All courses share this id, so a newer course's notification replaces the earlier one.
     */
    public final int NotificationID = 0x00010000;

    public DownLoadFileService() {
        super("DownFileService");
    }

    /**
     * The name given here is passed to IntentService as the name of its worker thread.
     */
    public DownLoadFileService(String name) {
        super(name);
    }

    /**
     * Set in onStartCommand. updateNotification writes into whichever builder the latest
     * onStartCommand created, so onStartCommand must run before any progress is reported.
     */
    public NotificationManager mNotificationManager = null;
    public NotificationCompat.Builder builder;
    /**
     * The course id as a string, giving each course its own notification channel.
     */
    public String CHANNAL_ID;
    public String downLoadUrl;//运动视频的压缩包下载地址
    public FitnessCourseTb fitnessCourse;
    public String videoPath;
    public String videoPathZip;

    /**
     * A progress value at or above this cancels the notification in updateNotification.
     */
    public static final int MAX_PROGRESS = 100;
    public int progress = 0;

    public int getProgress() {
        return progress;
    }

    /**
     * The archive is unzipped into videoPath before the listener's onSuccess is called.
     */
    private void downloadFile(String downLoadUrl, FitnessCourseTb fitnessCourse, String videoPathZip, String videoPath) {

        DownloadFileUtil.execute(downLoadUrl, videoPathZip
                + "video.zip", new OnDownLoadListener() {
            @Override
            public void onError(Throwable error, boolean isOnCallback) {
                // The listener's onError fires on every failed attempt, including attempts that
                // will be retried.
                if (null != onProgressListener)
                    onProgressListener.onError();
                Logger.i("", "重试" + reRty);
                // reRty is shared by all calls and nothing here resets it. Failures 1 through 5
                // each retry after 2 s, posted on the main looper so that the thread that delivers
                // the error is not held, and the sixth failure ends the attempts.
                if (++reRty <= 5) {
                    MyApplication.getInstance().getHandler().postDelayed(() -> runDownloadFile(DownLoadFileService.this, downLoadUrl, fitnessCourse, videoPathZip, videoPath), 2000);
                }

            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
                if (null != onProgressListener) {
                    // For example, 3 of 4 units gives 75. The notification changes only while a
                    // listener is set, and reaching 100 cancels it.
                    int progress = (int) (ArithUtil.mul(ArithUtil.div(current, total), 100.0));
                    onProgressListener.onProgress(progress);
                    updateNotification(progress, fitnessCourse.getCourseName());


                }
            }

            @Override
            public void onSuccess(File file) {
                // The archive stays in the zip folder after extraction.
                ZipUtils.unzipFile(file.getAbsolutePath(), videoPath);
                if (null != onProgressListener)
                    onProgressListener.onSuccess();
            }
        });
    }

    /**
     * A static entry point so the delayed retry can run downloadFile again on this service with
     * the same arguments.
     */
    public static void runDownloadFile(DownLoadFileService downLoadFileService, String downLoadUrl, FitnessCourseTb fitnessCourse, String videoPathZip, String videoPath) {
        downLoadFileService.downloadFile(downLoadUrl, fitnessCourse, videoPathZip, videoPath);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The binder lets a client get this service and call setOnProgressListener.
        return new MsgBinder();

    }

    public class MsgBinder extends Binder {
        public DownLoadFileService getService() {
            return DownLoadFileService.this;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopSelf();
    }

    @Override
    public void onHandleIntent(@Nullable Intent intent) {
        // The job's course, address and folders come from its own intent: the fields hold the
        // course started last, which a later start overwrites while this one is queued or running.
        FitnessCourseTb fitnessCourse = (FitnessCourseTb) intent.getSerializableExtra("BEAN");
        // The zip and video folders both come from the course id; for example, course id 12 passes
        // "12" to getVideoPathZip and getVideoPath.
        downloadFile(intent.getStringExtra("DOWNLOADURL"), fitnessCourse, Constants.FILEPATH.getVideoPathZip(fitnessCourse.getCourseId() + ""), Constants.FILEPATH.getVideoPath(fitnessCourse.getCourseId() + ""));
    }

    public int reRty = 0;

    @Override
    public int onStartCommand(@Nullable Intent intent, int flags, int startId) {
        // This runs before super.onStartCommand queues the intent, so these fields describe the
        // course started most recently.
        downLoadUrl = intent.getStringExtra("DOWNLOADURL");
        fitnessCourse = (FitnessCourseTb) intent.getSerializableExtra("BEAN");
        videoPathZip = Constants.FILEPATH.getVideoPathZip(fitnessCourse.getCourseId() + "");
        videoPath = Constants.FILEPATH.getVideoPath(fitnessCourse.getCourseId() + "");
        CHANNAL_ID = fitnessCourse.getCourseId() + "";
        mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // FLAG_IMMUTABLE is set because Android 12 and later reject a PendingIntent that has no
        // mutability flag.
        PendingIntent pendingUpdateIntent = PendingIntent.getActivity(getApplicationContext(),
                0, new Intent(), PendingIntent.FLAG_IMMUTABLE);
        //适配Android O 系统
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On Android O and later the channel must exist before notify is called with its id.
            NotificationChannel mChannel = new NotificationChannel(
                    CHANNAL_ID, "chat message",
                    NotificationManager.IMPORTANCE_LOW
            );
            mNotificationManager.createNotificationChannel(mChannel);
        }
        // The builder is kept in a field so updateNotification can change this same notification.
        builder = new NotificationCompat.Builder(MyApplication.getInstance(), CHANNAL_ID)
                .setContentTitle(fitnessCourse.getCourseName())
                .setContentText(WordUtil.getString(R.string.downloading))
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.mipmap.app_icon)
                .setLargeIcon(BitmapFactory.decodeResource(MyApplication.getInstance().getResources(),
                        R.mipmap.app_icon))
                .setContentIntent(pendingUpdateIntent)
                .setAutoCancel(true);
        mNotificationManager.notify(NotificationID, builder.build());
        // Field setup happens before super.onStartCommand, which queues the intent for
        // onHandleIntent.
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Set through MsgBinder by a bound client. Each callback checks it for null.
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

    /**
     * The title is reset on every call. At 100%, the notification is posted once more and then
     * cancelled.
     */
    public void updateNotification(int progress, String videoTitle) {
        //更新通知栏
        builder.setContentTitle(videoTitle);
        builder.setContentText(WordUtil.getString(R.string.downloading) + ":" + progress + "%");
        //最后记得 通过mNotificationManager 让通知栏最后 显示
        mNotificationManager.notify(NotificationID, builder.build());
        if (progress >= MAX_PROGRESS) {
            //下载完成后，取消通知
            mNotificationManager.cancel(NotificationID);
        }
    }
}
