/*
 * Exercises the app's self-update against a ReleaseServer that serves release folders written to
 * disk in setup. Every test starts with a fresh server holding two tagged APKs and an app that is
 * not yet allowed to install packages. Tests drive AppSettingsViewModel in three ways: through
 * MainActivity, directly, or through the banner composed on its own. They poll settingsState with
 * await while advancing the main looper. Inside each test the order matters: a check must finish
 * before a download, a download before an install, and the permission result must arrive before
 * the installer intent appears.
 */
package com.android.zdtd.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.lifecycle.ViewModelProvider;
import com.android.zdtd.service.ui.AppUpdateDownloadToggle;
import com.android.zdtd.service.ui.DismissAppUpdateBannerAction;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import release.ReleaseServer;
import unnamed.AppSettingsViewModel;
import unnamed.AppUpdateBannerKt;
import unnamed.AppUpdateUiState;
import unnamed.SettingsActionHandler;

/** The app's own update against the release server stand-in: check, download, permission, install, banner. */
@RunWith(RobolectricTestRunner.class)
public class AppUpdateTest {
    /**
     * Holds the content of both served APKs. Setup fills it, so afterwards it matches either file
     * byte for byte, which the download assertion relies on.
     */
    private final byte[] apk = new byte[300_000];
    private ReleaseServer server;

    @Before
    public void startServer() throws Exception {
        // Clearing the static factory makes the next view model lookup build a new factory for
        // this test's Application instead of reusing one cached by an earlier test.
        Field instance = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("_instance");
        instance.setAccessible(true);
        instance.set(null, null);
        // FileProvider keeps the first test's cache folder per authority; each test has its own.
        Field paths = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        paths.setAccessible(true);
        ((java.util.Map<?, ?>) paths.get(null)).clear();
        // Releases are laid out as owner/app/<tag>/panel-<tag>.apk under the server's folder.
        File app = new File(ReleaseServer.dir(), "owner/app");
        for (String tag : new String[] {"v3.4.9", "v3.6.0"}) {
            new File(app, tag).mkdirs();
            // Both tags are six characters long, so each file is 300,000 bytes of value 6, and the
            // field ends up identical to what the server serves.
            java.util.Arrays.fill(apk, (byte) tag.length());
            Files.write(new File(app, tag + "/panel-" + tag + ".apk").toPath(), apk);
        }
        server = ReleaseServer.start();
        // Each test starts without permission to install unknown apps, so a finished download has
        // to ask for it before installing.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(false);
    }

    @After
    public void stopServer() {
        // checkWithoutNewerVersionFailureOrChecksOff restarts the server after stopping it, so
        // this stop finds it running.
        server.stop();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Runs up to 500 rounds of 10 ms of looper time plus 10 ms of real sleep, about five
        // seconds. This lets background work post its results and the main looper deliver them.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        // The condition is checked once more after the loop. A condition met in the last round
        // passes; one never met fails with "timed out".
        assertTrue("timed out", done.getAsBoolean());
    }

    @Test
    public void startFindsUpdateThenDownloadsAndInstallsAfterPermission() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class, AppLauncher.launcherIntent()).setup()) {
            // This is the activity's own view model, whose onResume check began during setup.
            AppSettingsViewModel vm = c.get().getViewModel();
            // onResume's periodic check finds v3.6.0 above the installed 3.5.0.
            await(() -> !vm.settingsState.getValue().checking);
            AppUpdateUiState s = vm.settingsState.getValue();
            assertTrue(s.bannerVisible);
            assertEquals("3.6.0", s.remoteVersionName);
            assertEquals("3.5.0", s.localVersionName);
            assertEquals("http://127.0.0.1:8090/owner/app/releases/tag/v3.6.0", s.releaseHtmlUrl);

            vm.startAppUpdateDownload();
            // The flag is already true when the call returns. The wait below then ends when the
            // download stops.
            assertTrue(vm.settingsState.getValue().downloading);
            await(() -> !vm.settingsState.getValue().downloading);
            s = vm.settingsState.getValue();
            assertEquals(100, s.downloadPercent);
            assertTrue(s.downloadSpeedBytesPerSec > 0);
            // The saved file must match the served bytes exactly.
            assertArrayEquals(apk, Files.readAllBytes(new File(s.downloadedPath).toPath()));
            // Installing from this app is not allowed yet: the state asks for the permission.
            assertTrue(s.needsUnknownSourcesPermission);
            // With the permission missing, nothing has been launched yet.
            assertNull(shadowOf(app).getNextStartedActivity());

            // Allow (SettingsActionHandler 4) opens the system setting; back with the permission, the installer gets the APK.
            new SettingsActionHandler(vm, 4).invoke();
            ComposeTree.settle();
            // The settings page was opened for a result, so it is read from the started-for-result
            // queue.
            Intent settings = shadowOf(c.get()).getNextStartedActivityForResult().intent;
            assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, settings.getAction());
            shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
            // The permission is granted before the result is delivered, so on return the view
            // model sees it and launches the installer.
            shadowOf(c.get()).receiveResult(settings, android.app.Activity.RESULT_OK, null);
            Intent install = shadowOf(app).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, install.getAction());
            assertEquals("application/vnd.android.package-archive", install.getType());
            // The APK reaches the installer as a FileProvider content URI for app_update.apk in
            // the cache folder, not as a file path.
            assertEquals("content://com.android.zdtd.service.fileprovider/cache/app_update.apk", install.getData().toString());
            assertFalse(vm.settingsState.getValue().needsUnknownSourcesPermission);

            // A periodic check right after is skipped; declining opens the releases page.
            vm.scheduleUpdateCheck(false);
            assertFalse(vm.settingsState.getValue().checking);
            new SettingsActionHandler(vm, 5).invoke();
            ComposeTree.settle();
            // Declining hides the banner, and the next started activity opens the page given by
            // releaseHtmlUrl.
            assertFalse(vm.settingsState.getValue().bannerVisible);
            assertEquals("http://127.0.0.1:8090/owner/app/releases/tag/v3.6.0", shadowOf(c.get()).getNextStartedActivity().getData().toString());
        }
    }

    /**
     * The banner as the main shell draws it, with its dismiss and download actions,
     * in a new activity: its first composition is drawn at once (a later recomposition waits for a
     * frame clock that Robolectric gives only the process's first Compose test).
     */
    private static ActivityController<ComponentActivity> showBanner(AppSettingsViewModel vm) {
        // A plain ComponentActivity keeps MainActivity's own screens out, so the banner is the
        // only content.
        ActivityController<ComponentActivity> c = Robolectric.buildActivity(ComponentActivity.class).setup();
        // Handlers 4 and 5 are the Allow and releases-page actions used in the first test. The
        // download toggle is handed the collected state.
        Function2<androidx.compose.runtime.Composer, Integer, Unit> content = (composer, changed) -> {
            // The trailing 0 and 1 are the changed and default masks. Default mask 1 lets the
            // context argument take its default, as a Kotlin call would.
            androidx.compose.runtime.State<AppUpdateUiState> state =
                SnapshotStateKt.collectAsState(vm.settingsState, null, composer, 0, 1);
            AppUpdateBannerKt.AppUpdateBanner(state.getValue(), new DismissAppUpdateBannerAction(vm),
                new AppUpdateDownloadToggle(vm, state), new SettingsActionHandler(vm, 4), new SettingsActionHandler(vm, 5), composer, 0);
            return Unit.INSTANCE;
        };
        // The raw Function2 cast lets the wrapped lambda pass as setContent's composable
        // parameter. Key 1 and tracked true give it a stable group.
        ComponentActivityKt.setContent(c.get(), null, (Function2) ComposableLambdaKt.composableLambdaInstance(1, true, content));
        // Settling lets the first composition finish before the caller reads any texts.
        ComposeTree.settle();
        return c;
    }

    @Test
    public void bannerShowsTheUpdateDownloadsAndDismisses() throws Exception {
        AppSettingsViewModel vm = new AppSettingsViewModel(RuntimeEnvironment.getApplication());
        // true forces the check regardless of timing or the checks setting.
        vm.scheduleUpdateCheck(true);
        await(() -> !vm.settingsState.getValue().checking);
        try (ActivityController<ComponentActivity> c = showBanner(vm)) {
            assertTrue(ComposeTree.texts(c.get()).contains("Version 3.6.0 (installed 3.5.0)"));
            ComposeTree.click(c.get(), "Download");
            await(() -> vm.settingsState.getValue().downloadedPath != null);
        }
        // A fresh activity shows the state after the download. The permission is still off, so the
        // banner offers Install along with Allow and Releases page.
        try (ActivityController<ComponentActivity> c = showBanner(vm)) {
            assertTrue(ComposeTree.texts(c.get()).contains("Install"));
            assertTrue(ComposeTree.texts(c.get()).contains("Allow installing apps from this panel to install the update"));
            assertTrue(ComposeTree.texts(c.get()).containsAll(java.util.List.of("Allow", "Releases page")));
            ComposeTree.click(c.get(), "Dismiss");
            assertFalse(vm.settingsState.getValue().bannerVisible);
        }
        // After the dismiss, a new composition of the same state shows no banner at all.
        try (ActivityController<ComponentActivity> c = showBanner(vm)) {
            assertFalse(ComposeTree.texts(c.get()).contains("Update available"));
        }
    }

    @Test
    public void cancelStopsTheDownload() throws Exception {
        AppSettingsViewModel vm = new AppSettingsViewModel(RuntimeEnvironment.getApplication());
        vm.scheduleUpdateCheck(true);
        await(() -> !vm.settingsState.getValue().checking);
        vm.startAppUpdateDownload();
        // The banner's button while the download runs.
        new AppUpdateDownloadToggle(vm, SnapshotStateKt.mutableStateOf(vm.settingsState.getValue(), null)).invoke();
        // Real time lets the download thread see the cancel and clean up before the looper
        // delivers the final state.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        AppUpdateUiState s = vm.settingsState.getValue();
        assertFalse(s.downloading);
        assertNull(s.downloadedPath);
        // Cancelling also removes the partial file, so no .part file is left in the cache.
        assertFalse(new File(RuntimeEnvironment.getApplication().getCacheDir(), "app_update.apk.part").exists());
    }

    @Test
    public void checkWithoutNewerVersionFailureOrChecksOff() throws Exception {
        AppSettingsViewModel vm = new AppSettingsViewModel(RuntimeEnvironment.getApplication());
        // The releases URL is read from a system property. It is saved here and restored in
        // finally, so later checks point at the usual release list.
        String url = System.getProperty("app.releases.url");
        File older = new File(ReleaseServer.dir(), "owner/old/v3.5.0");
        older.mkdirs();
        Files.write(new File(older, "panel.apk").toPath(), apk);
        try {
            // This release list holds only v3.5.0, the installed version, so the check reads it
            // but shows no banner.
            System.setProperty("app.releases.url", ReleaseServer.url() + "/owner/old/releases");
            vm.scheduleUpdateCheck(true);
            await(() -> !vm.settingsState.getValue().checking);
            assertEquals("3.5.0", vm.settingsState.getValue().remoteVersionName);
            assertFalse(vm.settingsState.getValue().bannerVisible);
        } finally {
            System.setProperty("app.releases.url", url);
        }
        // With the server down, a forced check ends with a non-empty error text and still no
        // banner.
        server.stop();
        vm.scheduleUpdateCheck(true);
        await(() -> !vm.settingsState.getValue().checking);
        assertTrue(vm.settingsState.getValue().errorText.length() > 0);
        assertFalse(vm.settingsState.getValue().bannerVisible);
        // Restarted so that stopServer has a running server to stop.
        server = ReleaseServer.start();

        // Checks switched off: only a forced check runs.
        RuntimeEnvironment.getApplication().getSharedPreferences("zdtd_panel", 0).edit()
            .putBoolean(AppSettingsViewModel.UPDATE_CHECKS_KEY, false).putLong("app_update_last_check", 0L).commit();
        // Checks are off and the last-check time is 0, so only the setting can hold back the
        // unforced check below. The view model picks up the edit only when this reload is called.
        vm.loadUpdatePrefs();
        vm.scheduleUpdateCheck(false);
        assertFalse(vm.settingsState.getValue().checking);
    }

    @Test
    public void shellShowsTheBannerAndDismissIt() throws Exception {
        // The ready device state, the API token and the accepted welcome and setup prefs let
        // MainActivity reach the main shell as soon as the Daemon answers.
        System.setProperty("device.state", "ready");
        device.Device.reset();
        File api = new File(device.Daemon.module(), "api");
        api.mkdirs();
        Files.writeString(new File(api, "token").toPath(), "t0ken\n");
        RuntimeEnvironment.getApplication().getSharedPreferences("zdtd_panel", 0).edit()
            .putBoolean("welcome_accepted", true).putBoolean("setup_done", true).commit();
        device.Daemon daemon = device.Daemon.start();
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class, AppLauncher.launcherIntent()).setup()) {
            AppSettingsViewModel vm = c.get().getViewModel();
            // The banner's state, and the shell shown once the setup check has found the module.
            await(() -> vm.settingsState.getValue().bannerVisible
                && vm.appStateFlow.getValue().getSetupStep() == unnamed.SetupStep.DONE
                && !vm.stateFlow.getValue().getDaemon().getVisible());
            // A new screen from the state (recomposition after another Compose test needs a new frame clock).
            c.recreate();
            await(() -> ComposeTree.texts(c.get()).contains("Update available"));
            ComposeTree.click(c.get(), "Dismiss");
            assertFalse(vm.settingsState.getValue().bannerVisible);
        } finally {
            daemon.stop();
            // Cleared in finally so that other tests see the default device.
            System.clearProperty("device.state");
            device.Device.reset();
        }
    }
}
