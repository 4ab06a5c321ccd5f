/*
 * Robolectric tests of the panel's statistics path. The first two tests write a token, and in the
 * first test a status, under the module's api folder. Each then starts the local Daemon HTTP
 * server, lets AppSettingsViewModel.refreshDeviceStatus query it once inside runBlocking, and
 * stops it. They then check the resulting state, StatsProvider's rows and total, and the socket
 * and traffic figures read back from the device files that Daemon.recordTraffic rewrites on every
 * reply. The last two tests call AddressParser.parseSocket and ProgressAnimator directly, without
 * the server, and every suspend function is called from Java by passing runBlocking's continuation
 * as the last argument.
 */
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
import device.Device;
import unnamed.AddressParser;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.SnapshotLongStateKt;
import unnamed.AppSettingsViewModel;
import unnamed.ConnectionInfo;
import unnamed.ParseRequest;
import unnamed.ProcAggregate;
import unnamed.ProcEntry;
import unnamed.ProgressAnimator;
import unnamed.StatsProvider;

/** Stats: the daemon's process figures from its status, and the offline state when it is down. */
@RunWith(RobolectricTestRunner.class)
public class StatsTest {
    @Test
    public void processesFromStatusAndOfflineWhenDown() throws Exception {
        // Daemon.authorized compares the request's bearer or X-Api-Key header with this file's
        // trimmed text, so "t0ken\n" counts as t0ken; a missing or blank token turns every call
        // into a 401.
        File api = new File(Daemon.module(), "api");
        api.mkdirs();
        Files.writeString(new File(api, "token").toPath(), "t0ken\n");
        // A running status makes GET /api/status add the "zdtd" process figures from
        // Daemon.processStats, which the rows below are built from.
        Files.writeString(new File(api, "status.json").toPath(), "{\"running\":true}");
        AppSettingsViewModel vm = new AppSettingsViewModel(RuntimeEnvironment.getApplication());
        Daemon daemon = Daemon.start();
        // The server answers only around this first refresh; stopping it in finally frees the port
        // even if the refresh throws, and leaves nothing listening for the second refresh below.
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
        // Count 1 comes straight from Daemon.processStats, which always reports one process.
        assertEquals(1, rows.get(0).metrics.count);
        // The idle rest keep their build order (SortComparator's last tie-break, the rank).
        for (int i = 2; i < rows.size(); i++) assertTrue(rows.get(i - 1).rank < rows.get(i).rank);
        ProcAggregate total = (ProcAggregate) new StatsProvider(ui.getStatus(), 0).invoke();
        // Equality with row 0 holds only if the other 16 rows add no resident memory; processStats
        // gives rss as (totalMemory - freeMemory) / 1048576, the JVM's used heap in MB, which is
        // why the next check expects it above zero.
        assertEquals(rows.get(0).metrics.rssMb, total.rssMb, 1e-9);
        assertTrue(total.rssMb > 0);

        // With the server stopped nothing answers on the port, so this refresh must mark the
        // daemon offline and drop the status instead of keeping the last one.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> vm.refreshDeviceStatus(false, c));
        assertFalse(vm.state.getValue().getDaemonOnline());
        assertNull(vm.state.getValue().getStatus());
        // Daemon.readStatus treats a missing status.json as stopped, so removing it keeps a later
        // test from starting with running true.
        new File(api, "status.json").delete();
    }

    /** The connections list and the traffic figure: the device's sockets (ss) and total traffic (/proc/net/dev) as the daemon stand-in's serving leaves them. */
    @Test
    public void trafficAndConnectionsFromTheDevice() throws Exception {
        File api = new File(Daemon.module(), "api");
        api.mkdirs();
        // Only the request itself matters here: on every reply Daemon.recordTraffic rewrites
        // /proc/net/dev and /proc/net/sockets in the device folder, which readConnections and
        // readTraffic then read.
        Files.writeString(new File(api, "token").toPath(), "t0ken\n");
        AppSettingsViewModel vm = new AppSettingsViewModel(RuntimeEnvironment.getApplication());
        Daemon daemon = Daemon.start();
        try {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> vm.refreshDeviceStatus(false, c));
        } finally {
            daemon.stop();
        }
        @SuppressWarnings("unchecked")
        List<ConnectionInfo> sockets = (List<ConnectionInfo>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> vm.readConnections(c));
        assertFalse(sockets.isEmpty());
        ConnectionInfo first = sockets.get(0);
        assertEquals("tcp 127.0.0.1:1006 ESTAB", first.getProtocol() + " " + first.getHost() + ":" + first.getPort() + " " + first.getState());
        // bytes_sent is the request's URI length plus its Content-Length, and bytes_received is
        // the reply's length; both are above zero after a single request.
        assertTrue(first.getSentBytes() > 0 && first.getReceivedBytes() > 0);

        // Loopback and lines without the 16 counters don't count.
        Files.writeString(Device.file("/proc/net/dev").toPath(), "Inter-|   Receive |  Transmit\n"
            + "    lo: 5 0 0 0 0 0 0 0 5 0 0 0 0 0 0 0\n  rmnet0: 7 0 0\n wlan0: 100 1 0 0 0 0 0 0 200 1 0 0 0 0 0 0\n");
        // wlan0 gives 100 received plus 200 sent, 300, while lo and the three-number rmnet0 line
        // add nothing; the cast selects assertEquals(Object, Object), since runBlocking returns
        // the Long as an Object.
        assertEquals((Object) 300L, BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> vm.readTraffic(c)));
        // Without the file the command fails: no figure.
        Device.file("/proc/net/dev").delete();
        assertNull(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> vm.readTraffic(c)));
    }

    /** The socket parser's branches: IPv6 peer (tcp6), bytes estimated from segments, UDP without a port and short lines refused. */
    @Test
    public void socketLines() {
        ConnectionInfo v6 = AddressParser.parseSocket(new ParseRequest("ESTAB 1 2 [::ffff:10.0.0.2]:40000 [2001:DB8::1%wlan0]:443\n\t cubic segs_out:10 segs_in:2", "tcp"));
        // Expected figures: the peer's host loses its brackets and its %wlan0 scope and is
        // lowercased; the queues are 1 and 2; and with no byte counts on the line the bytes come
        // from segments times 1460, so 10 × 1460 = 14600 sent and 2 × 1460 = 2920 received.
        assertEquals("tcp6 2001:db8::1 443 1 2 14600 2920", v6.getProtocol() + " " + v6.getHost() + " " + v6.getPort() + " "
            + v6.getRecvQueue() + " " + v6.getSendQueue() + " " + v6.getSentBytes() + " " + v6.getReceivedBytes());
        // A UDP line whose peer is the wildcard *:* has no port to parse, so it yields null.
        assertNull(AddressParser.parseSocket(new ParseRequest("UNCONN 0 0 0.0.0.0:53 *:*", "udp")));
        // The line carries only one address, so it is refused with null.
        assertNull(AddressParser.parseSocket(new ParseRequest("ESTAB 0 0 1.2.3.4:5", "tcp")));
    }

    /** The counters count up to a new figure (ProgressAnimator kind 0) and drop to a lower one at once. */
    @Test
    public void countersCountUp() throws Exception {
        MutableLongState counter = SnapshotLongStateKt.mutableLongStateOf(0L);
        // runBlocking returns only after the animation has ended, so the assertion sees the final
        // value and not a step in between.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> new ProgressAnimator(0, counter, 25L).run(scope, c));
        assertEquals(25L, counter.getLongValue());
        // 3 is below the current 25, so the counter is expected to jump straight to it rather than
        // count.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> new ProgressAnimator(0, counter, 3L).run(scope, c));
        assertEquals(3L, counter.getLongValue());
    }
}
