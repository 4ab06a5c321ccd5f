package com.android.zdtd.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import device.Daemon;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;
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
import release.ReleaseServer;
import unnamed.AppSettingsViewModel;
import unnamed.CheckState;
import unnamed.NamedEntry;
import unnamed.ProgramDetails;

/** Program updates against the release server and daemon stand-ins: check, pick, install, refusal, stop and check. */
@RunWith(RobolectricTestRunner.class)
public class ProgramUpdatesTest {
    private final File api = new File(Daemon.module(), "api");
    private final File bin = new File(Daemon.module(), "bin");
    private Daemon daemon;
    private ReleaseServer server;

    @Before
    public void start() throws Exception {
        api.mkdirs();
        Files.writeString(new File(Daemon.module(), "module.prop").toPath(), "id=ZDT-D\n");
        Files.writeString(new File(api, "token").toPath(), "t0ken\n");
        Files.writeString(new File(api, "status.json").toPath(), "{\"running\":false}");
        for (File f : bin.listFiles() == null ? new File[0] : bin.listFiles()) f.delete();
        // zapret ships as an archive holding binaries/android-arm64/nfqws; mihomo as the plain binary.
        for (String tag : new String[] {"v71.3", "v71.4"}) {
            File src = new File(ReleaseServer.dir(), "src-" + tag + "/zapret-" + tag + "/binaries/android-arm64");
            src.mkdirs();
            Files.writeString(new File(src, "nfqws").toPath(), "#!/bin/sh\necho nfqws " + tag + "\n");
            File release = new File(ReleaseServer.dir(), "owner/zapret/" + tag);
            release.mkdirs();
            Process tar = new ProcessBuilder("tar", "-czf", new File(release, "zapret-" + tag + ".tar.gz").getPath(),
                "-C", new File(ReleaseServer.dir(), "src-" + tag).getPath(), "zapret-" + tag).inheritIO().start();
            assertEquals(0, tar.waitFor());
        }
        File mihomo = new File(ReleaseServer.dir(), "owner/mihomo/v1.19.0");
        mihomo.mkdirs();
        Files.writeString(new File(mihomo, "mihomo").toPath(), "mihomo binary");
        daemon = Daemon.start();
        server = ReleaseServer.start();
    }

    @After
    public void stop() {
        server.stop();
        daemon.stop();
    }

    private static void await(Function1<Continuation<? super kotlin.Unit>, Object> call) throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> call.invoke(c));
    }

    private static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    @Test
    public void checkPickAndInstallIntoTheModule() throws Exception {
        AppSettingsViewModel vm = new AppSettingsViewModel(RuntimeEnvironment.getApplication());
        await(vm::checkZapretUpdate);
        ProgramDetails zapret = vm.updateState.getValue().getZapret();
        assertEquals("", zapret.getStatusText());
        assertEquals(2, zapret.getReleases().size());
        NamedEntry newest = zapret.getReleases().get(0);
        assertEquals("v71.4", newest.getName());

        vm.updateInstalledVersion(newest.getName(), newest.getValue());
        until(() -> !vm.updateState.getValue().getZapret().getInstalling() && !vm.updateState.getValue().getUpdating()
            && vm.updateState.getValue().getZapret().getInstalledVersion().equals("v71.4"));
        assertEquals("#!/bin/sh\necho nfqws v71.4\n", Files.readString(new File(bin, "nfqws").toPath()));
        assertTrue(new File(bin, "nfqws").canExecute());
        await(vm::checkZapretUpdate);
        assertEquals("v71.4", vm.updateState.getValue().getZapret().getInstalledVersion());

        await(vm::checkMihomoUpdate);
        NamedEntry mihomo = vm.updateState.getValue().getMihomo().getReleases().get(0);
        vm.updateMihomo(mihomo.getName(), mihomo.getValue());
        until(() -> new File(bin, "mihomo.version").isFile());
        assertEquals("mihomo binary", Files.readString(new File(bin, "mihomo").toPath()));
    }

    @Test
    public void refusedWhileRunningUntilStopServiceAndCheck() throws Exception {
        Files.writeString(new File(api, "status.json").toPath(), "{\"running\":true}");
        AppSettingsViewModel vm = new AppSettingsViewModel(RuntimeEnvironment.getApplication());
        await(vm::checkMihomoUpdate);
        ProgramDetails mihomo = vm.updateState.getValue().getMihomo();
        assertEquals("Stop the service before updating programs", mihomo.getStatusText());
        assertTrue(mihomo.getReleases().isEmpty());
        // An install is refused too.
        vm.updateMihomo("v1.19.0", ReleaseServer.url() + "/owner/mihomo/releases/download/v1.19.0/mihomo");
        until(() -> vm.updateState.getValue().getMihomo().getSelected() != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertFalse(new File(bin, "mihomo").exists());

        await(vm::stopServiceAndCheck);
        assertEquals(CheckState.STOPPED, vm.status.getValue());
        assertFalse(vm.updateState.getValue().getInProgress());
        assertEquals(1, vm.updateState.getValue().getMihomo().getReleases().size());
        assertEquals(2, vm.updateState.getValue().getZapret().getReleases().size());
        assertEquals("", vm.updateState.getValue().getMihomo().getStatusText());
    }
}
