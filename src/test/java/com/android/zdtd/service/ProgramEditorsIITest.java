package com.android.zdtd.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import com.android.zdtd.service.ui.AppsRoute;
import com.android.zdtd.service.ui.AppsScreensKt;
import device.Daemon;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Comparator;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import unnamed.AppSettingsViewModel;

/** Issue 13's profile editors, each opened through the Apps routes over the daemon stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ProgramEditorsIITest {
    private final File work = new File(Daemon.module(), "working_folder");
    private Daemon daemon;
    private ActivityController<ComponentActivity> controller;
    private ComponentActivity shown;

    @Before
    public void setUp() throws Exception {
        ComposeTree.resetUiDispatcher();
        if (work.exists()) {
            try (Stream<java.nio.file.Path> walk = Files.walk(work.toPath())) {
                walk.sorted(Comparator.reverseOrder()).map(java.nio.file.Path::toFile).forEach(File::delete);
            }
        }
        new File(Daemon.module(), "api").mkdirs();
        Files.writeString(new File(Daemon.module(), "api/token").toPath(), "t0ken");
        Files.writeString(new File(Daemon.module(), "module.prop").toPath(), "id=ZDT-D\n");
        daemon = Daemon.start();
    }

    @After
    public void tearDown() throws Exception {
        if (controller != null) controller.close();
        daemon.stop();
        // No dispatch of these screens' coroutines stays queued for the next test class.
        ComposeTree.resetUiDispatcher();
    }

    private File profile(String program, String name, boolean enabled) throws IOException {
        File dir = new File(work, program + "/profiles/" + name);
        dir.mkdirs();
        Files.writeString(new File(work, program + "/enabled").toPath(), "1");
        Files.writeString(new File(dir, "enabled").toPath(), enabled ? "1" : "0");
        return dir;
    }

    private ComponentActivity show(String program, String name) {
        if (controller != null) controller.close();
        controller = Robolectric.buildActivity(ComponentActivity.class).setup();
        ComponentActivity activity = controller.get();
        AppSettingsViewModel vm = new AppSettingsViewModel(RuntimeEnvironment.getApplication());
        MutableState<AppsRoute> route = SnapshotStateKt.mutableStateOf(new AppsRoute.Profile(program, name), SnapshotStateKt.structuralEqualityPolicy());
        SnackbarHostState snack = new SnackbarHostState();
        Function2<Composer, Integer, Unit> content = (composer, changed) -> {
            AppsScreensKt.AppsTab(vm, route, snack, composer, 0);
            return Unit.INSTANCE;
        };
        ComponentActivityKt.setContent(activity, null, (Function2) ComposableLambdaKt.composableLambdaInstance(1, true, content));
        shown = activity;
        return activity;
    }

    private void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            ComposeTree.settle();
            Thread.sleep(25);
        }
        ComposeTree.settle();
        assertTrue(ComposeTree.dump(shown), done.getAsBoolean());
    }

    private static JSONObject json(File file) {
        try {
            return new JSONObject(Files.readString(file.toPath()));
        } catch (Exception e) {
            return new JSONObject();
        }
    }

    /**
     * myproxy: the screen loads the ports the stand-in holds, shows the link of an enabled profile
     * with apps, saves an edited port and reads it back on reopening; a web port equal to the
     * proxy port is refused (nothing written).
     */
    @Test
    public void myProxyPortsLoadSaveAndRefuse() throws Exception {
        File dir = profile("myproxy", "p1", true);
        Files.writeString(new File(dir, "setting.json").toPath(), "{\"t2s_port\":1090,\"t2s_web_port\":8090}");
        new File(dir, "apps").mkdirs();
        Files.writeString(new File(dir, "apps/user").toPath(), "com.example.app\n");
        ComponentActivity activity = show("myproxy", "p1");
        waitFor(() -> ComposeTree.texts(activity).contains("http://127.0.0.1:8090/"));

        ComposeTree.type(activity.getWindow().getDecorView(), "Web panel port", "8091");
        waitFor(() -> json(new File(dir, "setting.json")).optInt("t2s_web_port") == 8091);
        assertEquals(1090, json(new File(dir, "setting.json")).optInt("t2s_port"));

        ComposeTree.type(activity.getWindow().getDecorView(), "Web panel port", "1090");
        for (int i = 0; i < 60; i++) {
            ComposeTree.settle();
            Thread.sleep(25);
        }
        assertEquals(8091, json(new File(dir, "setting.json")).optInt("t2s_web_port"));

        ComponentActivity reopened = show("myproxy", "p1");
        waitFor(() -> ComposeTree.texts(reopened).contains("http://127.0.0.1:8091/"));
    }

    /**
     * myproxy upstream (ConfigSyncCoroutine case 2): a stored priority chain is normalised and
     * saved back once loaded; a user without a password is refused and nothing is written.
     */
    @Test
    public void myProxyUpstreamNormalisedAndUnpairedCredentialsRefused() throws Exception {
        File dir = profile("myproxy", "up", false);
        String stored = "{\"host\":\" up.example \",\"port\":[1081,1080],\"backend_mode\":\"priority\","
                + "\"backend_priority\":\"1080 ; 1081\",\"user\":\"u\",\"pass\":\"p\"}";
        Files.writeString(new File(dir, "proxy.json").toPath(), stored);
        show("myproxy", "up");
        waitFor(() -> json(new File(dir, "proxy.json")).optString("backend_priority").equals("1080;1081"));
        JSONObject saved = json(new File(dir, "proxy.json"));
        assertEquals("up.example", saved.getString("host"));
        assertEquals("1081,1080", saved.getString("port"));

        File lone = profile("myproxy", "lone", false);
        String unpaired = stored.replace("\"pass\":\"p\"", "\"pass\":\"\"");
        Files.writeString(new File(lone, "proxy.json").toPath(), unpaired);
        show("myproxy", "lone");
        for (int i = 0; i < 80; i++) {
            ComposeTree.settle();
            Thread.sleep(25);
        }
        assertEquals(unpaired, Files.readString(new File(lone, "proxy.json").toPath()));
    }

    /**
     * myprogram: the screen loads the setting and the command (saved back normalised to one line),
     * saves an edited t2s port, refuses a web port equal to it (nothing written), takes a binary
     * through the document picker into {base}/bin and deletes it.
     */
    @Test
    public void myProgramSettingsCommandAndBinaries() throws Exception {
        File dir = profile("myprogram", "m1", true);
        Files.writeString(new File(dir, "setting.json").toPath(), "{\"route_mode\":\"t2s\",\"t2s_port\":1090,\"t2s_web_port\":8090}");
        Files.writeString(new File(dir, "command").toPath(), "prog\n   --listen   1090\n\n");
        ComponentActivity activity = show("myprogram", "m1");
        waitFor(() -> readText(new File(dir, "command")).equals("prog --listen 1090"));

        android.view.View decor = activity.getWindow().getDecorView();
        ComposeTree.type(decor, "Proxy port (t2s)", "1091");
        waitFor(() -> json(new File(dir, "setting.json")).optInt("t2s_port") == 1091);
        ComposeTree.type(decor, "Program web panel port", "1091");
        for (int i = 0; i < 60; i++) {
            ComposeTree.settle();
            Thread.sleep(25);
        }
        assertEquals(8090, json(new File(dir, "setting.json")).optInt("t2s_web_port"));

        ComposeTree.click(activity, "Upload binary");
        waitFor(() -> org.robolectric.Shadows.shadowOf(activity).peekNextStartedActivityForResult() != null);
        android.content.Intent picker = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
        File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "tool");
        Files.writeString(picked.toPath(), "ELF");
        org.robolectric.Shadows.shadowOf(activity).receiveResult(picker, android.app.Activity.RESULT_OK,
                new android.content.Intent().setData(android.net.Uri.fromFile(picked)));
        waitFor(() -> ComposeTree.texts(activity).contains("Delete file.bin"));
        assertEquals("ELF", readText(new File(dir, "bin/file.bin")));
        ComposeTree.click(activity, "Delete file.bin");
        waitFor(() -> !new File(dir, "bin/file.bin").exists());
    }

    private static String readText(File file) {
        try {
            return Files.readString(file.toPath());
        } catch (IOException e) {
            return "";
        }
    }
}
