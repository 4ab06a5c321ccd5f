/*
 * Calls AppSettingsViewModel's log readers directly, with no activity: the in-memory app log, the
 * daemon log file, and the listing and contents of program log files under the module's working
 * folder. The suspend readers run through runBlocking, and the second test feeds SwitchFunction
 * the tab-separated listing lines it turns into ProgramLogFileUi or null.
 */
package com.android.zdtd.service;

import static org.junit.Assert.assertEquals;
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
import unnamed.AppSettingsViewModel;
import unnamed.LogLine;
import unnamed.ProgramLogFileUi;
import unnamed.SwitchFunction;

/** The logs sheet's sources: the app's log, the daemon's log and the program log files, through the root shell. */
@RunWith(RobolectricTestRunner.class)
public class LogsTest {
    @Test
    public void appDaemonAndProgramLogs() throws Exception {
        AppSettingsViewModel vm = new AppSettingsViewModel(RuntimeEnvironment.getApplication());
        vm.addLogEntry("ERR", "boom");
        // Clearing leaves exactly one entry that records the clear, so the ERR entry added just
        // before is gone.
        vm.clearLogs();
        List<LogLine> app = vm.installFlow.getValue();
        assertEquals(1, app.size());
        assertEquals("Logs cleared", app.get(0).message);

        File module = Daemon.module();
        new File(module, "log").mkdirs();
        Files.writeString(new File(module, "log/daemon.log").toPath(), "12:00:00 daemon started\n");
        File programLog = new File(module, "working_folder/nfqws/log/run.log");
        programLog.getParentFile().mkdirs();
        Files.writeString(programLog.toPath(), "line one\nline two\n");

        // From Java a suspend function takes a Continuation as its last argument; the lambda's
        // second parameter is that Continuation, and runBlocking returns the function's result.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> vm.readDaemonLog(c));
        assertTrue(vm.state.getValue().getDaemonLog().contains("daemon started"));
        List<ProgramLogFileUi> files = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> vm.listProgramLogs(c));
        assertEquals(1, files.size());
        // The listing reports the device path under /data/adb/modules/ZDT-D although the file was
        // written below Daemon.module(), so that directory is what the reader treats as the
        // module.
        assertEquals("/data/adb/modules/ZDT-D/working_folder/nfqws/log/run.log", files.get(0).path);
        // 18 bytes: "line one" and "line two" are 8 each, plus two newlines.
        assertEquals(18L, files.get(0).sizeBytes);
        String text = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> vm.readProgramLog(files.get(0), c));
        // The returned text drops the file's final newline.
        assertEquals("line one\nline two", text);
        programLog.delete();
        programLog.getParentFile().delete();
        programLog.getParentFile().getParentFile().delete();
    }

    @Test
    public void programLogListingKeepsOnlyModuleFiles() {
        // A path outside the module, and a line with no path field at all, both give null.
        assertNull(new SwitchFunction(20).invoke("10\tx.log\t/data/local/tmp/x.log"));
        assertNull(new SwitchFunction(20).invoke("10\tx.log"));
        // A blank name falls back to the path's last segment, tor.log, and the negative size -5 is
        // reported as 0.
        ProgramLogFileUi blankName = (ProgramLogFileUi) new SwitchFunction(20).invoke("-5\t \t/data/adb/modules/ZDT-D/working_folder/tor/tor.log");
        assertEquals("tor.log", blankName.title);
        assertEquals(0L, blankName.sizeBytes);
    }
}
