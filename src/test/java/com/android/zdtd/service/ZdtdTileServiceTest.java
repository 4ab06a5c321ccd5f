/*
 * Robolectric tests of ZdtdTileService.onClick against the local Daemon server. Before each test
 * the module is marked installed and given a token and a stopped status, the server is started and
 * the service is created; after each test the root property is cleared and the server stopped. A
 * tap's work runs off the test thread, so each test polls with until() before reading the results.
 * Those results are the running flag that Daemon.writeStatus stores in status.json, the tile
 * state, the "service_on" preference and the latest toast.
 */
package com.android.zdtd.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.service.quicksettings.Tile;
import com.android.zdtd.service.tile.ZdtdTileService;
import device.Daemon;
import java.io.File;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The Quick Settings tile against the daemon stand-in: a tap toggles the service. */
@RunWith(RobolectricTestRunner.class)
public class ZdtdTileServiceTest {
    private final File api = new File(Daemon.module(), "api");
    private Daemon daemon;
    private ZdtdTileService tile;

    @Before
    public void start() throws Exception {
        api.mkdirs();
        // Without module.prop, Daemon.handle closes every connection unanswered, so the tile would
        // find no daemon.
        Files.writeString(new File(Daemon.module(), "module.prop").toPath(), "id=ZDT-D\n");
        Files.writeString(new File(api, "token").toPath(), "t0ken\n");
        // A stopped status makes the first tap a start; POST /api/start on a running daemon would
        // be refused with "already running".
        Files.writeString(new File(api, "status.json").toPath(), "{\"running\":false}");
        daemon = Daemon.start();
        tile = Robolectric.buildService(ZdtdTileService.class).create().get();
    }

    @After
    public void stop() {
        // The denied-root test sets device.root to false; clearing it here keeps that from
        // reaching later tests.
        System.clearProperty("device.root");
        daemon.stop();
    }

    private boolean running() throws Exception {
        return Files.readString(new File(api, "status.json").toPath()).contains("\"running\":true");
    }

    /** Runs the main looper until the condition holds (the tile's work runs on IO, then on main). */
    private void until(BooleanSupplier done) throws Exception {
        // The wait is capped at 400 rounds of 25 ms, about 10 seconds, so a condition that never
        // holds ends in a failing assert instead of a hang.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        // One more idle runs whatever the last round posted to the main looper after the condition
        // turned true.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void tapStartsAStoppedServiceAndStopsARunningOne() throws Exception {
        tile.onClick();
        // Waiting for clickInProgress to clear as well makes sure the first tap's work has
        // finished before the second tap.
        until(() -> tile.getQsTile().getState() == Tile.STATE_ACTIVE && !tile.getClickInProgress().get());
        assertTrue(running());
        assertEquals(Tile.STATE_ACTIVE, tile.getQsTile().getState());
        assertTrue(tile.getRoot().prefs.getBoolean("service_on", false));

        tile.onClick();
        until(() -> tile.getQsTile().getState() == Tile.STATE_INACTIVE && !tile.getClickInProgress().get());
        assertFalse(running());
        assertFalse(tile.getRoot().prefs.getBoolean("service_on", true));
    }

    @Test
    public void deniedRootShowsToastAndChangesNothing() throws Exception {
        System.setProperty("device.root", "false");
        tile.onClick();
        until(() -> ShadowToast.getTextOfLatestToast() != null && !tile.getClickInProgress().get());
        assertEquals(tile.getString(R.string.tile_root_required), ShadowToast.getTextOfLatestToast());
        assertFalse(running());
        // contains, not getBoolean, so that any write of service_on, true or false, fails the
        // test.
        assertFalse(tile.getRoot().prefs.contains("service_on"));
    }
}
