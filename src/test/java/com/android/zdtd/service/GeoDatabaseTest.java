package com.android.zdtd.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import release.ReleaseServer;
import unnamed.GeoDatabaseStatusKt;
import unnamed.AppSettingsViewModel;
import unnamed.GeoDatabaseController;
import unnamed.GeoDatabaseState;

/** The world map's geo database from the release server stand-in: a failure offers retry, which prepares it. */
@RunWith(RobolectricTestRunner.class)
public class GeoDatabaseTest {

    private static GeoDatabaseState settled(GeoDatabaseController geo) throws InterruptedException {
        for (int i = 0; i < 500 && geo.getState().getValue().getPreparing(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        return geo.getState().getValue();
    }

    @Test
    public void failureThenRetryPrepares() throws Exception {
        File geoRepo = new File(ReleaseServer.dir(), "owner/geo");
        for (File tag : geoRepo.listFiles() == null ? new File[0] : geoRepo.listFiles()) {
            for (File f : tag.listFiles()) f.delete();
            tag.delete();
        }
        ReleaseServer server = ReleaseServer.start();
        try {
            GeoDatabaseController geo = new AppSettingsViewModel(RuntimeEnvironment.getApplication()).geoDatabase;
            geo.prepare();
            GeoDatabaseState failed = settled(geo);
            assertNull(failed.getPath());
            assertTrue(failed.getErrorText().contains("404"));
            // The status card offers the retry.
            try (ActivityController<ComponentActivity> c = Robolectric.buildActivity(ComponentActivity.class).setup()) {
                Function2<Composer, Integer, Unit> content = (composer, changed) -> {
                    GeoDatabaseStatusKt.GeoDatabaseStatus(geo.getState().getValue(), "World map", () -> { geo.retryGeoDatabasePreparation(); return Unit.INSTANCE; }, null, composer, 0, 8);
                    return Unit.INSTANCE;
                };
                ComponentActivityKt.setContent(c.get(), null, (Function2) ComposableLambdaKt.composableLambdaInstance(1, true, content));
                ComposeTree.settle();
                File release = new File(geoRepo, "v2026.01");
                release.mkdirs();
                Files.writeString(new File(release, "geo.csv").toPath(), "1.0.0.0,1.0.0.255,AU,-33.49,143.21\n");
                ComposeTree.click(c.get(), "Retry");
            }

            GeoDatabaseState ready = settled(geo);
            assertNull(ready.getErrorText());
            assertEquals("1.0.0.0,1.0.0.255,AU,-33.49,143.21\n", Files.readString(new File(ready.getPath()).toPath()));
        } finally {
            server.stop();
        }
    }
}
