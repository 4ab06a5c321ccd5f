/*
 * Tests how AppSettingsViewModel reads and changes the service state through the Daemon, using
 * files in Daemon.module(): api/status.json says whether the service runs, api/token holds the
 * token and module.prop the module id. Each test gets a fresh Daemon in startDaemon, with the
 * status file removed, and stops it in stopDaemon. Suspend calls are driven to completion on the
 * test thread with runBlocking. Results are read from vm.status, the service_on preference and
 * installFlow.
 */
package com.android.zdtd.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import device.Daemon;
import java.io.File;
import java.nio.file.Files;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.ZdtdApiClient;
import unnamed.AppSettingsViewModel;
import unnamed.CheckState;
import unnamed.ServiceStatusRefresh;

/** The daemon's status, start and stop, with the daemon stand-in and a token in the device folder. */
@RunWith(RobolectricTestRunner.class)
public class DaemonStatusTest {
    private final File api = new File(Daemon.module(), "api");
    private Daemon daemon;

    @Before
    public void startDaemon() throws Exception {
        api.mkdirs();
        // With status.json removed, STOPPED is the starting state unless a test writes the file.
        new File(api, "status.json").delete();
        Files.writeString(new File(Daemon.module(), "module.prop").toPath(), "id=ZDT-D\n");
        Files.writeString(new File(api, "token").toPath(), "t0ken\n");
        daemon = Daemon.start();
    }

    @After
    public void stopDaemon() {
        daemon.stop();
    }

    /**
     * Writes the whole status file, for example {"running":true}, so the last call decides.
     */
    private void setRunning(boolean running) throws Exception {
        Files.writeString(new File(api, "status.json").toPath(), "{\"running\":" + running + "}");
    }

    private static void await(Function1<Continuation<? super kotlin.Unit>, Object> call) throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> call.invoke(c));
    }

    @Test
    public void startupRefreshReadsDaemonStatus() throws Exception {
        setRunning(true);
        AppSettingsViewModel vm = new AppSettingsViewModel(RuntimeEnvironment.getApplication());
        // The job that MainActivity launches once welcome or setup is done.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> new ServiceStatusRefresh(vm).invoke(scope, c));
        assertEquals(CheckState.RUNNING, vm.status.getValue());
    }

    @Test
    public void toggleStartsAndStopsTheService() throws Exception {
        AppSettingsViewModel vm = new AppSettingsViewModel(RuntimeEnvironment.getApplication());
        // vm::refreshStatus fits await's Function1 because the suspend method takes only its
        // Continuation.
        await(vm::refreshStatus);
        assertEquals(CheckState.STOPPED, vm.status.getValue());
        // From STOPPED, the first toggle starts the service, records service_on=true and reports
        // in installFlow; the second toggle stops it and records false.
        await(vm::toggleService);
        assertEquals(CheckState.RUNNING, vm.status.getValue());
        assertTrue(vm.shell.prefs.getBoolean("service_on", false));
        assertEquals("Service started", vm.installFlow.getValue().get(0).message);
        await(vm::toggleService);
        assertEquals(CheckState.STOPPED, vm.status.getValue());
        assertFalse(vm.shell.prefs.getBoolean("service_on", true));
    }

    @Test
    public void errorPaths() throws Exception {
        AppSettingsViewModel vm = new AppSettingsViewModel(RuntimeEnvironment.getApplication());
        setRunning(true);
        // The panel still reads CHECKING, so it asks to start: the daemon answers ok:false.
        await(vm::toggleService);
        // A failed start leaves no service_on key at all, rather than false.
        assertFalse(vm.shell.prefs.contains("service_on"));
        assertEquals("/api/start failed", vm.installFlow.getValue().get(0).message);
        // The status follows the status file written by setRunning(true), not the failed start
        // request.
        assertEquals(CheckState.RUNNING, vm.status.getValue());
        // A direct call that fails goes through the root shell to the daemon.
        ZdtdApiClient unreachable = new ZdtdApiClient(vm.shell, () -> "http://127.0.0.1:1/", () -> "");
        assertTrue(unreachable.requestOk("POST", "/api/stop", null));
        // No token: the daemon refuses and the root route fails with token_missing.
        setRunning(true);
        Files.writeString(new File(api, "token").toPath(), "");
        await(vm::refreshStatus);
        assertEquals(CheckState.STOPPED, vm.status.getValue());
        // Daemon down: the status file alone is not trusted.
        Files.writeString(new File(api, "token").toPath(), "t0ken");
        daemon.stop();
        await(vm::refreshStatus);
        assertEquals(CheckState.STOPPED, vm.status.getValue());
        // Restarted so that stopDaemon in @After has a running Daemon to stop.
        daemon = Daemon.start();
    }
}
