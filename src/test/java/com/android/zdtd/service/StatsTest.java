package com.android.zdtd.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import device.Daemon;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.SnapshotLongStateKt;
import unnamed.AppSettingsViewModel;
import unnamed.ProcAggregate;
import unnamed.ProcEntry;
import unnamed.ProgressAnimator;
import unnamed.StatsProvider;

/** Stats: the daemon's process figures from its status, and the offline state when it is down. */
@RunWith(RobolectricTestRunner.class)
public class StatsTest {
    @Test
    public void processesFromStatusAndOfflineWhenDown() throws Exception {
        File api = new File(Daemon.module(), "api");
        api.mkdirs();
        Files.writeString(new File(api, "token").toPath(), "t0ken\n");
        Files.writeString(new File(api, "status.json").toPath(), "{\"running\":true}");
        AppSettingsViewModel vm = new AppSettingsViewModel(RuntimeEnvironment.getApplication());
        Daemon daemon = Daemon.start();
        try {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> vm.refreshDeviceStatus(false, c));
        } finally {
            daemon.stop();
        }
        UiState ui = vm.state.getValue();
        assertTrue(ui.getDaemonOnline());
        @SuppressWarnings("unchecked")
        List<ProcEntry> rows = (List<ProcEntry>) new StatsProvider(ui.getStatus(), 1).invoke();
        assertEquals(17, rows.size());
        // The running daemon sorts first; the total sums every entry.
        assertEquals("zdt-d", rows.get(0).name);
        assertEquals(1, rows.get(0).metrics.count);
        ProcAggregate total = (ProcAggregate) new StatsProvider(ui.getStatus(), 0).invoke();
        assertEquals(rows.get(0).metrics.rssMb, total.rssMb, 1e-9);
        assertTrue(total.rssMb > 0);

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> vm.refreshDeviceStatus(false, c));
        assertFalse(vm.state.getValue().getDaemonOnline());
        assertNull(vm.state.getValue().getStatus());
        new File(api, "status.json").delete();
    }

    /** The counters count up to a new figure (ProgressAnimator kind 0) and drop to a lower one at once. */
    @Test
    public void countersCountUp() throws Exception {
        MutableLongState counter = SnapshotLongStateKt.mutableLongStateOf(0L);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> new ProgressAnimator(0, counter, 25L).run(scope, c));
        assertEquals(25L, counter.getLongValue());
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> new ProgressAnimator(0, counter, 3L).run(scope, c));
        assertEquals(3L, counter.getLongValue());
    }
}
