package app.display;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

public class NotificationHelper extends ContextWrapper {
   public PendingIntent contentIntent = null;
   public Notification notification;
   public RemoteViews contentView = null;
   public int defaults = 0;
   public int[] extraFlags;
   public NotificationManager notificationManager;
   public boolean onlyAlertOnce = false;
   public boolean ongoing = false;
   public int priority = 0;
   public Uri sound = null;
   public String ticker = "";
   public long when = 0L;
   public long[] vibrate = null;

   public NotificationHelper(Context context) {
      super(context);
      if (Build.VERSION.SDK_INT >= 26) {
         this.createChannel();
      }

   }

   @TargetApi(26)
   public final void createChannel() {
      NotificationChannel channel = new NotificationChannel("default", "Default_Channel", 2);
      channel.canBypassDnd();
      channel.enableLights(true);
      channel.setLockscreenVisibility(-1);
      channel.setLightColor(-65536);
      channel.canShowBadge();
      channel.getAudioAttributes();
      channel.getGroup();
      channel.setBypassDnd(true);
      channel.setSound(null, null);
      channel.shouldShowLights();
      channel.setShowBadge(true);
      this.getNotificationManager().createNotificationChannel(channel);
   }

   public final Notification.Builder buildNotification(String title, String content, int smallIcon) {
      Notification.Builder builder = (new Notification.Builder(this.getApplicationContext(), "default")).setContentTitle(title).setContentText(content).setSmallIcon(smallIcon).setLargeIcon(BitmapFactory.decodeResource(this.getResources(), smallIcon)).setOngoing(this.ongoing).setPriority(this.priority).setOnlyAlertOnce(this.onlyAlertOnce).setAutoCancel(true);
      RemoteViews view = this.contentView;
      if (view != null) {
         builder.setContent(view);
      }

      PendingIntent intent = this.contentIntent;
      if (intent != null) {
         builder.setContentIntent(intent);
      }

      if (this.ticker != null && this.ticker.length() > 0) {
         builder.setTicker(this.ticker);
      }

      if (this.when != 0L) {
         builder.setWhen(this.when);
      }

      if (this.sound != null) {
         builder.setSound(this.sound);
      }

      if (this.defaults != 0) {
         builder.setDefaults(this.defaults);
      }

      if (this.vibrate != null) {
         builder.setVibrate(this.vibrate);
      }

      return builder;
   }

   public NotificationManager getNotificationManager() {
      if (this.notificationManager == null) {
         this.notificationManager = (NotificationManager)this.getSystemService("notification");
      }

      return this.notificationManager;
   }

   public Notification createNotification(String title, String content, int smallIcon) {
      Notification notification;
      if (Build.VERSION.SDK_INT >= 26) {
         notification = this.buildNotification(title, content, smallIcon).build();
      } else {
         notification = this.buildCompatBuilder(title, content, smallIcon).build();
      }

      if (this.extraFlags != null && this.extraFlags.length > 0) {
         int index = 0;

         while(true) {
            if (index >= this.extraFlags.length) {
               break;
            }

            notification.flags |= this.extraFlags[index];
            ++index;
         }
      }

      this.notification = notification;
      return notification;
   }

   public final NotificationCompat.Builder buildCompatBuilder(String title, String content, int smallIcon) {
      NotificationCompat.Builder builder;
      if (Build.VERSION.SDK_INT >= 26) {
         builder = new NotificationCompat.Builder(this.getApplicationContext(), "default");
      } else {
         builder = new NotificationCompat.Builder(this.getApplicationContext());
         builder.setPriority(0);
      }

      builder.setContentTitle(title);
      builder.setContentText(content);
      builder.setSmallIcon(smallIcon);
      builder.setLargeIcon(BitmapFactory.decodeResource(this.getResources(), smallIcon));
      builder.setPriority(this.priority);
      builder.setOnlyAlertOnce(this.onlyAlertOnce);
      builder.setOngoing(this.ongoing);
      RemoteViews view = this.contentView;
      if (view != null) {
         builder.setContent(view);
      }

      PendingIntent intent = this.contentIntent;
      if (intent != null) {
         builder.setContentIntent(intent);
      }

      if (this.ticker != null && this.ticker.length() > 0) {
         builder.setTicker(this.ticker);
      }

      if (this.when != 0L) {
         builder.setWhen(this.when);
      }

      if (this.sound != null) {
         builder.setSound(this.sound);
      }

      if (this.defaults != 0) {
         builder.setDefaults(this.defaults);
      }

      builder.setAutoCancel(true);
      return builder;
   }

   public NotificationHelper setContentIntent(PendingIntent contentIntent) {
      this.contentIntent = contentIntent;
      return this;
   }

   public void setOngoing(boolean ongoing) {
      this.ongoing = ongoing;
   }

   public void setWhen(long when) {
      this.when = when;
   }

   public void setContent(RemoteViews contentView) {
      this.contentView = contentView;
   }

   public void setDefaults(int defaults) {
      this.defaults = defaults;
   }

   public void setPriority(int priority) {
      this.priority = priority;
   }

   public void setOnlyAlertOnce(boolean onlyAlertOnce) {
      this.onlyAlertOnce = onlyAlertOnce;
   }

   /** Shows the notification created last, as notification 1. */
   public void show() {
      if (this.notification != null) {
         this.getNotificationManager().notify(1, this.notification);
      }
   }
}
