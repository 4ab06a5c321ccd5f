package com.android.zdtd.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.lifecycle.ViewModelProvider;
import device.Daemon;
import device.Device;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;
import release.ReleaseServer;
import unnamed.CheckState;
import unnamed.GeoDatabaseController;
import unnamed.GpState;
import unnamed.Particle;
import unnamed.RouteCacheKey;
import unnamed.SetupStep;

/**
 * The Stats tab's world-map prompt prepares the geo database from the release server stand-in; a
 * failure offers Retry, which prepares it, and the connections show.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GeoDatabaseTest {

    @Test
    public void promptThenFailureThenRetryShowsConnections() throws Exception {
        ComposeTree.resetUiDispatcher();
        // Empties owner/geo one level deep under the release server's directory, so a release left
        // by an earlier run can't let the first Prepare succeed; listFiles gives null when the
        // directory is missing, which the loop treats as no releases.
        File geoRepo = new File(ReleaseServer.dir(), "owner/geo");
        for (File tag : geoRepo.listFiles() == null ? new File[0] : geoRepo.listFiles()) {
            for (File f : tag.listFiles()) f.delete();
            tag.delete();
        }
        // Nulls the static AndroidViewModelFactory so this activity's view models are built for
        // the current Robolectric Application, not one cached by an earlier test class.
        Field instance = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("_instance");
        instance.setAccessible(true);
        instance.set(null, null);
        System.setProperty("device.state", "ready");
        Device.reset();
        File api = new File(Daemon.module(), "api");
        api.mkdirs();
        Files.writeString(new File(api, "token").toPath(), "t0ken\n");
        // commit writes synchronously, so welcome and setup are recorded before the activity is
        // built and the launch can reach SetupStep.DONE.
        RuntimeEnvironment.getApplication().getSharedPreferences("zdtd_panel", Context.MODE_PRIVATE)
            .edit().putBoolean("welcome_accepted", true).putBoolean("setup_done", true).commit();
        ReleaseServer server = ReleaseServer.start();
        Daemon daemon = Daemon.start();
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class, AppLauncher.launcherIntent()).setup()) {
            MainShellTest.await(() -> c.get().getViewModel().status.getValue() == CheckState.STOPPED
                && c.get().getViewModel().appStateFlow.getValue().getSetupStep() == SetupStep.DONE
                && !c.get().getViewModel().stateFlow.getValue().getDaemon().getVisible());
            // Read once and polled after the later recreations, so the awaits below only pass if
            // the recreated activities keep the same view model and controller.
            GeoDatabaseController geo = c.get().getViewModel().geoDatabase;
            c.recreate();
            ComposeTree.settle();
            ComposeTree.click(c.get(), "Statistika");
            c.recreate();
            ComposeTree.settle();
            assertTrue(ComposeTree.texts(c.get()).contains("World map"));
            ComposeTree.click(c.get(), "Prepare");
            MainShellTest.await(() -> geo.getState().getValue().getErrorText() != null);
            // With no release published, the server answers Prepare with 404, and that status
            // reaches the controller's error text.
            assertTrue(geo.getState().getValue().getErrorText().contains("404"));
            c.recreate();
            ComposeTree.settle();
            // The error and Retry show with a size (the status box, ContentRenderer kind 0).
            int[] shown = {0};
            ComposeTree.visit(c.get().getWindow().getDecorView(), n -> {
                String t = String.valueOf(SemanticsConfigurationKt.getOrNull(n.getConfig(), SemanticsProperties.INSTANCE.getText()));
                // getOrNull returns the Text list or null; String.valueOf turns null into "null"
                // and a one-item list into "[Retry]", hence the bracketed match for the button. A
                // height of zero would mean the node exists but was never laid out.
                if ((t.contains("could not be prepared: HTTP 404") || t.equals("[Retry]")) && n.getLayoutInfo().getHeight() > 0) shown[0]++;
            });
            assertEquals(2, shown[0]);

            File release = new File(geoRepo, "v2026.01");
            release.mkdirs();
            Files.writeString(new File(release, "geo.csv").toPath(), "1.0.0.0,1.0.0.255,AU,-33.49,143.21\n127.0.0.0,127.0.0.255,DE,52.52,13.4\n");
            ComposeTree.click(c.get(), "Retry");
            MainShellTest.await(() -> geo.getState().getValue().getPath() != null);
            assertTrue(Files.readString(new File(geo.getState().getValue().getPath()).toPath()).startsWith("1.0.0.0,1.0.0.255,AU,-33.49,143.21\n"));
            c.recreate();
            MainShellTest.await(() -> ComposeTree.texts(c.get()).stream().anyMatch(t -> t.startsWith("tcp 127.0.0.1:1006 · ESTAB")));
            // The world map: the daemon's host located through the geo database, its marker and route drawn.
            GpState map = c.get().getViewModel().worldMap;
            MainShellTest.await(() -> map.getParticles().stream().anyMatch(p -> p.id.equals("127.0.0.1") && p.active));
            Screens.writePng(c.get().getWindow().getDecorView(), new File("target/screenshots/geo-map.png"));
            assertTrue(map.routes.entries.keySet().stream().anyMatch(k -> ((RouteCacheKey) k).getId().equals("127.0.0.1")));
            Particle marker = map.getParticles().stream().filter(p -> p.id.equals("127.0.0.1")).findFirst().get();
            // Longitude runs left to right inside margins: 0.035 + 0.93 × (13.4 + 180) / 360 ≈
            // 0.5346; latitude runs from the top: 0.09 + 0.68 × (90 − 52.52) / 180 ≈ 0.2316, both
            // within 1e-4.
            assertEquals(0.035f + 0.93f * (13.4f + 180f) / 360f, marker.xRatio, 1e-4f);
            assertEquals(0.09f + 0.68f * (90f - 52.52f) / 180f, marker.yRatio, 1e-4f);

            // A tap on the connection looks its host up: its place in the geo database.
            String row = ComposeTree.texts(c.get()).stream().filter(t -> t.startsWith("tcp 127.0.0.1:1006")).findFirst().get();
            ComposeTree.click(c.get(), row);
            // The place shows coordinates with two decimals, so the CSV's 13.4 reads as 13.40.
            MainShellTest.await(() -> ComposeTree.texts(c.get()).stream().anyMatch(t -> t.startsWith("Name: ") && t.endsWith(" · Place: DE 52.52, 13.40")));
        } finally {
            daemon.stop();
            server.stop();
            System.clearProperty("device.state");
            Device.reset();
        }
    }
}
