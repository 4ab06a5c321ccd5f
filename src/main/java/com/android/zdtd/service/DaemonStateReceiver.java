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

import unnamed.ModifierHelper;
import unnamed.NotificationBuilder;
import unnamed.NotificationHelper;
import unnamed.Icons;
import unnamed.JsonUtils;

public final class DaemonStateReceiver extends BroadcastReceiver {
   @Override
   public final void onReceive(Context context, Intent intent) {
      // Any other action is ignored, so this receiver only ever reacts to daemon state broadcasts.
      if (!Icons.areEqual(intent.getAction(), "com.android.zdtd.service.ACTION_DAEMON_STATE")) {
         return;
      } else {
         SharedPreferences prefs = context.getSharedPreferences("zdtd_panel", 0);
         // With the preference off, the notification is removed using the same id 1006 that notify
         // uses below; the two ids must stay equal.
         if (!prefs.getBoolean("daemon_status_notification_enabled", false)) {
            NotificationHelper helper = new NotificationHelper(context);
            helper.manager.cancel(null, 1006);
         } else {
            boolean running = intent.getBooleanExtra("running", false);
            // Android 13 and later need the runtime permission; without it the broadcast is
            // dropped silently.
            if (Build.VERSION.SDK_INT >= 33 && JsonUtils.checkPermission(context, "android.permission.POST_NOTIFICATIONS") != 0) {
               return;
            }

            // Strings come from the localized context, while the PendingIntent is built on the
            // receiver's own context.
            Context ctx = ModifierHelper.createLocalizedContext(context, ModifierHelper.getLocale(context));
            NotificationManager nm = ctx.getSystemService(NotificationManager.class);
            if (nm != null) {
               String channelName = ctx.getString(R.string.notif_channel_name);
               String channelDesc = ctx.getString(R.string.notif_channel_desc);
               NotificationChannel channel = new NotificationChannel("zdtd_state", channelName, 2);
               channel.setDescription(channelDesc);
               channel.setShowBadge(false);
               nm.createNotificationChannel(channel);
            }

            int textRes = running ? R.string.notif_service_running : R.string.notif_service_stopped;
            String statusText = ctx.getString(textRes);
            Intent launch = new Intent(context, MainActivity.class);
            // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from outside an
            // activity context.
            launch.addFlags(268435456);
            launch.addFlags(67108864);
            // FLAG_IMMUTABLE with FLAG_UPDATE_CURRENT, so a repeated broadcast reuses one
            // PendingIntent.
            PendingIntent pi = PendingIntent.getActivity(context, 0, launch, 67108864 | 134217728);
            NotificationBuilder builder = new NotificationBuilder(ctx, "zdtd_state");
            builder.notification.icon = R.drawable.ic_qs_tile;
            builder.title = NotificationBuilder.styled("ZDT-D");
            builder.text = NotificationBuilder.styled(statusText);
            builder.contentIntent = pi;
            builder.setFlag(8, true);
            builder.setFlag(16, false);
            // Flag 2 follows the running state, so the two states differ only in this flag and in
            // the text.
            builder.setFlag(2, running);
            builder.priority = -1;
            Notification n = builder.build();
            NotificationHelper helper = new NotificationHelper(ctx);
            helper.notify(1006, n);
         }
      }
   }
}
