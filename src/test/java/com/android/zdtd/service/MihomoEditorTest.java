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
import org.robolectric.shadows.ShadowDialog;
import unnamed.AppSettingsViewModel;

/** Mihomo's profile editors (issue 13), opened through the Apps routes over the daemon stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MihomoEditorTest {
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

    private ComponentActivity show(AppsRoute start) {
        if (controller != null) controller.close();
        controller = Robolectric.buildActivity(ComponentActivity.class).setup();
        ComponentActivity activity = controller.get();
        AppSettingsViewModel vm = new AppSettingsViewModel(RuntimeEnvironment.getApplication());
        MutableState<AppsRoute> route = SnapshotStateKt.mutableStateOf(start, SnapshotStateKt.structuralEqualityPolicy());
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

    /** The text of the field labelled {@code label} (its EditableText); "" when none shows. */
    private static String field(ComponentActivity activity, String label) {
        StringBuilder out = new StringBuilder();
        ComposeTree.visit(activity.getWindow().getDecorView(), n -> {
            androidx.compose.ui.text.AnnotatedString text = androidx.compose.ui.semantics.SemanticsConfigurationKt.getOrNull(
                    n.getConfig(), androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getEditableText());
            if (text != null && out.length() == 0 && String.valueOf(androidx.compose.ui.semantics.SemanticsConfigurationKt.getOrNull(
                    n.getConfig(), androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getText())).contains(label)) out.append(text.getText());
        });
        return out.toString();
    }

    /**
     * General settings (MihomoSettingsLoader, MihomoSettingsForm, SaveSettingsJob variant 0): a new
     * profile gets the defaults (the next free tun from tun4, mixed port 17890 or the next free, a
     * generated YAML); an edited port is saved and read back on reopening; a port out of range shows
     * the form's message and another profile's port is refused, nothing written.
     */
    @Test
    public void generalSettingsDefaultsSaveAndRefuse() throws Exception {
        File other = profile("mihomo", "m0", false);
        Files.writeString(new File(other, "setting.json").toPath(), "{\"tun\":\"tun4\",\"mixed_port\":17890}");
        Files.writeString(new File(other, "config.txt").toPath(), "external-controller: 127.0.0.1:9090\n");
        ComponentActivity activity = show(new AppsRoute.Program("mihomo"));
        waitFor(() -> ComposeTree.texts(activity).contains("m0"));
        ComposeTree.click(activity, "Create");
        ComposeTree.type(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Profile name", "m1");
        ComposeTree.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Create");
        File dir = new File(work, "mihomo/profiles/m1");
        waitFor(() -> new File(dir, "config.txt").isFile() && json(new File(dir, "setting.json")).has("log_level"));
        ComponentActivity opened = show(new AppsRoute.Profile("mihomo", "m1"));
        waitFor(() -> field(opened, "Mixed port").equals("17891"));
        JSONObject created = json(new File(dir, "setting.json"));
        assertEquals("tun5", created.getString("tun"));
        assertEquals("info", created.getString("log_level"));
        assertTrue(Files.readString(new File(dir, "config.txt").toPath()).contains("external-controller: 127.0.0.1:9091"));

        ComposeTree.type(opened.getWindow().getDecorView(), "Mixed port", "17892");
        waitFor(() -> json(new File(dir, "setting.json")).optInt("mixed_port") == 17892);
        ComposeTree.type(opened.getWindow().getDecorView(), "Mixed port", "70000");
        waitFor(() -> ComposeTree.texts(opened).contains("The mixed port must be 1 to 65535"));
        ComposeTree.type(opened.getWindow().getDecorView(), "Mixed port", "17890");
        waitFor(() -> ComposeTree.texts(opened).contains("This port is used by another profile"));
        for (int i = 0; i < 80; i++) {
            ComposeTree.settle();
            Thread.sleep(25);
        }
        assertEquals(17892, json(new File(dir, "setting.json")).optInt("mixed_port"));

        ComponentActivity reopened = show(new AppsRoute.Profile("mihomo", "m1"));
        waitFor(() -> field(reopened, "Mixed port").equals("17892") && field(reopened, "TUN name").equals("tun5"));
    }

    /**
     * The raw YAML (MihomoYamlContent, ConfigActionHandler): a config holding a key the daemon
     * manages offers "Fix and save", which saves it without that key; an edit is saved with Save and
     * read back on reopening.
     */
    @Test
    public void yamlFixAndSave() throws Exception {
        File dir = profile("mihomo", "y1", false);
        Files.writeString(new File(dir, "setting.json").toPath(), "{\"tun\":\"tun4\",\"mixed_port\":17890}");
        Files.writeString(new File(dir, "config.txt").toPath(), "mixed-port: 7890\nmode: rule\nproxies: []\n");
        ComponentActivity activity = show(new AppsRoute.Profile("mihomo", "y1"));
        waitFor(() -> field(activity, "config.yaml").startsWith("mixed-port: 7890"));
        ComposeTree.click(activity, "Fix and save");
        waitFor(() -> read(new File(dir, "config.txt")).equals("mode: rule\nproxies: []\n") && field(activity, "config.yaml").startsWith("mode: rule"));

        ComposeTree.type(activity.getWindow().getDecorView(), "config.yaml", "mode: global\r\nproxies: []  \n\n");
        waitFor(() -> field(activity, "config.yaml").startsWith("mode: global"));
        ComposeTree.click(activity, "Save");
        waitFor(() -> read(new File(dir, "config.txt")).equals("mode: global\nproxies: []\n"));

        ComponentActivity reopened = show(new AppsRoute.Profile("mihomo", "y1"));
        waitFor(() -> field(reopened, "config.yaml").equals("mode: global\nproxies: []\n"));
    }

    private static String read(File file) {
        try {
            return Files.readString(file.toPath());
        } catch (IOException e) {
            return "";
        }
    }
}
