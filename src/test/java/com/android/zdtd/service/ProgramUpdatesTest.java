/*
 * Drives MainActivity's program-updates sheet under Robolectric against a running Daemon and
 * ReleaseServer, and checks that listing, installing, downgrading and stop-then-check reach the
 * module's bin directory and the daemon's status file. start() writes the module files, builds two
 * zapret release archives and one mihomo release under ReleaseServer.dir(), clears the view-model
 * factory and marks setup done, and only then starts both servers; stop() undoes this in reverse.
 * openSheet() waits for the view model to reach a given CheckState, recreates the activity and
 * opens the sheet. until() and shows() poll the topmost dialog's texts, and read() looks at
 * installed files. Every test calls openSheet(), which sets the controller that stop() closes.
 */
package com.android.zdtd.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import androidx.lifecycle.ViewModelProvider;
import device.Daemon;
import device.Device;
import java.lang.reflect.Field;
import java.io.File;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.RuntimeEnvironment;
import release.ReleaseServer;
import unnamed.AppSettingsViewModel;
import unnamed.CheckState;
import unnamed.SetupStep;

/** The program-updates sheet (the toolbar's updates icon) against the release server and daemon stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class ProgramUpdatesTest {
    /**
     * Module paths shared by setup and the checks: api holds the token and status.json, and bin is
     * where Install writes the program and its version file.
     */
    private final File api = new File(Daemon.module(), "api");
    private final File bin = new File(Daemon.module(), "bin");
    private Daemon daemon;
    private ReleaseServer server;
    private ActivityController<MainActivity> controller;

    @Before
    public void start() throws Exception {
        ComposeTree.resetUiDispatcher();
        // The device.state property and Device.reset() are set before Daemon starts; stop() clears
        // both again.
        System.setProperty("device.state", "ready");
        Device.reset();
        api.mkdirs();
        // The module id, the token and a not-running status give the view model a stopped module
        // to read, which openSheet(CheckState.STOPPED) waits for.
        Files.writeString(new File(Daemon.module(), "module.prop").toPath(), "id=ZDT-D\n");
        Files.writeString(new File(api, "token").toPath(), "t0ken\n");
        Files.writeString(new File(api, "status.json").toPath(), "{\"running\":false}");
        // bin is emptied so read() sees only what this test installs; listFiles() returns null
        // when bin does not exist, hence the empty array.
        for (File f : bin.listFiles() == null ? new File[0] : bin.listFiles()) f.delete();
        // zapret ships as an archive holding binaries/android-arm64/nfqws; mihomo as the plain binary.
        for (String tag : new String[] {"v71.3", "v71.4"}) {
            // Each tag's tree puts nfqws under zapret-<tag>/binaries/android-arm64, and tar -C on
            // src-<tag> archives the zapret-<tag> folder; for example, v71.4 yields
            // owner/zapret/v71.4/zapret-v71.4.tar.gz, whose nfqws echoes "nfqws v71.4".
            File src = new File(ReleaseServer.dir(), "src-" + tag + "/zapret-" + tag + "/binaries/android-arm64");
            src.mkdirs();
            Files.writeString(new File(src, "nfqws").toPath(), "#!/bin/sh\necho nfqws " + tag + "\n");
            File release = new File(ReleaseServer.dir(), "owner/zapret/" + tag);
            release.mkdirs();
            Process tar = new ProcessBuilder("tar", "-czf", new File(release, "zapret-" + tag + ".tar.gz").getPath(),
                "-C", new File(ReleaseServer.dir(), "src-" + tag).getPath(), "zapret-" + tag).inheritIO().start();
            // A nonzero tar exit fails setup here instead of surfacing later as a missing release.
            assertEquals(0, tar.waitFor());
        }
        File mihomo = new File(ReleaseServer.dir(), "owner/mihomo/v1.19.0");
        mihomo.mkdirs();
        Files.writeString(new File(mihomo, "mihomo").toPath(), "mihomo binary");
        // AndroidViewModelFactory keeps a static _instance; nulling it by reflection stops a
        // factory tied to an earlier test's application from being reused, so getViewModel()
        // builds a fresh view model.
        Field instance = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("_instance");
        instance.setAccessible(true);
        instance.set(null, null);
        // These two flags let the shell skip its first-run screens, which openSheet needs for
        // SetupStep.DONE; commit() writes synchronously, so the activity built later reads them.
        RuntimeEnvironment.getApplication().getSharedPreferences("zdtd_panel", Context.MODE_PRIVATE)
            .edit().putBoolean("welcome_accepted", true).putBoolean("setup_done", true).commit();
        daemon = Daemon.start();
        server = ReleaseServer.start();
    }

    @After
    public void stop() {
        // Teardown runs in the reverse order of start(): the activity, the release server, the
        // daemon, then the device property and state.
        controller.close();
        server.stop();
        daemon.stop();
        System.clearProperty("device.state");
        Device.reset();
    }

    private static void until(BooleanSupplier done) throws InterruptedException {
        // Polls for up to 600 rounds of settle plus 25 ms, about 15 s; the failure message carries
        // the top dialog's texts, so a timeout shows what the sheet displayed.
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            ComposeTree.settle();
            Thread.sleep(25);
        }
        assertTrue("timed out: " + ComposeTree.texts(dialog()), done.getAsBoolean());
    }

    /** The dialog on top: the version picker or its question over the sheet. */
    private static View dialog() {
        java.util.List<android.app.Dialog> shown = ShadowDialog.getShownDialogs();
        // Walks from the most recently shown dialog backwards and skips dismissed ones, so a
        // question opened over the sheet is found before the sheet itself.
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing()) return shown.get(i).getWindow().getDecorView();
        }
        throw new AssertionError("no dialog shows");
    }

    private static boolean shows(String text) {
        return ComposeTree.texts(dialog()).contains(text);
    }

    /** The shell, once the daemon's state is read, with the program-updates sheet open. */
    private AppSettingsViewModel openSheet(CheckState state) throws Exception {
        controller = Robolectric.buildActivity(MainActivity.class, AppLauncher.launcherIntent()).setup();
        AppSettingsViewModel vm = controller.get().getViewModel();
        // Waits for up to 600 rounds until all three hold: status equals state, setup is DONE and
        // the daemon panel is hidden. The loop does not fail on timeout; the click and until()
        // that follow do.
        for (int i = 0; i < 600 && !(vm.status.getValue() == state && vm.appStateFlow.getValue().getSetupStep() == SetupStep.DONE
                && !vm.stateFlow.getValue().getDaemon().getVisible()); i++) {
            ComposeTree.settle();
            Thread.sleep(25);
        }
        // vm came from the first instance, and the click goes to the recreated activity from
        // controller.get(); the test relies on the ViewModel surviving recreation, so both refer
        // to the same view model.
        controller.recreate();
        ComposeTree.settle();
        ComposeTree.click(controller.get(), "Program updates");
        until(() -> shows("Program updates"));
        return vm;
    }

    private String read(String name) {
        try {
            File file = new File(bin, name);
            // A missing file and an I/O error both read as "", so until() keeps polling instead of
            // throwing while Install is still writing.
            return file.isFile() ? Files.readString(file.toPath()) : "";
        } catch (java.io.IOException e) {
            return "";
        }
    }

    /** Versions lists the stand-in's releases; Install puts the picked one into the module's bin. */
    @Test
    public void sheetChecksAndInstallsTheVersionPicked() throws Exception {
        openSheet(CheckState.STOPPED);
        ComposeTree.click(dialog(), "Versions");
        // Both tags must be listed before Install is clicked, so the first Install is the newest
        // row.
        until(() -> shows("zapret versions") && shows("v71.4") && shows("v71.3"));
        // Newest first: the first Install is v71.4.
        ComposeTree.click(dialog(), "Install");
        until(() -> read("nfqws").equals("#!/bin/sh\necho nfqws v71.4\n") && shows("Installed: v71.4"));
        // Install must leave nfqws executable and write the installed tag into nfqws.version
        // beside it.
        assertTrue(new File(bin, "nfqws").canExecute());
        assertEquals("v71.4", read("nfqws.version"));
    }

    /** A version older than the program's asks first; the answer installs it. */
    @Test
    public void olderVersionAsksBeforeTheDowngrade() throws Exception {
        // With v71.4 removed, the server lists only v71.3, so its Install is a downgrade that
        // brings up the question.
        Process rm = new ProcessBuilder("rm", "-rf", new File(ReleaseServer.dir(), "owner/zapret/v71.4").getPath()).start();
        assertEquals(0, rm.waitFor());
        openSheet(CheckState.STOPPED);
        ComposeTree.click(dialog(), "Versions");
        until(() -> shows("v71.3"));
        ComposeTree.click(dialog(), "Install");
        until(() -> shows("Install an older version?"));
        assertTrue(shows("v71.3 is older than v71.4. Install it anyway?"));
        // Nothing is installed while the question is open; bin was emptied in start(), so read()
        // gives "".
        assertEquals("", read("nfqws"));
        ComposeTree.click(dialog(), "Install anyway");
        until(() -> read("nfqws").equals("#!/bin/sh\necho nfqws v71.3\n"));
    }

    /** While the service runs the rows refuse; "Stop service and check" stops it, then checks every program. */
    @Test
    public void runningServiceRefusesUntilStopAndCheck() throws Exception {
        // A running status makes openSheet wait for CheckState.RUNNING, and the sheet then shows
        // its refusal instead of the rows.
        Files.writeString(new File(api, "status.json").toPath(), "{\"running\":true}");
        AppSettingsViewModel vm = openSheet(CheckState.RUNNING);
        assertTrue(shows("The service is running"));
        ComposeTree.click(dialog(), "Stop service and check");
        // Done means the status is STOPPED, no update is in progress and both zapret releases have
        // been fetched by the check that follows the stop.
        until(() -> vm.status.getValue() == CheckState.STOPPED && !vm.updateState.getValue().getInProgress()
            && vm.updateState.getValue().getZapret().getReleases().size() == 2);
        // The stop must have rewritten the daemon's status.json to not running.
        assertTrue(Files.readString(new File(api, "status.json").toPath()).contains("\"running\":false"));
        until(() -> shows("Latest: v71.4") && !shows("The service is running"));
    }
}
