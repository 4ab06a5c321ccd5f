/*
 * Runs MainActivity as a user past setup, against the Daemon started in setUp, and checks the
 * Home, Stats, Support and logs screens. Each test waits with await for view-model state written
 * from IO threads, then calls redraw to recreate the activity so the screen shows that state, and
 * clicks by visible text through ComposeTree. setUp and end bracket every test: setUp resets the
 * view model factory and the device property, and end closes the controller and stops the daemon.
 */
package com.android.zdtd.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import androidx.lifecycle.ViewModelProvider;
import device.Daemon;
import device.Device;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import unnamed.CheckState;
import unnamed.SetupStep;

/** The main shell as a user who has finished setup (the module installed) sees it, against the daemon stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MainShellTest {
    /**
     * The module's api directory, which holds the token and the status.json that daemonRunning
     * reads.
     */
    private final File api = new File(Daemon.module(), "api");
    private Daemon daemon;
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void setupDone() throws Exception {
        Field instance = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("_instance");
        instance.setAccessible(true);
        instance.set(null, null);
        System.setProperty("device.state", "ready");
        Device.reset();
        api.mkdirs();
        // Removes a status left by an earlier test, which could otherwise make daemonRunning
        // report true before Start is pressed.
        new File(api, "status.json").delete();
        Files.writeString(new File(api, "token").toPath(), "t0ken\n");
        RuntimeEnvironment.getApplication().getSharedPreferences("zdtd_panel", Context.MODE_PRIVATE)
            .edit().putBoolean("welcome_accepted", true).putBoolean("setup_done", true).commit();
        daemon = Daemon.start();
        controller = Robolectric.buildActivity(MainActivity.class, AppLauncher.launcherIntent()).setup();
        activity = controller.get();
    }

    @After
    public void end() {
        controller.close();
        daemon.stop();
        System.clearProperty("device.state");
        Device.reset();
    }

    /** Lets the main looper run until the condition holds (the daemon calls run on an IO thread). */
    static void await(BooleanSupplier condition) throws InterruptedException {
        // Up to 600 rounds of 25 ms, about 15 s of sleeping plus each settle; the final assert
        // checks once more, so a condition that turns true on the last round still passes.
        for (int i = 0; i < 600 && !condition.getAsBoolean(); i++) {
            ComposeTree.settle();
            Thread.sleep(25);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    private boolean shows(String text) {
        return ComposeTree.texts(activity).contains(text);
    }

    private boolean daemonRunning() throws Exception {
        File status = new File(api, "status.json");
        // True only when the file exists and holds the literal "running":true; a missing file
        // counts as not running.
        return status.isFile() && Files.readString(status.toPath()).contains("\"running\":true");
    }

    /**
     * The screen again, from the view model's current state: after an earlier test in the same JVM,
     * Compose's frame dispatcher no longer recomposes on state changes made off the main thread.
     */
    private void redraw() {
        controller.recreate();
        // recreate replaces the activity, so the field is re-read; otherwise later calls would
        // query the destroyed instance.
        activity = controller.get();
        ComposeTree.settle();
    }

    /** The daemon's state as read, once the setup check has found the module (the shell shows). */
    private boolean status(CheckState state) {
        // status alone could match while setup is still in progress; the setup step and the hidden
        // daemon entry tie it to the shell being on screen.
        return activity.getViewModel().status.getValue() == state
            && activity.getViewModel().appStateFlow.getValue().getSetupStep() == SetupStep.DONE
            && !activity.getViewModel().stateFlow.getValue().getDaemon().getVisible();
    }

    @Test
    public void homeStartsAndStopsTheDaemon() throws Exception {
        await(() -> status(CheckState.STOPPED));
        redraw();
        assertTrue(shows("Service: stopped"));
        assertTrue(shows("Bosh sahifa"));
        ComposeTree.click(activity, "Start");
        await(() -> status(CheckState.RUNNING));
        // The daemon's own status file must agree with the view model, not just the label.
        assertTrue(daemonRunning());
        redraw();
        assertTrue(shows("Service: running"));
        ComposeTree.click(activity, "Stop");
        await(() -> status(CheckState.STOPPED));
        // Also passes when status.json is missing, since daemonRunning then returns false.
        assertEquals(false, daemonRunning());
    }

    @Test
    public void homeLogCardShowsTheDaemonLog() throws Exception {
        ComposeTree.resetUiDispatcher();
        await(() -> status(CheckState.STOPPED));
        redraw();
        ComposeTree.click(activity, "Start");
        await(() -> status(CheckState.RUNNING));
        await(() -> activity.getViewModel().getUiState().getValue().getDaemonLog().contains("daemon started"));
        redraw();
        await(() -> ComposeTree.texts(activity).stream().anyMatch(t -> t.endsWith(" daemon started")));
        // The card's menu button is an icon (DialogContent2 kind 10, "Log source"); its menu switches the card to the app log.
        boolean[] clicked = {false};
        ComposeTree.visit(activity.getWindow().getDecorView(), n -> {
            java.util.List<String> d = androidx.compose.ui.semantics.SemanticsConfigurationKt.getOrNull(n.getConfig(), androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getContentDescription());
            // The icon has no text for ComposeTree.click, so the node is found by content
            // description and its OnClick semantics action is invoked directly; the action's
            // boolean result becomes clicked, and the guard stops at the first match.
            if (!clicked[0] && d != null && d.contains("Log source")) clicked[0] = n.getConfig().get(androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        });
        assertTrue(clicked[0]);
        ComposeTree.settleWithin(1500);
        // The menu opens in its own window; the newest window view, last in the list, is the one
        // searched for App log.
        java.util.List<android.view.View> windows = android.view.WindowManagerGlobal.getInstance().getWindowViews();
        ComposeTree.clickWithin(windows.get(windows.size() - 1), "App log", 1500);
        // The app log's "Service started" entry shows that the card switched its source.
        await(() -> ComposeTree.texts(activity).stream().anyMatch(t -> t.endsWith(" Service started")));
    }

    @Test
    public void bottomBarSwitchesToStatsAndSupport() throws Exception {
        ComposeTree.resetUiDispatcher();
        await(() -> status(CheckState.STOPPED));
        redraw();
        ComposeTree.click(activity, "Statistika");
        redraw();
        assertTrue(shows("Processes"));
        // Matched by prefix and separator because the totals' numbers vary from run to run.
        assertTrue(ComposeTree.texts(activity).stream().anyMatch(t -> t.startsWith("Total: ") && t.contains(" · CPU ")));
        ComposeTree.click(activity, "Yordam");
        redraw();
        assertTrue(shows("Support"));
        ComposeTree.click(activity, "Open");
        // Robolectric records the ACTION_VIEW start instead of launching anything; the next
        // recorded intent is the one checked.
        Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("https://code.example/owner/app", started.getDataString());
        // Entering Home reads the daemon's log and status at once, not at the next poll.
        new File(Daemon.module(), "log").mkdirs();
        // Both files are written before the click, so the values asserted below must come from the
        // read made on entering Home.
        Files.writeString(new File(Daemon.module(), "log/daemon.log").toPath(), "12:00:00 back home\n");
        Files.writeString(new File(api, "status.json").toPath(), "{\"running\":true}");
        ComposeTree.click(activity, "Bosh sahifa");
        // Up to 3 s of the looper's clock: the polls off Home wait 10.5 s (status) and 15 s (log).
        BooleanSupplier read = () -> activity.getViewModel().getUiState().getValue().getDaemonLog().contains("back home") && status(CheckState.RUNNING);
        for (int i = 0; i < 30 && !read.getAsBoolean(); i++) { ComposeTree.settle(); Thread.sleep(50); }
        assertTrue(read.getAsBoolean());
    }

    @Test
    public void logsSheetClearsTheAppLogThenListsAndOpensAModuleLogFile() throws Exception {
        File log = new File(Daemon.module(), "working_folder/nfqws/log/run.log");
        log.getParentFile().mkdirs();
        // Written before the activity exists so the listing already holds it; "line one\nline
        // two\n" is 18 bytes, which the sheet shows as 18 B.
        Files.writeString(log.toPath(), "line one\nline two\n");
        ComposeTree.resetUiDispatcher();
        await(() -> status(CheckState.STOPPED));
        redraw();
        ComposeTree.click(activity, "Logs");
        await(() -> shows("Program logs"));
        // The app log is the logs section (ContentRenderer kind 1): Clear leaves its one entry.
        ComposeTree.click(activity, "Clear");
        await(() -> ComposeTree.texts(activity).stream().anyMatch(t -> t.endsWith(" Logs cleared")));
        // The daemon's log reaches the sheet through the line feed (ConfigSyncLambda case 0).
        new File(Daemon.module(), "log").mkdirs();
        Files.writeString(new File(Daemon.module(), "log/daemon.log").toPath(), "12:00:00 feed one\n12:00:01 feed two\n");
        ComposeTree.click(activity, "Daemon log");
        await(() -> shows("12:00:01 feed two"));
        ComposeTree.click(activity, "Program logs");
        await(() -> shows("run.log (18 B)"));
        ComposeTree.click(activity, "run.log (18 B)");
        await(() -> shows("line two"));
        // Files goes back from the open file to the listing, which still shows the entry.
        ComposeTree.click(activity, "Files");
        await(() -> shows("run.log (18 B)"));
    }
}
