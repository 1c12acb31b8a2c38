/*
 * Builder takes the manager, creates the channel and configures a NotificationCompat.Builder;
 * builder() then turns it into one built Notification. The instance keeps both the builder and the
 * last built notification. startForeground and notify post that stored notification under the id
 * passed in, while updateNotification changes only the title and text, rebuilds it and posts it
 * again. Every call takes its own id, so callers pass the same id each time to act on one
 * notification.
 */
package com.pelbeto.coolwear.utils.notification_helper;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;

import androidx.core.app.NotificationCompat;

/**
 * One ongoing notification on its own channel (made on Android 8 and later): shown, brought to the
 * foreground of a service, updated with a new title and text, and taken away.
 */
public class NotificationApiCompat {

    public final NotificationManager manager;
    public final NotificationCompat.Builder builder;
    public Notification notification;

    private NotificationApiCompat(Builder b) {
        this.manager = b.manager;
        this.builder = b.builder;
        // Built once here. Options later changed on the shared builder show only after the next
        // updateNotification rebuilds it.
        this.notification = b.builder.build();
    }

    public void startForeground(Service service, int id) {
        service.startForeground(id, notification);
    }

    public void stopForeground(Service service) {
        // Passing true also removes the notification shown for the foreground service.
        service.stopForeground(true);
    }

    public void notify(int id) {
        manager.notify(id, notification);
    }

    public void cancle(int id) {
        manager.cancel(id);
    }

    public Notification getNotificationApiCompat() {
        return notification;
    }

    public void updateNotification(int id, String title, String content) {
        builder.setContentTitle(title).setContentText(content);
        // The new Notification replaces the stored one, so later notify or startForeground calls
        // show the updated text.
        notification = builder.build();
        manager.notify(id, notification);
    }

    public static class Builder {
        final NotificationManager manager;
        final NotificationCompat.Builder builder;

        public Builder(Context context, NotificationManager manager, String channelId, String channelName, int smallIcon) {
            this.manager = manager;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Channels exist only from Android 8, and earlier versions never reach this call.
                // Low importance posts the notification without sound.
                manager.createNotificationChannel(new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_LOW));
            }
            this.builder = new NotificationCompat.Builder(context, channelId).setSmallIcon(smallIcon);
        }

        public Builder setContentIntent(PendingIntent intent) {
            builder.setContentIntent(intent);
            return this;
        }

        public Builder setContentText(String text) {
            builder.setContentText(text);
            return this;
        }

        public Builder setContentTitle(String title) {
            builder.setContentTitle(title);
            return this;
        }

        public Builder setTicker(String ticker) {
            builder.setTicker(ticker);
            return this;
        }

        public Builder setOngoing(boolean ongoing) {
            builder.setOngoing(ongoing);
            return this;
        }

        public Builder setPriority(int priority) {
            builder.setPriority(priority);
            return this;
        }

        public Builder setLargeIcon(Bitmap icon) {
            builder.setLargeIcon(icon);
            return this;
        }

        public Builder setOnlyAlertOnce(boolean onlyAlertOnce) {
            builder.setOnlyAlertOnce(onlyAlertOnce);
            return this;
        }

        public NotificationApiCompat builder() {
            return new NotificationApiCompat(this);
        }
    }
}
