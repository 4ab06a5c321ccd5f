/*
 * Builds ProxyInfoProbeDetailsActivity from an Intent and checks that each probe extra appears as
 * text, that Close finishes the activity, and that an Intent without extras shows a placeholder.
 * start() sets up the activity and settles Compose before any text is read, and try-with-resources
 * closes each controller.
 */
package com.android.zdtd.service;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ProxyInfoProbeDetailsActivityTest {

    private static ActivityController<ProxyInfoProbeDetailsActivity> start(Intent intent) {
        ActivityController<ProxyInfoProbeDetailsActivity> c =
            Robolectric.buildActivity(ProxyInfoProbeDetailsActivity.class, intent).setup();
        // Composition must run before the tests walk the semantics tree, or the texts list would
        // be empty.
        ComposeTree.settle();
        return c;
    }

    @Test
    public void showsTheIntentsEventAndCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProxyInfoProbeDetailsActivity.class)
            .putExtra("eventType", "proxy_info").putExtra("packageName", "org.example.browser")
            .putExtra("packagesCsv", "org.example.browser,org.example.sync").putExtra("uid", 10123)
            .putExtra("proto", "tcp").putExtra("portsHint", "443,8443").putExtra("hitCount", 7)
            .putExtra("windowSecs", 60).putExtra("source", "netstat");
        try (ActivityController<ProxyInfoProbeDetailsActivity> c = start(intent)) {
            List<String> texts = ComposeTree.texts(c.get());
            // Integer extras appear as decimal text: uid 10123 as "10123", hitCount 7 as "7",
            // windowSecs 60 as "60".
            for (String v : new String[] {"proxy_info", "org.example.browser", "org.example.browser,org.example.sync",
                    "10123", "tcp", "443,8443", "7", "60", "netstat"}) {
                assertTrue(v + " in " + texts, texts.contains(v));
            }
            ComposeTree.click(c.get(), "Close");
            assertTrue(c.get().isFinishing());
        }
    }

    @Test
    public void intentWithoutEventShowsNoEvent() {
        // A bare Intent carries no eventType or other extras, and the activity must show "No probe
        // event" instead of failing.
        try (ActivityController<ProxyInfoProbeDetailsActivity> c = start(new Intent())) {
            assertTrue(ComposeTree.texts(c.get()).contains("No probe event"));
        }
    }
}
