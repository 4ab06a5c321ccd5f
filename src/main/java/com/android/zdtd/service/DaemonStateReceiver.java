/*
 * Mirrors the daemon state broadcast in one status notification with ID 1006. When the
 * "daemon_status_notification_enabled" preference is off, the notification is cancelled. Otherwise
 * a low-importance channel is ensured and a "running" or "stopped" notification is posted; tapping
 * it opens MainActivity.
 */
package com.android.zdtd.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;
import unnamed.ModifierHelper;

public final class DaemonStateReceiver extends BroadcastReceiver {
   @Override
   public final void onReceive(Context context, Intent intent) {
      if (!Intrinsics.areEqual(intent.getAction(), "com.android.zdtd.service.ACTION_DAEMON_STATE")) {
         return;
      } else {
         SharedPreferences prefs = context.getSharedPreferences("zdtd_panel", 0);
         // The flag defaults to false, so with no saved preference the notification is cancelled
         // rather than shown.
         if (!prefs.getBoolean("daemon_status_notification_enabled", false)) {
            NotificationManagerCompat helper = NotificationManagerCompat.from(context);
            helper.cancel(null, 1006);
         } else {
            boolean running = intent.getBooleanExtra("running", false);
            // On Android 13 and later, posting needs the POST_NOTIFICATIONS grant (0 is
            // PERMISSION_GRANTED). Without it the method returns before building anything, so an
            // earlier notification stays as it was.
            if (Build.VERSION.SDK_INT >= 33 && ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") != 0) {
               return;
            }

            Context ctx = ModifierHelper.createLocalizedContext(context, ModifierHelper.getLocale(context));
            NotificationManager nm = ctx.getSystemService(NotificationManager.class);
            if (nm != null) {
               String channelName = ctx.getString(R.string.notif_channel_name);
               String channelDesc = ctx.getString(R.string.notif_channel_desc);
               // Importance 2 is IMPORTANCE_LOW. Creating the "zdtd_state" channel again on each
               // broadcast only refreshes its name and description.
               NotificationChannel channel = new NotificationChannel("zdtd_state", channelName, 2);
               channel.setDescription(channelDesc);
               channel.setShowBadge(false);
               nm.createNotificationChannel(channel);
            }

            int textRes = running ? R.string.notif_service_running : R.string.notif_service_stopped;
            String statusText = ctx.getString(textRes);
            Intent launch = new Intent(context, MainActivity.class);
            launch.addFlags(268435456);
            launch.addFlags(67108864);
            // FLAG_IMMUTABLE | FLAG_UPDATE_CURRENT with request code 0, so every broadcast reuses
            // the same PendingIntent slot.
            PendingIntent pi = PendingIntent.getActivity(context, 0, launch, 67108864 | 134217728);
            NotificationCompat.Builder builder = new NotificationCompat.Builder(ctx, "zdtd_state");
            builder.setSmallIcon(R.drawable.ic_qs_tile);
            builder.setContentTitle("ZDT-D");
            builder.setContentText(statusText);
            builder.setContentIntent(pi);
            builder.setOnlyAlertOnce(true);
            builder.setAutoCancel(false);
            // While running, the notification is ongoing and cannot be swiped away. Once stopped
            // it can be dismissed, and setAutoCancel(false) keeps it after a tap.
            builder.setOngoing(running);
            builder.setPriority(-1);
            Notification n = builder.build();
            NotificationManagerCompat helper = NotificationManagerCompat.from(ctx);
            helper.notify(1006, n);
         }
      }
   }
}
