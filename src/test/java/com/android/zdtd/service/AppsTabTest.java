/*
 * Drives the AppsTab composable over a running Daemon whose module folder each test seeds with
 * programs, profiles and files. Tests check both what the screen shows and what the Daemon writes
 * to disk. Each test calls show to compose the tab in a new activity with a new
 * AppSettingsViewModel and a starting route. It then clicks and types through ComposeTree and
 * polls with waitFor until the screen or the files reach the expected state. Setup wipes and
 * rebuilds the working folder and starts the Daemon. Teardown closes the last shown activity and
 * stops the Daemon, so a test that stops it must restart it before ending.
 */
package com.android.zdtd.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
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
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.AppSettingsViewModel;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import static org.robolectric.Shadows.shadowOf;

/** The Apps tab over the daemon stand-in: the list, a program, its profiles. */
@RunWith(RobolectricTestRunner.class)
public class AppsTabTest {
    /**
     * The folder the Daemon serves programs from. Each program is a subfolder with its own
     * profiles folder.
     */
    private final File work = new File(Daemon.module(), "working_folder");
    private final File nfqws = new File(work, "nfqws");
    private Daemon daemon;
    private ActivityController<ComponentActivity> controller;
    /**
     * Static so that the static waitFor can dump the last shown screen and its view model state
     * when it times out.
     */
    private static ComponentActivity shown;
    private static AppSettingsViewModel vmShown;
    private AppSettingsViewModel vm;

    @Before
    public void setUp() throws Exception {
        // Reset before any activity is built in this test.
        ComposeTree.resetUiDispatcher();
        if (work.exists()) {
            try (Stream<java.nio.file.Path> walk = Files.walk(work.toPath())) {
                // Reverse path order visits children before their parents, so every folder is
                // already empty when it is deleted. File.delete leaves a non-empty folder in
                // place.
                walk.sorted(Comparator.reverseOrder()).map(java.nio.file.Path::toFile).forEach(File::delete);
            }
        }
        // Baseline for every test: one program with profile alpha switched on, a second program
        // folder with no profiles, the API token and module.prop.
        new File(nfqws, "profiles/alpha").mkdirs();
        Files.writeString(new File(nfqws, "profiles/alpha/enabled").toPath(), "1");
        new File(work, "tor").mkdirs();
        new File(Daemon.module(), "api").mkdirs();
        Files.writeString(new File(Daemon.module(), "api/token").toPath(), "t0ken");
        Files.writeString(new File(Daemon.module(), "module.prop").toPath(), "id=ZDT-D\n");
        daemon = Daemon.start();
    }

    @After
    public void tearDown() {
        // Every test calls show, so controller is set here; a test that closed it earlier has
        // shown another screen since.
        controller.close();
        daemon.stop();
    }

    private SnackbarHostState snack;

    /**
     * Each call replaces the controller, view model, snackbar host and static references; only the
     * latest ones are used afterwards.
     */
    private ComponentActivity show(AppsRoute route) {
        controller = Robolectric.buildActivity(ComponentActivity.class).setup();
        ComponentActivity activity = controller.get();
        vm = new AppSettingsViewModel(RuntimeEnvironment.getApplication());
        shown = activity;
        vmShown = vm;
        // The route lives in a state so the tab can navigate by writing to it. With structural
        // equality, writing an equal route changes nothing.
        MutableState<AppsRoute> state = SnapshotStateKt.mutableStateOf(route, SnapshotStateKt.structuralEqualityPolicy());
        snack = new SnackbarHostState();
        Function2<Composer, Integer, Unit> content = (composer, changed) -> {
            AppsScreensKt.AppsTab(vm, state, snack, composer, 0);
            return Unit.INSTANCE;
        };
        ComponentActivityKt.setContent(activity, null, (Function2) ComposableLambdaKt.composableLambdaInstance(1, true, content));
        return activity;
    }

    /**
     * Up to 400 rounds of settle plus 25 ms, about ten seconds, followed by one last settle before
     * the final check.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            ComposeTree.settle();
            Thread.sleep(25);
        }
        ComposeTree.settle();
        // On failure, the message holds the screen dump, the view model state and its log. It is
        // empty if nothing was shown yet.
        assertTrue(shown == null ? "" : ComposeTree.dump(shown) + vmShown.state.getValue() + vmShown.installFlow.getValue(), done.getAsBoolean());
    }

    /**
     * A missing or unreadable file reads as "", so waits on a file just keep polling until it
     * appears with the expected text.
     */
    private static String read(File file) {
        try {
            return Files.readString(file.toPath()).trim();
        } catch (IOException e) {
            return "";
        }
    }

    /**
     * A dialog is a separate window, so its texts are read from the latest dialog's decor view.
     */
    private static View dialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /**
     * One walk through the tab, as a user would go: the list, a program, its switches, a create
     * refused and done, a delete, then the list with the daemon down.
     */
    @Test
    public void appsTabWalk() throws Exception {
        ComponentActivity activity = show(AppsRoute.List.INSTANCE);
        // "nfqws" gets its display name from the client's table.
        waitFor(() -> ComposeTree.texts(activity).contains("Zapret"));
        // ProfileListContent: tor in the core section, nfqws among the programs with profiles.
        assertTrue(ComposeTree.texts(activity).toString(), ComposeTree.texts(activity).containsAll(java.util.List.of("Tor", "Core programs (1)", "Programs with profiles (1)", "Profiles: 1")));
        // Opens the program screen, which lists profile alpha.
        ComposeTree.click(activity, "Zapret");
        waitFor(() -> ComposeTree.texts(activity).contains("alpha"));

        // The program starts with no enabled file, and switching it on writes 1.
        ComposeTree.click(activity, "Program enabled");
        waitFor(() -> read(new File(nfqws, "enabled")).equals("1"));
        // Switches alpha off, so its enabled file goes from 1 to 0.
        ComposeTree.click(activity, "Profile enabled");
        // The daemon writes the file before the app logs its answer: wait for both.
        waitFor(() -> read(new File(nfqws, "profiles/alpha/enabled")).equals("0")
                && vm.installFlow.getValue().stream().anyMatch(line -> line.level.equals("OK") && line.message.equals("nfqws/alpha enabled=false (apply after stop/start)")));

        ComposeTree.click(activity, "Create");
        // Typing a name the program already has shows the warning at once, before any confirm.
        ComposeTree.type(dialog(), "Profile name", "alpha");
        assertTrue(ComposeTree.texts(dialog()).contains("This program already has a profile with this name"));
        // The confirm (ProxyScreenContent) refuses the taken name: the dialog stays open.
        ComposeTree.click(dialog(), "Create");
        ComposeTree.settle();
        assertTrue(ComposeTree.texts(dialog()).contains("Profile name"));
        // Retyping replaces the name, and a free name clears the warning.
        ComposeTree.type(dialog(), "Profile name", "gamma");
        assertFalse(ComposeTree.texts(dialog()).contains("This program already has a profile with this name"));
        ComposeTree.click(dialog(), "Create");
        waitFor(() -> ComposeTree.texts(activity).contains("gamma"));
        // A newly created profile starts switched off.
        assertEquals("0", read(new File(nfqws, "profiles/gamma/enabled")));

        ComposeTree.click(activity, "Delete profile");
        ComposeTree.click(dialog(), "Yes");
        // After Yes, alpha is gone from both the screen and the disk.
        waitFor(() -> !ComposeTree.texts(activity).contains("alpha"));
        assertFalse(new File(nfqws, "profiles/alpha").exists());
        // The outcome shows through SendStringCoroutine, after the messages before it.
        waitFor(() -> {
            androidx.compose.material3.SnackbarData shown = snack.getCurrentSnackbarData();
            // Earlier messages are dismissed one by one until Deleted becomes the current one.
            if (shown != null && !shown.getVisuals().getMessage().equals("Deleted")) shown.dismiss();
            return shown != null && shown.getVisuals().getMessage().equals("Deleted");
        });
        assertEquals("Deleted", snack.getCurrentSnackbarData().getVisuals().getMessage());

        // Stops the Daemon and shows the list again to check the offline message. The Daemon is
        // restarted so that tearDown can stop it.
        daemon.stop();
        controller.close();
        ComponentActivity offline = show(AppsRoute.List.INSTANCE);
        waitFor(() -> ComposeTree.texts(offline).contains("The service does not answer. Start it, then come back."));
        daemon = Daemon.start();
    }

    /**
     * Registers a package with the shadow PackageManager, so the picker lists it with this label
     * and these flags.
     */
    private static void install(String packageName, String label, int flags) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.flags = flags;
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    /**
     * The profile's app picker: the installed apps, an app another program uses, an app that moves
     * from another profile of the program after a confirmation, and the save in the stand-in's files.
     */
    @Test
    public void appPickerSavesAndMoves() throws Exception {
        install("org.example.browser", "Browser", 0);
        install("org.example.mail", "Mail", 0);
        // Chat carries FLAG_SYSTEM, so the installed apps include one system app.
        install("org.example.chat", "Chat", ApplicationInfo.FLAG_SYSTEM);
        File beta = new File(nfqws, "profiles/beta/apps/user");
        beta.getParentFile().mkdirs();
        // Profile beta of the same program holds Mail and a package that is not installed. Mail is
        // the app expected to move.
        Files.writeString(beta.toPath(), "org.example.mail\norg.example.other\n");
        File byedpi = new File(work, "byedpi/profiles/main/apps/user");
        byedpi.getParentFile().mkdirs();
        // A profile of another program holds Chat after a comment line. The "Used in" text checked
        // below shows it is still found.
        Files.writeString(byedpi.toPath(), "# mine\norg.example.chat\n");

        ComponentActivity activity = show(new AppsRoute.Profile("nfqws", "alpha"));
        waitFor(() -> ComposeTree.texts(activity).contains("No apps chosen"));
        ComposeTree.click(activity, "Choose apps");
        waitFor(() -> ComposeTree.texts(activity).containsAll(java.util.List.of("Selected (0)", "Browser", "System", "Used in: ByeDPI / main / user", "Will move from: beta / user")));

        // An app another program holds can't be chosen: its row takes no tap.
        org.junit.Assert.assertThrows(AssertionError.class, () -> ComposeTree.click(activity, "Chat"));
        ComposeTree.click(activity, "Browser");
        ComposeTree.click(activity, "Mail");
        waitFor(() -> ComposeTree.texts(activity).contains("Selected (2)"));
        ComposeTree.click(activity, "Save");
        // The move-conflict body: the notice over the list of moves.
        assertTrue(ComposeTree.texts(dialog()).containsAll(java.util.List.of("These apps are in another profile of this program. Saving moves them here.", "org.example.mail ← beta / user")));
        ComposeTree.click(dialog(), "Move");
        waitFor(() -> ComposeTree.texts(activity).containsAll(java.util.List.of("Choose apps", "2 selected")));
        // The saved list has one package per line. Mail has left beta, while the package that is
        // not installed stays there.
        assertEquals("org.example.browser\norg.example.mail", read(new File(nfqws, "profiles/alpha/apps/user")));
        assertEquals("org.example.other", read(beta));
    }

    /** A name that another DPI strategy program already has is refused (any case); other programs may reuse it. */
    @Test
    public void createRefusesNameOfAnotherExclusiveProgram() throws Exception {
        // byedpi gets an empty profiles folder so that its program screen opens.
        new File(work, "byedpi/profiles").mkdirs();
        ComponentActivity activity = show(new AppsRoute.Program("byedpi"));
        waitFor(() -> ComposeTree.texts(activity).contains("ByeDPI"));
        ComposeTree.click(activity, "Create");
        // The leading space and the capital A check that names are trimmed and compared without
        // case against alpha in the other program. The ERR log line names the clash.
        ComposeTree.type(dialog(), "Profile name", " Alpha");
        ComposeTree.click(dialog(), "Create");
        waitFor(() -> vm.installFlow.getValue().stream().anyMatch(line -> line.level.equals("ERR") && line.message.equals("byedpi: profile 'Alpha' already exists in nfqws")));
        // The refusal leaves no folder behind.
        assertFalse(new File(work, "byedpi/profiles/Alpha").exists());

        controller.close();
        new File(work, "wireproxy/profiles").mkdirs();
        // A program outside that exclusive group may reuse the name alpha, and its folder is
        // created.
        ComponentActivity other = show(new AppsRoute.Program("wireproxy"));
        waitFor(() -> ComposeTree.texts(other).contains("WireProxy"));
        ComposeTree.click(other, "Create");
        ComposeTree.type(dialog(), "Profile name", "alpha");
        ComposeTree.click(dialog(), "Create");
        waitFor(() -> new File(work, "wireproxy/profiles/alpha").isDirectory());
    }

    /** A core program's screen is its own block: dnscrypt lists its setting files, and has no Create. */
    @Test
    public void coreProgramScreenShowsItsOwnBlock() throws Exception {
        // A file in dnscrypt's setting folder, which the screen should list by name.
        File setting = new File(work, "dnscrypt/setting/blocked-names.txt");
        setting.getParentFile().mkdirs();
        Files.writeString(setting.toPath(), "ads.*\n");
        ComponentActivity activity = show(new AppsRoute.Program("dnscrypt"));
        waitFor(() -> ComposeTree.texts(activity).containsAll(java.util.List.of("Program enabled", "Setting files", "blocked-names.txt")));
        // A core program's screen has no Create button.
        assertFalse(ComposeTree.texts(activity).contains("Create"));
    }

    /** A new myvpn profile gets the program's defaults with a tun name no other profile has, then opens. */
    @Test
    public void createWritesProgramDefaults() throws Exception {
        new File(work, "myvpn/profiles/one").mkdirs();
        // The existing profile already uses tun9, so the new profile has to get a different tun
        // name.
        Files.writeString(new File(work, "myvpn/profiles/one/setting.json").toPath(), "{\"tun\":\"tun9\"}");
        ComponentActivity activity = show(new AppsRoute.Program("myvpn"));
        waitFor(() -> ComposeTree.texts(activity).contains("one"));
        ComposeTree.click(activity, "Create");
        ComposeTree.type(dialog(), "Profile name", "two");
        ComposeTree.click(dialog(), "Create");
        File setting = new File(work, "myvpn/profiles/two/setting.json");
        waitFor(() -> setting.isFile() && ComposeTree.texts(activity).contains("myvpn / two"));
        org.json.JSONObject json = new org.json.JSONObject(read(setting));
        // The new profile gets tun10, not tun9, which profile one holds.
        assertEquals("tun10", json.getString("tun"));
        // The dns and cidr_mode values are the program's defaults as written into the new file.
        assertEquals("[\"1.1.1.1\",\"1.0.0.1\"]", json.getJSONArray("dns").toString());
        assertEquals("auto", json.getString("cidr_mode"));
    }
}
