/*
 * Checks the receiver for the daemon state broadcast. With the status notification switched on in
 * the zdtd_panel preferences, a running broadcast posts an ongoing notification with id 1006 on
 * the zdtd_state channel that opens MainActivity; with it switched off, the next broadcast removes
 * that notification.
 */
package com.android.zdtd.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class DaemonStateReceiverTest {

    private static void broadcast(Application app, boolean running) {
        // The package is set so the broadcast goes to this app's own receivers.
        Intent intent = new Intent("com.android.zdtd.service.ACTION_DAEMON_STATE").setPackage(app.getPackageName());
        app.sendBroadcast(intent.putExtra("running", running));
        // Idling the main looper runs the receiver before the caller checks notifications.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void broadcastPostsStatusWhenEnabledAndCancelsWhenDisabled() {
        Application app = RuntimeEnvironment.getApplication();
        // Notification permission is granted first, so the post is allowed.
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
        ShadowNotificationManager nm = shadowOf(app.getSystemService(NotificationManager.class));
        // commit writes synchronously, so the receiver reads the new value.
        app.getSharedPreferences("zdtd_panel", Context.MODE_PRIVATE).edit()
            .putBoolean("daemon_status_notification_enabled", true).commit();

        broadcast(app, true);
        Notification n = nm.getNotification(1006);
        assertNotNull(n);
        assertEquals("zdtd_state", n.getChannelId());
        assertEquals("Service is running", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // Masking with FLAG_ONGOING_EVENT checks that bit alone, whatever other flags are set.
        assertEquals(Notification.FLAG_ONGOING_EVENT, n.flags & Notification.FLAG_ONGOING_EVENT);
        assertEquals(MainActivity.class.getName(),
            shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());

        app.getSharedPreferences("zdtd_panel", Context.MODE_PRIVATE).edit()
            .putBoolean("daemon_status_notification_enabled", false).commit();
        broadcast(app, false);
        assertNull(nm.getNotification(1006));
    }
}
