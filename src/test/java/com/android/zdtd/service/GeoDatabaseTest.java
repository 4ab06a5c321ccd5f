package com.android.zdtd.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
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
import org.robolectric.android.controller.ActivityController;
import release.ReleaseServer;
import unnamed.CheckState;
import unnamed.GeoDatabaseController;
import unnamed.SetupStep;

/**
 * The Stats tab's world-map prompt prepares the geo database from the release server stand-in; a
 * failure offers Retry, which prepares it, and the connections show.
 */
@RunWith(RobolectricTestRunner.class)
public class GeoDatabaseTest {

    @Test
    public void promptThenFailureThenRetryShowsConnections() throws Exception {
        ComposeTree.resetUiDispatcher();
        File geoRepo = new File(ReleaseServer.dir(), "owner/geo");
        for (File tag : geoRepo.listFiles() == null ? new File[0] : geoRepo.listFiles()) {
            for (File f : tag.listFiles()) f.delete();
            tag.delete();
        }
        Field instance = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("_instance");
        instance.setAccessible(true);
        instance.set(null, null);
        System.setProperty("device.state", "ready");
        Device.reset();
        File api = new File(Daemon.module(), "api");
        api.mkdirs();
        Files.writeString(new File(api, "token").toPath(), "t0ken\n");
        RuntimeEnvironment.getApplication().getSharedPreferences("zdtd_panel", Context.MODE_PRIVATE)
            .edit().putBoolean("welcome_accepted", true).putBoolean("setup_done", true).commit();
        ReleaseServer server = ReleaseServer.start();
        Daemon daemon = Daemon.start();
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class, AppLauncher.launcherIntent()).setup()) {
            MainShellTest.await(() -> c.get().getViewModel().status.getValue() == CheckState.STOPPED
                && c.get().getViewModel().appStateFlow.getValue().getSetupStep() == SetupStep.DONE
                && !c.get().getViewModel().stateFlow.getValue().getDaemon().getVisible());
            GeoDatabaseController geo = c.get().getViewModel().geoDatabase;
            c.recreate();
            ComposeTree.settle();
            ComposeTree.click(c.get(), "Statistika");
            c.recreate();
            ComposeTree.settle();
            assertTrue(ComposeTree.texts(c.get()).contains("World map"));
            ComposeTree.click(c.get(), "Prepare");
            MainShellTest.await(() -> geo.getState().getValue().getErrorText() != null);
            assertTrue(geo.getState().getValue().getErrorText().contains("404"));
            c.recreate();
            ComposeTree.settle();

            File release = new File(geoRepo, "v2026.01");
            release.mkdirs();
            Files.writeString(new File(release, "geo.csv").toPath(), "1.0.0.0,1.0.0.255,AU,-33.49,143.21\n");
            ComposeTree.click(c.get(), "Retry");
            MainShellTest.await(() -> geo.getState().getValue().getPath() != null);
            assertEquals("1.0.0.0,1.0.0.255,AU,-33.49,143.21\n", Files.readString(new File(geo.getState().getValue().getPath()).toPath()));
            c.recreate();
            MainShellTest.await(() -> ComposeTree.texts(c.get()).stream().anyMatch(t -> t.startsWith("tcp 127.0.0.1:1006 · ESTAB")));
        } finally {
            daemon.stop();
            server.stop();
            System.clearProperty("device.state");
            Device.reset();
        }
    }
}
