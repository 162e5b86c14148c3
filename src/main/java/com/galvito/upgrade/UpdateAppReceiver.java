/*
 * Turns download-progress broadcasts into a custom progress notification and installs the APK when
 * progress reaches 100. onReceive reads the extras and always redraws the notification through
 * showProgress under the fixed id 1. Only at exactly 100 does it call cancelAndInstall, which
 * removes that notification and its channel before installing from saveApkPath. A progress of -1
 * is drawn through the helper's show path rather than through the manager.
 */
package com.galvito.upgrade;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.RemoteViews;

import app.display.NotificationHelper;
import h.n.q.ApkUtils;
import h.n.q.Drawables;
import h.n.q.LayoutRes;
import h.n.q.Strings;
import h.n.q.ViewIds;

public class UpdateAppReceiver extends BroadcastReceiver {

    /**
     * Channel that cancelAndInstall deletes on SDK levels above O.
     */
    public String channelId = "1001";

    public final void cancelAndInstall(
            Context context,
            int id,
            NotificationManager notificationManager,
            String saveApkPath,
            String packageName) {

        if (notificationManager != null) {
            notificationManager.cancel(id);
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
                notificationManager.deleteNotificationChannel(channelId);
            }
        }
        ApkUtils.install(context, saveApkPath, packageName);
    }

    public final void showProgress(
            Context context,
            int progress,
            float total,
            float downSize,
            NotificationManager notificationManager,
            int id) {
        if (context == null) {
            return;
        }

        // Byte counts become megabytes; for example, 2621440 of 5242880 bytes gives the text
        // 2.50MB/5.00MB.
        float totalMb = total / 1024f / 1024f;
        float downSizeMb = downSize / 1024f / 1024f;
        String size = String.format("%.2fMB/%.2fMB", downSizeMb, totalMb);

        Intent intent = new Intent();
        intent.setAction("Main");
        PendingIntent pendingIntent = PendingIntent.getActivity(
                context,
                0,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT);

        RemoteViews views = new RemoteViews(context.getPackageName(),
                LayoutRes.NOTIFICATION_PROGRESS);
        views.setImageViewResource(ViewIds.ICON, Drawables.APP_ICON);
        views.setTextViewText(ViewIds.NOTIFICATION_TITLE,
                context.getString(Strings.APP_NAME));
        // When both are zero, as in the 0, 0, 0 broadcast sent when a download begins, the text is
        // empty instead of 0.00MB/0.00MB.
        if (totalMb == 0 && downSizeMb == 0) {
            views.setTextViewText(ViewIds.PROGRESS_TEXT, "");
        } else {
            views.setTextViewText(ViewIds.PROGRESS_TEXT, size);
        }
        // The bar's maximum is 100, so progress is read as a percentage.
        views.setProgressBar(ViewIds.NOTIFICATION_PROGRESS, 100, progress, false);

        NotificationHelper builder = new NotificationHelper(context);
        builder.setContentIntent(pendingIntent);
        builder.setOngoing(true);
        builder.setWhen(System.currentTimeMillis());
        builder.setContent(views);
        builder.setDefaults(Notification.DEFAULT_ALL);
        builder.setPriority(16);
        builder.setOnlyAlertOnce(true);

        Notification notification = builder.createNotification(
                context.getPackageName(),
                size,
                Drawables.APP_ICON);

        // Finished and failed downloads (100 and -1) go through the helper's show, while every
        // other value updates the notification under id through the manager.
        if (progress == 100 || progress == -1) {
            builder.show();
        } else {
            notificationManager.notify(id, notification);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        //进度
        int progress = intent.getIntExtra("progress", 0);
        float total = intent.getFloatExtra("total", 0);
        float downSize = intent.getFloatExtra("downsize", 0);
        String saveApkPath = intent.getStringExtra("saveApkPath");
        String packageName = intent.getStringExtra("packageName");

        // A single fixed id makes every broadcast replace the same notification and lets
        // cancelAndInstall remove it.
        int id = 1;
        NotificationManager notificationManager = (NotificationManager)
                context.getSystemService(Context.NOTIFICATION_SERVICE);

        showProgress(context,
                progress,
                total,
                downSize,
                notificationManager,
                id);

        // Installation happens only on exactly 100, after the notification has been redrawn once
        // more.
        if (progress == 100) {
            cancelAndInstall(context, id, notificationManager, saveApkPath, packageName);
        }
    }
}
