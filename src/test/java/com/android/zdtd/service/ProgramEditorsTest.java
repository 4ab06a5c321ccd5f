/*
 * Drives the Apps tab's program and profile editors end to end under Robolectric. Each test writes
 * one program's files under working_folder, composes AppsTab on a fresh ComponentActivity for one
 * AppsRoute, and types and clicks through ComposeTree. It then polls with waitFor until the files
 * on disk and the texts on screen agree. setUp wipes working_folder and rewrites the api token,
 * module.prop and status.json before every test, so no test sees another's files. Because show
 * replaces activity, controller and snack, closing controller and calling show again proves that
 * an edit was read back from disk rather than kept in memory.
 */
package com.android.zdtd.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.material3.SnackbarData;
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
import org.robolectric.android.controller.ActivityController;
import unnamed.AppSettingsViewModel;

/** The program editors over the daemon stand-in, reached through the Apps routes. */
@RunWith(RobolectricTestRunner.class)
public class ProgramEditorsTest {
    /**
     * Root for every program folder the tests write; setUp deletes it wholesale, so nothing
     * written here outlives one test.
     */
    private final File work = new File(Daemon.module(), "working_folder");
    /**
     * Null until the first show, which starts it once; a second show in the same test reuses the
     * running daemon.
     */
    private Daemon daemon;
    private ActivityController<ComponentActivity> controller;
    private ComponentActivity activity;
    /**
     * Replaced by each show, so snackText always reads the host of the screen shown last.
     */
    private SnackbarHostState snack;

    @Before
    public void setUp() throws Exception {
        // Runs before anything is composed, so no test inherits a dispatcher state left by an
        // earlier one.
        ComposeTree.resetUiDispatcher();
        if (work.exists()) {
            // The walk is sorted in reverse so children come before their folders; File.delete
            // does not remove a non-empty directory, and forward order would leave folders behind.
            try (Stream<java.nio.file.Path> walk = Files.walk(work.toPath())) {
                walk.sorted(Comparator.reverseOrder()).map(java.nio.file.Path::toFile).forEach(File::delete);
            }
        }
        // The api folder has to exist first, because Files.writeString does not create parent
        // directories.
        new File(Daemon.module(), "api").mkdirs();
        Files.writeString(new File(Daemon.module(), "api/token").toPath(), "t0ken");
        Files.writeString(new File(Daemon.module(), "module.prop").toPath(), "id=ZDT-D\n");
        Files.writeString(new File(Daemon.module(), "api/status.json").toPath(), "{\"running\":true}");
    }

    @After
    public void tearDown() {
        // Both may be null when a test fails before its first show.
        if (controller != null) controller.close();
        if (daemon != null) daemon.stop();
    }

    /**
     * Creates the parent chain first, since tests write deep paths such as
     * profiles/alpha/setting.json into a freshly wiped tree.
     */
    private static void write(File file, String text) throws IOException {
        file.getParentFile().mkdirs();
        Files.writeString(file.toPath(), text);
    }

    /**
     * Trims, so a file saved with a trailing newline matches text without one; a missing or
     * unreadable file reads as "", which keeps a polled condition false instead of throwing.
     */
    private static String read(File file) {
        try {
            return Files.readString(file.toPath()).trim();
        } catch (IOException e) {
            return "";
        }
    }

    /**
     * Starts the daemon on first use, builds a new activity and view model, and composes AppsTab
     * with route as the only route state; lookups on activity or snack are valid only after this.
     */
    private void show(AppsRoute route) throws IOException {
        if (daemon == null) daemon = Daemon.start();
        controller = Robolectric.buildActivity(ComponentActivity.class).setup();
        activity = controller.get();
        AppSettingsViewModel vm = new AppSettingsViewModel(RuntimeEnvironment.getApplication());
        // AppsTab receives the route as mutable state, so navigation inside the tab can change it
        // without a new show.
        MutableState<AppsRoute> state = SnapshotStateKt.mutableStateOf(route, SnapshotStateKt.structuralEqualityPolicy());
        snack = new SnackbarHostState();
        // The lambda ignores changed and always passes 0 to AppsTab.
        Function2<Composer, Integer, Unit> content = (composer, changed) -> {
            AppsScreensKt.AppsTab(vm, state, snack, composer, 0);
            return Unit.INSTANCE;
        };
        // composableLambdaInstance wraps the Java lambda as a tracked composable under key 1; the
        // raw Function2 cast is needed because setContent takes a Kotlin function type with its
        // own generic signature.
        ComponentActivityKt.setContent(activity, null, (Function2) ComposableLambdaKt.composableLambdaInstance(1, true, content));
    }

    /**
     * Polls up to 400 times at 25 ms, about ten seconds, settling the tree before each sleep; one
     * last settle precedes the assert, and a dump of the tree is its failure message.
     */
    private void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            ComposeTree.settle();
            Thread.sleep(25);
        }
        ComposeTree.settle();
        assertTrue(ComposeTree.dump(activity), done.getAsBoolean());
    }

    /**
     * Yields "" when no snackbar is up, so startsWith and equals checks on it stay false rather
     * than failing on null.
     */
    private String snackText() {
        SnackbarData data = snack.getCurrentSnackbarData();
        return data == null ? "" : data.getVisuals().getMessage();
    }

    /**
     * A running wireproxy profile's panel opens LocalWebPanelActivity on its page; a profile that
     * is switched off has no panel, and the button says so. A recreated panel loads its page again.
     */
    @Test
    public void webPanel() throws Exception {
        // Alpha is enabled with web port 18391, beta disabled with 18392, so the same button gets
        // both outcomes.
        File wireproxy = new File(work, "wireproxy");
        write(new File(wireproxy, "enabled"), "1");
        write(new File(wireproxy, "profiles/alpha/enabled"), "1");
        write(new File(wireproxy, "profiles/alpha/setting.json"), "{\"t2s_web_port\":18391}");
        write(new File(wireproxy, "profiles/beta/enabled"), "0");
        write(new File(wireproxy, "profiles/beta/setting.json"), "{\"t2s_web_port\":18392}");
        show(new AppsRoute.Profile("wireproxy", "alpha"));
        waitFor(() -> ComposeTree.texts(activity).contains("Open web panel"));
        Thread.sleep(300);
        ComposeTree.settle();
        ComposeTree.click(activity, "Open web panel");
        // peek leaves the intent queued; getNextStartedActivity on the next line then takes it
        // out.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(LocalWebPanelActivity.class.getName(), intent.getComponent().getClassName());
        // The scope key joins the kind, program and profile with slashes: profile/wireproxy/alpha.
        assertEquals("profile/wireproxy/alpha", intent.getStringExtra(LocalWebPanelActivity.EXTRA_SCOPE_KEY));
        try (ActivityController<LocalWebPanelActivity> panel = Robolectric.buildActivity(LocalWebPanelActivity.class, intent).setup()) {
            android.view.ViewGroup content = panel.get().findViewById(android.R.id.content);
            assertEquals("http://127.0.0.1:18391/", shadowOf((WebView) content.getChildAt(0)).getLastLoadedUrl());
            // Recreated (a rotation), the panel loads its page again.
            panel.recreate();
            // After recreate, panel.get() returns the new instance, so the content frame has to be
            // looked up again.
            content = panel.get().findViewById(android.R.id.content);
            assertEquals("http://127.0.0.1:18391/", shadowOf((WebView) content.getChildAt(0)).getLastLoadedUrl());
        }

        // The first screen is closed before the second show, so only beta's screen receives the
        // clicks below.
        controller.close();
        show(new AppsRoute.Profile("wireproxy", "beta"));
        waitFor(() -> ComposeTree.texts(activity).contains("Open web panel"));
        Thread.sleep(300);
        ComposeTree.settle();
        ComposeTree.click(activity, "Open web panel");
        waitFor(() -> snackText().startsWith("The web panel is not available"));
        // Peek returning null proves the refused click started nothing.
        assertEquals(null, shadowOf(activity).peekNextStartedActivity());
        // The profile's switch (AppToggleAction, wireproxy's case) turns it on.
        ComposeTree.click(activity, "Profile enabled");
        // The switch writes beta's enabled file from "0" to "1"; read's trim lets it match without
        // a newline.
        waitFor(() -> read(new File(wireproxy, "profiles/beta/enabled")).equals("1"));
    }

    /**
     * Tor: the program screen loads the daemon's ports (an absent one shows its free default) and
     * the torrc's SOCKS port; a port edit is saved 700 ms later and read back on reopening; a port
     * out of range is refused; the torrc is saved and the SOCKS port follows it.
     */
    @Test
    public void tor() throws Exception {
        File tor = new File(work, "tor");
        write(new File(tor, "enabled"), "1");
        // The torrc's SocksPort is shown as ": 9060", and setting.json supplies t2s_port 12400.
        write(new File(tor, "torrc"), "SocksPort 127.0.0.1:9060\n");
        write(new File(tor, "setting.json"), "{\"t2s_port\":12400}");
        show(new AppsRoute.Program("tor"));
        waitFor(() -> ComposeTree.texts(activity).contains(": 9060") && "12400".equals(fieldShown("t2s port")));

        View decor = activity.getWindow().getDecorView();
        // No Save is clicked; the field saves on its own after the delay, which waitFor's ten
        // seconds cover.
        ComposeTree.type(decor, "t2s web port", "8123");
        waitFor(() -> read(new File(tor, "setting.json")).contains("\"t2s_web_port\":8123"));
        // The save only adds t2s_web_port; t2s_port is still 12400 in the same file.
        assertTrue(read(new File(tor, "setting.json")).contains("\"t2s_port\":12400"));

        // 70000 is above 65535, so the field shows the range message and nothing is written.
        ComposeTree.type(decor, "t2s port", "70000");
        waitFor(() -> ComposeTree.texts(activity).contains("A port is a number from 1 to 65535"));
        // The 900 ms wait is longer than the 700 ms save delay, so a save that should not happen
        // would already show in the file.
        Thread.sleep(900);
        ComposeTree.settle();
        assertTrue(read(new File(tor, "setting.json")).contains("\"t2s_port\":12400"));

        // The torrc is saved only on the Save click, and the displayed SOCKS port then changes
        // from 9060 to 9070.
        ComposeTree.type(decor, "torrc", "SocksPort 9070\n");
        ComposeTree.click(activity, "Save");
        waitFor(() -> read(new File(tor, "torrc")).equals("SocksPort 9070") && ComposeTree.texts(activity).contains(": 9070"));

        controller.close();
        // A fresh screen proves that both the torrc and t2s_web_port 8123 were read back from
        // disk.
        show(new AppsRoute.Program("tor"));
        waitFor(() -> ComposeTree.texts(activity).contains(": 9070") && "8123".equals(fieldShown("t2s web port")));
    }

    /**
     * Tor's bridges (the torrc's Bridge lines): one is created (a line without host:port refused
     * first), one edited, one deleted after the question; the bridge bot link opens with
     * ACTION_VIEW, and when nothing can open it the screen says so.
     */
    @Test
    public void torBridges() throws Exception {
        File torrc = new File(work, "tor/torrc");
        write(new File(work, "tor/enabled"), "1");
        // One Bridge line follows the SocksPort line; the list shows it without its "Bridge "
        // keyword.
        write(torrc, "SocksPort 9060\nBridge obfs4 1.2.3.4:443 FP1\n");
        show(new AppsRoute.Program("tor"));
        waitFor(() -> ComposeTree.texts(activity).contains("obfs4 1.2.3.4:443 FP1"));

        ComposeTree.click(activity, "Create bridges");
        // The dialog refuses the line while it is typed, before Save, because it has no host:port.
        ComposeTree.type(dialog(), "Bridge line", "not a bridge");
        assertTrue(ComposeTree.texts(dialog()).contains("A line names no host:port"));
        ComposeTree.type(dialog(), "Bridge line", "Bridge 5.6.7.8:9001 FP2");
        ComposeTree.click(dialog(), "Save");
        // The new bridge is appended after the existing lines, whose order is kept.
        waitFor(() -> read(torrc).equals("SocksPort 9060\nBridge obfs4 1.2.3.4:443 FP1\nBridge 5.6.7.8:9001 FP2")
                && ComposeTree.texts(activity).contains("5.6.7.8:9001 FP2"));

        ComposeTree.click(activity, "Edit");
        ComposeTree.type(dialog(), "Bridge line", "obfs4 1.2.3.4:444 FP1");
        ComposeTree.click(dialog(), "Save");
        waitFor(() -> read(torrc).equals("SocksPort 9060\nBridge obfs4 1.2.3.4:444 FP1\nBridge 5.6.7.8:9001 FP2")
                && ComposeTree.texts(activity).contains("obfs4 1.2.3.4:444 FP1"));

        // The first Delete asks a question in a dialog; only that dialog's Delete removes the
        // line, and the other lines stay.
        ComposeTree.click(activity, "Delete");
        ComposeTree.click(dialog(), "Delete");
        waitFor(() -> read(torrc).equals("SocksPort 9060\nBridge 5.6.7.8:9001 FP2")
                && !ComposeTree.texts(activity).contains("obfs4 1.2.3.4:444 FP1"));

        // The link goes out as an ACTION_VIEW intent with the URL as its data string.
        ComposeTree.click(activity, "Open bridge bot");
        Intent bot = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, bot.getAction());
        assertEquals("https://t.me/GetBridgesBot", bot.getDataString());
        // With this check on, Robolectric resolves intents against installed activities, so
        // nothing can handle the link and the second click has to report it.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ComposeTree.click(activity, "Open bridge bot");
        // The saves' messages stand in the queue before it: each is dismissed until it shows.
        waitFor(() -> {
            // Queued save messages are dismissed one by one until the "No app" message becomes the
            // current one.
            if (snack.getCurrentSnackbarData() != null && !snackText().startsWith("No app")) snack.getCurrentSnackbarData().dismiss();
            return snackText().equals("No app can open the bridge bot link");
        });
    }

    /**
     * Looks up the newest dialog on each call, so a test gets the dialog currently on screen
     * rather than one it closed.
     */
    private static View dialog() {
        return org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /**
     * WireProxy: the profile's ports and servers load; a port edit is saved; a config that binds
     * SOCKS5 off 127.0.0.1 is refused, a good one saved; the server's switch is posted (ServerActionJob kind 2); a server is
     * added and one deleted after the question (cancelled once; ServerActionJob kind 1 reads the list
     * again); the edits read back on reopening.
     */
    @Test
    public void wireproxy() throws Exception {
        File profile = new File(work, "wireproxy/profiles/alpha");
        write(new File(work, "wireproxy/enabled"), "1");
        write(new File(profile, "enabled"), "1");
        write(new File(profile, "setting.json"), "{\"t2s_port\":1100,\"t2s_web_port\":1101}");
        write(new File(profile, "servers/s1/config"), "[Socks5]\nBindAddress = 127.0.0.1:1167\n");
        show(new AppsRoute.Profile("wireproxy", "alpha"));
        waitFor(() -> ComposeTree.texts(activity).contains("SOCKS5 127.0.0.1:1167") && "1100".equals(fieldShown("t2s port")));

        View decor = activity.getWindow().getDecorView();
        ComposeTree.type(decor, "t2s port", "1150");
        waitFor(() -> read(new File(profile, "setting.json")).contains("\"t2s_port\":1150"));

        ComposeTree.click(activity, "Edit");
        ComposeTree.type(decor, "WireGuard config", "[Socks5]\nBindAddress = 0.0.0.0:1167\n");
        ComposeTree.click(activity, "Save");
        waitFor(() -> snackText().equals("The SOCKS5 BindAddress must be 127.0.0.1"));
        ComposeTree.type(decor, "WireGuard config", "[Socks5]\nBindAddress = 127.0.0.1:1300\n");
        ComposeTree.click(activity, "Save");
        // The good config is written as typed; read's trim removes the trailing newline for the
        // comparison.
        waitFor(() -> read(new File(profile, "servers/s1/config")).equals("[Socks5]\nBindAddress = 127.0.0.1:1300"));
        // An HTTP section's own BindAddress, written first, is not the SOCKS5 bind.
        String withHttp = "[http]\nBindAddress = 0.0.0.0:8080\n\n[Socks5]\nBindAddress = 127.0.0.1:1301";
        ComposeTree.type(decor, "WireGuard config", withHttp);
        ComposeTree.click(activity, "Save");
        waitFor(() -> read(new File(profile, "servers/s1/config")).equals(withHttp));
        // Every node that has a toggle state and no text is clicked; here that is only the server
        // card's switch.
        ComposeTree.visit(decor, n -> { // the card's switch (no text of its own)
            androidx.compose.ui.semantics.SemanticsConfiguration c = n.getConfig();
            if (androidx.compose.ui.semantics.SemanticsConfigurationKt.getOrNull(c, androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getToggleableState()) != null
                    && androidx.compose.ui.semantics.SemanticsConfigurationKt.getOrNull(c, androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getText()) == null)
                c.get(androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        });
        // Turning the switch off writes "enabled":false into that server's own setting.json.
        waitFor(() -> read(new File(profile, "servers/s1/setting.json")).contains("\"enabled\":false"));

        // The name typed into the optional field becomes the new server's name, s2.
        ComposeTree.type(decor, "Server name (optional)", "s2");
        ComposeTree.click(activity, "Add server");
        waitFor(() -> ComposeTree.texts(activity).contains("s2"));
        // The first Delete is cancelled to show nothing is lost; the second is confirmed in a
        // dialog titled "Delete server".
        ComposeTree.click(activity, "Delete");
        ComposeTree.click(dialog(), "Cancel");
        ComposeTree.click(activity, "Delete");
        assertTrue(ComposeTree.texts(dialog()).contains("Delete server"));
        ComposeTree.click(dialog(), "Delete");
        // The deleted server is s1, the first card's; its folder goes first, then its row.
        waitFor(() -> !new File(profile, "servers/s1").exists());
        waitFor(() -> !ComposeTree.texts(activity).contains("s1"));

        controller.close();
        show(new AppsRoute.Profile("wireproxy", "alpha"));
        // s2 was created with no config, so after reopening its card shows "No SOCKS5 bind", and
        // t2s port reads 1150 from disk.
        waitFor(() -> ComposeTree.texts(activity).contains("s2") && ComposeTree.texts(activity).contains("No SOCKS5 bind") && "1150".equals(fieldShown("t2s port")));
    }

    /**
     * sing-box: the mode is loaded, a profile's port changed in the program setting, the mode
     * switched and read back, the transparent profile chosen (each saved by the debounced
     * SingBoxSettingsSaver); a port out of range is refused with its message; a pasted text that is not JSON is
     * refused with the parser's message, a taken name with its message (SingBoxImporter); a config is imported into a new profile on the next free
     * port (its own is taken) and recorded in the program's setting.
     */
    @Test
    public void singBox() throws Exception {
        File singBox = new File(work, "sing-box");
        write(new File(singBox, "enabled"), "1");
        write(new File(singBox, "profiles/p1/enabled"), "1");
        // The program starts in socks5 mode with one TCP profile, p1, on port 2080.
        write(new File(singBox, "setting.json"), "{\"mode\":\"socks5\",\"profiles\":[{\"name\":\"p1\",\"port\":2080,\"proto\":\"tcp\",\"enabled\":true}]}");
        show(new AppsRoute.Program("sing-box"));
        waitFor(() -> ComposeTree.texts(activity).contains("p1"));
        ComposeTree.click(activity, "Settings");
        // The settings show "Only TCP is captured." in socks5 mode; the check at the end proves
        // the text is gone after reopening in transparent mode.
        waitFor(() -> ComposeTree.texts(activity).contains("Only TCP is captured.") && "2080".equals(fieldShown("Port")));
        View decor = activity.getWindow().getDecorView();
        ComposeTree.type(decor, "Port", "2090");
        waitFor(() -> read(new File(singBox, "setting.json")).contains("\"port\":2090"));
        ComposeTree.click(activity, "transparent");
        waitFor(() -> read(new File(singBox, "setting.json")).contains("\"mode\":\"transparent\""));
        waitFor(() -> ComposeTree.texts(activity).contains("Transparent profile"));
        // The field opens a dropdown whose items live in a separate popup window, so p1 is clicked
        // through clickOnTop.
        ComposeTree.clickWithin(decor, "Transparent profile", 500);
        clickOnTop("p1");
        waitFor(() -> read(new File(singBox, "setting.json")).contains("\"transparent_profile\":\"p1\""));
        // 70000 is refused with a snackbar, and the file keeps port 2090 from the earlier edit.
        ComposeTree.type(decor, "Port", "70000");
        waitFor(() -> snackText().startsWith("A profile's port is a number"));
        assertTrue(read(new File(singBox, "setting.json")).contains("\"port\":2090"));
        snack.getCurrentSnackbarData().dismiss();

        // Truncated JSON fails to parse; the snackbar starts with "Import failed: " followed by
        // the parser's message.
        ComposeTree.type(decor, "config.json", "{\"inbounds\": [");
        ComposeTree.click(activity, "Import config");
        waitFor(() -> snackText().startsWith("Import failed: "));
        snack.getCurrentSnackbarData().dismiss();
        // p1 already exists, so the import is refused before anything is written.
        ComposeTree.type(decor, "Profile name", "p1");
        ComposeTree.click(activity, "Import config");
        waitFor(() -> snackText().startsWith("This program already has a profile"));
        ComposeTree.type(decor, "Profile name", "imp");
        // The config listens on 2090, which p1 already uses, so it is imported on 2091: both the
        // program's setting.json entry and the rewritten listen_port in profiles/imp/config.txt
        // carry 2091.
        ComposeTree.type(decor, "config.json", "{\"inbounds\":[{\"type\":\"socks\",\"listen_port\":2090}],\"outbounds\":[{\"type\":\"direct\"}]}");
        ComposeTree.click(activity, "Import config");
        waitFor(() -> read(new File(singBox, "setting.json")).contains("\"name\":\"imp\",\"enabled\":true,\"port\":2091")
                && read(new File(singBox, "profiles/imp/config.txt")).contains("\"listen_port\": 2091"));

        controller.close();
        show(new AppsRoute.Program("sing-box"));
        // Reopening shows the imported profile and, in transparent mode, the transparent-profile
        // field without the TCP-only note.
        waitFor(() -> ComposeTree.texts(activity).contains("imp"));
        ComposeTree.click(activity, "Settings");
        waitFor(() -> ComposeTree.texts(activity).contains("Transparent profile") && !ComposeTree.texts(activity).contains("Only TCP is captured."));
    }

    /**
     * Opera proxy: its server, SNI list, ports and bootstrap DNS load; a port (one out of range refused with
     * its message), the DNS list and the SNI list (one added, one deleted) are saved and read back; an empty
     * DNS list is refused.
     */
    @Test
    public void opera() throws Exception {
        File opera = new File(work, "operaproxy");
        write(new File(opera, "enabled"), "1");
        write(new File(opera, "server"), "EU\n");
        write(new File(opera, "sni"), "a.example\nb.example\n");
        write(new File(opera, "ports.json"), "{\"opera_port\":18080}");
        write(new File(opera, "bootstrap_dns"), "[\"1.1.1.1\"]");
        show(new AppsRoute.Program("operaproxy"));
        // The screen is ready only when all four sources are shown: sni, bootstrap_dns, ports.json
        // and the server region.
        waitFor(() -> ComposeTree.texts(activity).contains("b.example") && "1.1.1.1".equals(fieldShown("DNS 1")) && "18080".equals(fieldShown("Port"))
                && ComposeTree.texts(activity).contains("server: EU"));
        // The server's region (ServerSettingsLambda kind 0, RegionAction): Asia is PUT and shown.
        ComposeTree.click(activity, "Asia");
        // Choosing Asia stores the code "AS" in the server file and shows it as "server: AS".
        waitFor(() -> read(new File(opera, "server")).equals("AS") && ComposeTree.texts(activity).contains("server: AS") && snackText().equals("Saved"));
        snack.getCurrentSnackbarData().dismiss();

        // The bootstrap DNS servers (ComposeContentLambda2 kind 0, DnsBootstrapAction kind 1).
        View decor = activity.getWindow().getDecorView();
        // Deleting the only DNS entry leaves an empty list, which Save refuses with a message and
        // does not write.
        clickDescribed("Delete");
        ComposeTree.click(activity, "Save");
        waitFor(() -> snackText().equals("Enter at least one DNS server"));
        snack.getCurrentSnackbarData().dismiss();
        // The proxy port's card (OperaPortCard, DetailSaveClick).
        ComposeTree.type(decor, "Port", "70000");
        ComposeTree.click(activity, "Save");
        waitFor(() -> snackText().equals("A port is a number from 1 to 65535"));
        snack.getCurrentSnackbarData().dismiss();
        ComposeTree.type(decor, "Port", "18090");
        ComposeTree.click(activity, "Save");
        waitFor(() -> read(new File(opera, "ports.json")).contains("\"opera_port\":18090") && snackText().equals("Saved"));
        snack.getCurrentSnackbarData().dismiss();
        for (String server : new String[] {"8.8.8.8", "9.9.9.9"}) {
            ComposeTree.type(decor, "Bootstrap DNS", server);
            clickDescribed("Add");
        }
        ComposeTree.click(activity, "Save");
        waitFor(() -> read(new File(opera, "bootstrap_dns")).equals("[\"8.8.8.8\",\"9.9.9.9\"]"));

        // The SNI list (SettingsPageContent kind 0): one added, one deleted.
        ComposeTree.click(activity, "Add");
        // The SNI dialog's Add appends c.example as a new last line.
        ComposeTree.type(dialog(), "SNI", "c.example");
        ComposeTree.click(dialog(), "Add");
        waitFor(() -> read(new File(opera, "sni")).equals("a.example\nb.example\nc.example"));
        // The first Delete removes the first row, a.example; the other two lines keep their order.
        ComposeTree.click(activity, "Delete");
        waitFor(() -> read(new File(opera, "sni")).equals("b.example\nc.example") && !ComposeTree.texts(activity).contains("a.example"));

        controller.close();
        show(new AppsRoute.Program("operaproxy"));
        // The DNS fields are labelled by position, so "DNS 1" and "DNS 2" prove both the values
        // and their order were read back.
        waitFor(() -> "18090".equals(fieldShown("Port")) && "8.8.8.8".equals(fieldShown("DNS 1")) && "9.9.9.9".equals(fieldShown("DNS 2"))
                && ComposeTree.texts(activity).contains("c.example"));
    }

    /**
     * A sing-box profile's servers: loaded with their port; a port out of range is not sent, a good
     * one saved 700 ms after the edit; the profile's t2s ports (the two-port form: digits only,
     * two equal ones refused) saved after the edit; the VPN card switches the profile to VPN mode, saves its tun
     * name after the edit and reads it back; a taken server name is refused with its message; a server is added and one deleted, each with the message
     * of SingboxActionHandler; a pasted config is imported as a server (the
     * SingboxImportLambda chain) on the next free port, as its own is another server's.
     */
    @Test
    public void singBoxServers() throws Exception {
        File profile = new File(work, "sing-box/profiles/p1");
        write(new File(work, "sing-box/enabled"), "1");
        write(new File(profile, "enabled"), "1");
        // The profile has one server, s1, on port 1080.
        write(new File(profile, "servers/s1/setting.json"), "{\"enabled\":true,\"port\":1080}");
        show(new AppsRoute.Profile("sing-box", "p1"));
        waitFor(() -> "1080".equals(fieldShown("port")));

        View decor = activity.getWindow().getDecorView();
        // 70000 is never sent; the fixed 1.5 s wait, longer than the 700 ms save delay, shows the
        // file still holds 1080.
        ComposeTree.type(decor, "port", "70000");
        Thread.sleep(1500);
        assertTrue(read(new File(profile, "servers/s1/setting.json")).contains("\"port\":1080"));
        ComposeTree.type(decor, "port", "1090");
        waitFor(() -> read(new File(profile, "servers/s1/setting.json")).contains("\"port\":1090"));

        // Equal proxy and web ports are refused with "The two ports must differ", and neither is
        // saved.
        ComposeTree.type(decor, "Proxy port (t2s)", "12346");
        ComposeTree.type(decor, "Web panel port", "12346");
        waitFor(() -> ComposeTree.texts(activity).contains("The two ports must differ"));
        // Non-digits are dropped as typed, so "80x05" becomes 8005, which differs from 12346 and
        // is saved next to it.
        ComposeTree.type(decor, "Web panel port", "80x05");
        waitFor(() -> read(new File(profile, "setting.json")).contains("\"t2s_port\":12346,\"t2s_web_port\":8005"));
        // The mode switch and the tun name are each written into the profile's setting.json.
        ComposeTree.click(activity, "Switch to VPN mode");
        waitFor(() -> read(new File(profile, "setting.json")).contains("\"mode\":\"vpn\""));
        ComposeTree.type(decor, "Interface (tun)", "sbtun7");
        waitFor(() -> read(new File(profile, "setting.json")).contains("\"tun\":\"sbtun7\""));
        controller.close();
        show(new AppsRoute.Profile("sing-box", "p1"));
        waitFor(() -> "sbtun7".equals(fieldShown("Interface (tun)")) && ComposeTree.texts(activity).contains("Mode: vpn"));

        // The reopened screen is a new activity, so the decor view has to be fetched again.
        decor = activity.getWindow().getDecorView();
        ComposeTree.click(activity, "Add server");
        // The create form is in its own window, so it is typed into through topView.
        ComposeTree.type(topView(), "Server name (optional)", "s1");
        clickOnTop("Create");
        // s1 already exists, so the create is refused with a snackbar.
        waitFor(() -> snackText().startsWith("This program already has a profile"));
        snack.getCurrentSnackbarData().dismiss();
        ComposeTree.type(topView(), "Server name (optional)", "s2");
        clickOnTop("Create");
        waitFor(() -> ComposeTree.texts(activity).contains("s2") && "Server s2 created".equals(snackText()));
        snack.getCurrentSnackbarData().dismiss();
        ComposeTree.click(activity, "Import config");
        ComposeTree.type(topView(), "Server name (optional)", "s3");
        // The pasted config listens on 1090, which s1 now uses, so s3 is imported on 1091 in both
        // its setting.json and its config.
        ComposeTree.type(topView(), "config.json", "{\"inbounds\":[{\"type\":\"socks\",\"listen_port\":1090}]}");
        clickOnTop("Import config");
        waitFor(() -> read(new File(profile, "servers/s3/setting.json")).contains("\"port\":1091")
                && read(new File(profile, "servers/s3/config")).contains("\"listen_port\": 1091"));
        waitFor(() -> "Imported s3 on port 1091".equals(snackText()) && ComposeTree.texts(activity).contains("s3"));
        snack.getCurrentSnackbarData().dismiss();
        // The first "Delete server" belongs to s1; s2's folder must still exist after it.
        ComposeTree.click(activity, "Delete server");
        waitFor(() -> !new File(profile, "servers/s1").exists() && new File(profile, "servers/s2").isDirectory());
        waitFor(() -> "Deleted".equals(snackText()));
    }

    /** Clicks {@code label} in the window on top (a dropdown menu's popup, a dialog). */
    private static void clickOnTop(String label) throws ReflectiveOperationException {
        // Looks for the label for up to 500 through ComposeTree.clickWithin, in the topmost window
        // rather than the activity's.
        ComposeTree.clickWithin(topView(), label, 500);
    }

    /** The root view of the window on top (a dropdown menu's popup, a dialog). */
    private static View topView() throws ReflectiveOperationException {
        // WindowManagerGlobal is hidden API, so it is reached by reflection; the last of its root
        // names is taken as the window on top, and an empty list would throw.
        Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
        String[] names = (String[]) global.getClass().getMethod("getViewRootNames").invoke(global);
        return (View) global.getClass().getMethod("getRootView", String.class).invoke(global, names[names.length - 1]);
    }

    /** The text of the field labelled {@code label}. */
    /** Clicks the first clickable node that an icon described as {@code label} sits in. */
    private void clickDescribed(String label) {
        // Gathers every node whose content description contains label and that has a click action,
        // then clicks the first; the assert makes a missing icon fail clearly.
        java.util.List<androidx.compose.ui.semantics.SemanticsNode> hits = new java.util.ArrayList<>();
        ComposeTree.visit(activity.getWindow().getDecorView(), n -> {
            java.util.List<String> d = androidx.compose.ui.semantics.SemanticsConfigurationKt.getOrNull(n.getConfig(), androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getContentDescription());
            if (d != null && d.contains(label) && n.getConfig().contains(androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getOnClick())) hits.add(n);
        });
        assertTrue("no button described as " + label, !hits.isEmpty());
        androidx.compose.ui.semantics.SemanticsConfigurationKt.getOrNull(hits.get(0).getConfig(), androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        // Settles at once, so the click's effect is composed before the next lookup.
        ComposeTree.settle();
    }

    /**
     * Returns the editable text of the first node whose Text entries include label, which is how a
     * text field carries its label; it returns null when nothing matches.
     */
    private String fieldShown(String label) {
        String[] shown = {null};
        ComposeTree.visit(activity.getWindow().getDecorView(), n -> {
            androidx.compose.ui.text.AnnotatedString text = androidx.compose.ui.semantics.SemanticsConfigurationKt.getOrNull(n.getConfig(), androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getEditableText());
            java.util.List<androidx.compose.ui.text.AnnotatedString> texts = androidx.compose.ui.semantics.SemanticsConfigurationKt.getOrNull(n.getConfig(), androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getText());
            if (text != null && texts != null && shown[0] == null) for (androidx.compose.ui.text.AnnotatedString t : texts) if (t.getText().equals(label)) shown[0] = text.getText();
        });
        return shown[0];
    }
}
