/*
 * Runs serviceRestartJob on a new AppSettingsViewModel against a started Daemon: once with the
 * daemon reporting stopped, once running, and once with the daemon gone during the restart. Each
 * case writes the api token and status.json first, blocks on the suspend function with
 * runBlocking, and then reads the outcome from the boot_id file, the daemon log and the view
 * model's status, installFlow and state. status.json is deleted in finally so that no running
 * state is left behind.
 */
package com.android.zdtd.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import device.Daemon;
import java.io.File;
import java.nio.file.Files;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.AppSettingsViewModel;
import unnamed.CheckState;
import unnamed.ServiceRestartJobKt;

/** Home's restart: stop, wait for the stop, remove the boot id, start; a stopped daemon only loses its boot id. */
@RunWith(RobolectricTestRunner.class)
public class RestartTest {
    @Test
    public void restartStopsAndStartsAndStoppedDaemonOnlyLosesBootId() throws Exception {
        File api = new File(Daemon.module(), "api");
        api.mkdirs();
        Files.writeString(new File(api, "token").toPath(), "t0ken\n");
        // Without status.json the daemon reports stopped, so the first restart only removes
        // boot_id.
        new File(api, "status.json").delete();
        File bootId = new File(api, "boot_id");
        Files.writeString(bootId.toPath(), "old\n");
        AppSettingsViewModel vm = new AppSettingsViewModel(RuntimeEnvironment.getApplication());
        Daemon daemon = Daemon.start();
        try {
            // Stopped: the boot id goes, nothing starts.
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> ServiceRestartJobKt.serviceRestartJob(vm, c));
            assertFalse(bootId.exists());

            // Now the status says running and boot_id holds "old" again, so the restart has to
            // stop, wait, and start.
            Files.writeString(new File(api, "status.json").toPath(), "{\"running\":true}");
            Files.writeString(bootId.toPath(), "old\n");
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> ServiceRestartJobKt.serviceRestartJob(vm, c));
            assertEquals(CheckState.RUNNING, vm.status.getValue());
            String log = Files.readString(new File(Daemon.module(), "log/daemon.log").toPath());
            // lastIndexOf compares the newest entries, so older lines in the log do not matter;
            // the last stop must come before the last start.
            assertTrue(log.lastIndexOf("daemon stopped") < log.lastIndexOf("daemon started"));
            // The start after the restart wrote a new boot id.
            assertFalse(Files.readString(bootId.toPath()).startsWith("old"));
            // The last installFlow entry is the restart's closing message, and restartingDaemon
            // must be cleared afterwards.
            assertEquals("Service restarted", vm.installFlow.getValue().get(vm.installFlow.getValue().size() - 1).message);
            assertFalse(vm.state.getValue().getRestartingDaemon());
        } finally {
            daemon.stop();
            new File(api, "status.json").delete();
        }
    }

    @Test
    public void stopFailingEndsTheRestart() throws Exception {
        File api = new File(Daemon.module(), "api");
        api.mkdirs();
        Files.writeString(new File(api, "token").toPath(), "t0ken\n");
        Files.writeString(new File(api, "status.json").toPath(), "{\"running\":true}");
        AppSettingsViewModel vm = new AppSettingsViewModel(RuntimeEnvironment.getApplication());
        Daemon daemon = Daemon.start();
        // The status is read while the daemon is still up, so vm.status says running and the
        // restart later tries /api/stop.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> vm.refreshDeviceStatus(false, c));
        // The daemon goes down: the last status still says running, and /api/stop fails.
        daemon.stop();
        try {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> ServiceRestartJobKt.serviceRestartJob(vm, c));
            assertEquals("Restart: /api/stop failed", vm.installFlow.getValue().get(vm.installFlow.getValue().size() - 1).message);
            assertFalse(vm.state.getValue().getRestartingDaemon());
            // After the failed stop, the restart ends with the status STOPPED and restartingDaemon
            // cleared, without trying a start.
            assertEquals(CheckState.STOPPED, vm.status.getValue());
        } finally {
            new File(api, "status.json").delete();
        }
    }
}
