/*
 * Keeps GPS sport tracking alive as a foreground service: from onCreate until onDestroy it shows
 * an ongoing notification and holds a partial wake lock. The static startService launches it with
 * the sport type through the application instance from GPSMapInitUtils and does nothing while the
 * static isRunning flag is set. stopService stops it the same way. Bound clients reach the
 * instance through MyBinder to update the notification text or to leave the foreground with
 * stopSportService.
 */
package com.pelbeto.coolwear.services;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.PowerManager;
import android.text.TextUtils;

import com.pelbeto.commonlib.Constants;
import com.pelbeto.commonlib.utils.UnitUtil;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.mvp.view.activity.GpsSportActivity;
import com.pelbeto.coolwear.utils.notification_helper.NotificationApiCompat;
import com.talsaro.v2.gps.GPSMapInitUtils;
import com.talsaro.v2.gps.map.gpsutils.L;

import app.text.util.TextHelpers;

public class GpsSportService extends Service {

    /**
     * True between onCreate and onDestroy; startService checks it to avoid starting a second time.
     */
    public static boolean isRunning = false;
    public NotificationManager nm;
    public static final int NOTIFY_ID = 123;
    /**
     * Partial wake lock held for the service's lifetime; it stays null if creating it in onCreate
     * failed.
     */
    public PowerManager.WakeLock lock;
    public NotificationApiCompat mNotificationApiCompat;
    public Handler mHandler = new Handler();
    public MediaPlayer mMediaPlayer;
    private void startPlayMusic()
    {
        if(mMediaPlayer != null)
        {
            mMediaPlayer.start();
        }
    }
    public static void startService(int sportType)
    {
        if(!isRunning)
        {
            Intent Service = new Intent(GPSMapInitUtils.getInstance(),GpsSportService.class);
            Service.putExtra("sportType",sportType);
            // From API 26, startForegroundService is used, which obliges the service to call
            // startForeground soon after starting; initNotification in onCreate does that.
            // Failures are printed and otherwise ignored.
            if(Build.VERSION.SDK_INT >= 26)
            {
                try{
                    GPSMapInitUtils.getInstance().startForegroundService(Service);
                }catch(Exception e)
                {
                    e.printStackTrace();
                }
            }
            else
            {
                GPSMapInitUtils.getInstance().startService(Service);
            }
        }
    }
    private void stopPlayMusic()
    {
        if(mMediaPlayer != null)
        {
            mMediaPlayer.stop();
        }
    }
    public static void stopService(Service thisservice) {
        try{
            // Prefers stopping through the application instance; only when that is null does it
            // stop the given service directly.
            if(GPSMapInitUtils.getInstance() != null)
            {
                GPSMapInitUtils.getInstance().stopService(new Intent(GPSMapInitUtils.getInstance(),GpsSportService.class));
            }
            else if(thisservice != null)
            {
                thisservice.stopSelf();
            }
        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    public void initNotification()
    {
        nm = (NotificationManager) getApplication().getSystemService(Context.NOTIFICATION_SERVICE);

        // Fallback content intent: an empty broadcast, replaced below when a receiver class name
        // is available.
        PendingIntent contentIntent = PendingIntent.getBroadcast(
                getApplication(), Constants.REQUESTANDRESULT.BROADCAST_REQUEST_CODE, new Intent(), PendingIntent.FLAG_IMMUTABLE);

        // The receiver class name comes from GpsSportActivity; when it is empty, the fallback
        // above stays.
        String intentStr = GpsSportActivity.getReceiver(getApplication());

        if (!TextUtils.isEmpty(intentStr)) {
            try {
                Intent intent = new Intent(getApplication(), Class.forName(intentStr));
                contentIntent = PendingIntent.getBroadcast(
                        getApplication(), Constants.REQUESTANDRESULT.BROADCAST_REQUEST_CODE, intent, PendingIntent.FLAG_IMMUTABLE);
            } catch (Exception e) {
                e.printStackTrace();
                // If the named class cannot be loaded, an empty broadcast with FLAG_UPDATE_CURRENT
                // is used instead.
                contentIntent = PendingIntent.getBroadcast(
                        getApplication(), Constants.REQUESTANDRESULT.BROADCAST_REQUEST_CODE, new Intent(), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            }
        }
        // Initial text is the calorie label, four spaces, then 0 followed by the current distance
        // unit.
        String NotificationString = TextHelpers.newBuilderFromInt(0)
                .append(getApplication().getResources().getString(R.string.Comment_CalorieBig))
                .append("    ")
                .append(0)
                .append(UnitUtil.getDistanceUnit())
                .toString();

        // getIdentifier returns 0 when no mipmap named ic_launcher_app exists, in which case
        // app_icon becomes the large icon.
        int resourceId = this.getApplication().getResources().getIdentifier("ic_launcher_app", "mipmap", this.getApplication().getPackageName());
        Bitmap bm = null;
        if(resourceId!=0){
            bm = BitmapFactory.decodeResource(getApplication().getResources(), resourceId);
        }else {
            bm = BitmapFactory.decodeResource(getApplication().getResources(), R.mipmap.app_icon);
        }
        mNotificationApiCompat = new NotificationApiCompat.Builder(getApplication(), nm, "STEP_CHANNEL_ID", getApplication().getResources().getString(R.string.notification_chanle), R.mipmap.app_icon)
                .setContentIntent(contentIntent)
                .setContentText(NotificationString)
                .setContentTitle(getApplication().getResources().getString(R.string.title_notification_bar))
                .setTicker(getApplication().getResources().getString(R.string.app_name))
                .setOngoing(true)
                .setPriority(Notification.PRIORITY_MIN)
                .setLargeIcon(bm)
                .setOnlyAlertOnce(false)
                .builder();
        // Entering the foreground here meets the startForeground obligation of the
        // startForegroundService path.
        mNotificationApiCompat.startForeground(this,Constants.GPSPORT.NOTIFY_ID);
        mNotificationApiCompat.notify(Constants.GPSPORT.NOTIFY_ID);
        mNotificationApiCompat.getNotificationApiCompat();
    }
    @Override
    public IBinder onBind(Intent intent) {
        return new MyBinder();
    }

    /**
     * Binder that hands clients this service instance.
     */
    public class MyBinder extends Binder {
        public GpsSportService getService() {
            return  GpsSportService.this;
        }
    }

    @Override
    public void onCreate() {
        isRunning = true;
        L.life();
        super.onCreate();
        initNotification();
        // Any failure while creating or acquiring the lock is silently ignored.
        try {
            PowerManager powerManager = (PowerManager) this.getSystemService(Context.POWER_SERVICE);
            lock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, this.getResources().getString(R.string.GSP_location));
            // With reference counting off, the single release in onDestroy frees the lock however
            // many times acquire ran.
            lock.setReferenceCounted(false);
            lock.acquire();
        }
        catch (Exception e){

        }
    }


    @SuppressLint("NewApi")
    private void showNotify(String key, String value) {
    }

    @Override
    public void onDestroy() {
        isRunning = false;
        L.life();
        super.onDestroy();
        try {
            // If the lock was never created this throws, and the catch only prints it.
            lock.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
        stopPlayMusic();
    }

    @Override
    public int onStartCommand(Intent intent, int arg1, int arg2) {
        L.life();
        // If the process is killed, the system restarts the service and redelivers the last
        // intent; the intent itself is not read here.
        return START_REDELIVER_INTENT;
    }

    /**
     * method for clients
     */
    public void pause() {
    }


    public void restart() {
    }


    public void stop() {
        stopSelf();
    }

    public void stopSportService(ServiceConnection conn)
    {
        // Leaves the foreground state and cancels the notification with NOTIFY_ID, but does not
        // stop the service.
        if(mNotificationApiCompat != null)
        {
            mNotificationApiCompat.stopForeground(this);
            mNotificationApiCompat.cancle(NOTIFY_ID);
        }
    }
    /**
     * Depends on mNotificationApiCompat, which initNotification sets during onCreate.
     */
    public void updateNotification(int resId, String title, String content) {
        mNotificationApiCompat.updateNotification(resId, title, content);
    }
}
