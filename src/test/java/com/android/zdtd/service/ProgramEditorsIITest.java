/*
 * Hosts AppsScreensKt.AppsTab alone in a plain ComponentActivity, starting at a program or profile
 * route. Each program's profile editor is checked by typing and clicking through ComposeTree, then
 * reading what reached the files under the module's working_folder. Every test builds its profiles
 * with profile, opens them with show and waits with waitFor; json and readText turn missing or
 * unparseable files into empty values, so polling keeps going instead of throwing. Refusals are
 * checked by letting the UI run a set number of rounds and then asserting that the file is
 * unchanged, since no event marks that nothing happened. setUp wipes working_folder and starts the
 * daemon for each test; tearDown closes the last activity and stops the daemon.
 */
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

/** The profile editors of myproxy, myprogram, tun2socks, AmneziaWG, myvpn, OpenVPN, mieru and Mihomo, each opened through the Apps routes over the daemon stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ProgramEditorsIITest {
    /**
     * Root of every program folder; setUp deletes it whole before each test, so profiles from one
     * test never reach the next.
     */
    private final File work = new File(Daemon.module(), "working_folder");
    private Daemon daemon;
    private ActivityController<ComponentActivity> controller;
    private ComponentActivity shown;

    @Before
    public void setUp() throws Exception {
        ComposeTree.resetUiDispatcher();
        if (work.exists()) {
            try (Stream<java.nio.file.Path> walk = Files.walk(work.toPath())) {
                // The walk lists parents before children, so reversing it deletes the deepest
                // paths first; File.delete does not remove a directory that still has entries.
                // try-with-resources closes the walk's directory handles.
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
        // controller stays null if the test never reached show.
        if (controller != null) controller.close();
        daemon.stop();
        // No dispatch of these screens' coroutines stays queued for the next test class.
        ComposeTree.resetUiDispatcher();
    }

    private File profile(String program, String name, boolean enabled) throws IOException {
        File dir = new File(work, program + "/profiles/" + name);
        dir.mkdirs();
        // Writes the program-level enabled flag as well as the profile's own, so the program
        // itself counts as on; returns the profile folder for the test's own files.
        Files.writeString(new File(work, program + "/enabled").toPath(), "1");
        Files.writeString(new File(dir, "enabled").toPath(), enabled ? "1" : "0");
        return dir;
    }

    private ComponentActivity show(String program, String name) {
        return show(new AppsRoute.Profile(program, name));
    }

    private ComponentActivity show(AppsRoute start) {
        // Only one activity lives at a time: the previous controller is closed before the next
        // activity is built.
        if (controller != null) controller.close();
        controller = Robolectric.buildActivity(ComponentActivity.class).setup();
        ComponentActivity activity = controller.get();
        // A new AppSettingsViewModel for every show keeps nothing in memory between openings, so a
        // value seen after reopening was read back from disk.
        AppSettingsViewModel vm = new AppSettingsViewModel(RuntimeEnvironment.getApplication());
        // The route is snapshot state so AppsTab can navigate by writing it; structural equality
        // treats an equal route as no change.
        MutableState<AppsRoute> route = SnapshotStateKt.mutableStateOf(start, SnapshotStateKt.structuralEqualityPolicy());
        SnackbarHostState snack = new SnackbarHostState();
        Function2<Composer, Integer, Unit> content = (composer, changed) -> {
            AppsScreensKt.AppsTab(vm, route, snack, composer, 0);
            return Unit.INSTANCE;
        };
        // content is wrapped by composableLambdaInstance (key 1, tracked) before setContent; shown
        // keeps the activity for waitFor's failure dump.
        ComponentActivityKt.setContent(activity, null, (Function2) ComposableLambdaKt.composableLambdaInstance(1, true, content));
        shown = activity;
        return activity;
    }

    private void waitFor(BooleanSupplier done) throws InterruptedException {
        // 400 rounds of 25 ms, about 10 s. A final settle flushes pending work before the
        // assertion, whose message is the current UI dump, so a failure shows what was on screen.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            ComposeTree.settle();
            Thread.sleep(25);
        }
        ComposeTree.settle();
        assertTrue(ComposeTree.dump(shown), done.getAsBoolean());
    }

    /**
     * A missing, empty or malformed file yields an empty object, so optInt gives 0 and optString
     * gives "", and a waiting condition stays false instead of failing.
     */
    private static JSONObject json(File file) {
        try {
            return new JSONObject(Files.readString(file.toPath()));
        } catch (Exception e) {
            return new JSONObject();
        }
    }

    /**
     * myproxy: the screen loads the ports the stand-in holds, shows the link of an enabled profile
     * with apps (under the profile's apps card and web panel button), saves an edited port and reads it back on reopening; a web port equal to the
     * proxy port is refused (nothing written).
     */
    @Test
    public void myProxyPortsLoadSaveAndRefuse() throws Exception {
        File dir = profile("myproxy", "p1", true);
        // 1090 is the proxy port and 8090 the web panel port; later the web port is typed equal to
        // 1090 to trigger the refusal.
        Files.writeString(new File(dir, "setting.json").toPath(), "{\"t2s_port\":1090,\"t2s_web_port\":8090}");
        new File(dir, "apps").mkdirs();
        Files.writeString(new File(dir, "apps/user").toPath(), "com.example.app\n");
        ComponentActivity activity = show("myproxy", "p1");
        waitFor(() -> ComposeTree.texts(activity).contains("http://127.0.0.1:8090/"));
        assertTrue(ComposeTree.texts(activity).containsAll(java.util.List.of("Choose apps", "Open web panel")));

        ComposeTree.type(activity.getWindow().getDecorView(), "Web panel port", "8091");
        waitFor(() -> json(new File(dir, "setting.json")).optInt("t2s_web_port") == 8091);
        // Saving one field leaves the other stored key as it was.
        assertEquals(1090, json(new File(dir, "setting.json")).optInt("t2s_port"));

        ComposeTree.type(activity.getWindow().getDecorView(), "Web panel port", "1090");
        // 60 rounds of 25 ms, about 1.5 s, give a save the chance to happen; the file still
        // holding 8091 shows the 1090 entry was refused.
        for (int i = 0; i < 60; i++) {
            ComposeTree.settle();
            Thread.sleep(25);
        }
        assertEquals(8091, json(new File(dir, "setting.json")).optInt("t2s_web_port"));

        // A new activity and view model, so the 8091 link can only come from the saved file.
        ComponentActivity reopened = show("myproxy", "p1");
        waitFor(() -> ComposeTree.texts(reopened).contains("http://127.0.0.1:8091/"));
    }

    /**
     * myproxy upstream (ConfigSyncCoroutine case 2): a stored priority chain is normalised and
     * saved back once loaded, the form's host and port order edits are saved; a user without a password is refused and nothing is written.
     */
    @Test
    public void myProxyUpstreamNormalisedAndUnpairedCredentialsRefused() throws Exception {
        File dir = profile("myproxy", "up", false);
        // The stored upstream has a padded host, ports as a JSON array and spaced priority
        // separators, and loading rewrites all three: the host is trimmed to up.example, the array
        // becomes "1081,1080", and "1080 ; 1081" becomes "1080;1081".
        String stored = "{\"host\":\" up.example \",\"port\":[1081,1080],\"backend_mode\":\"priority\","
                + "\"backend_priority\":\"1080 ; 1081\",\"user\":\"u\",\"pass\":\"p\"}";
        Files.writeString(new File(dir, "proxy.json").toPath(), stored);
        ComponentActivity upstream = show("myproxy", "up");
        // The normalised priority in the file is the sign that loading finished and saved back.
        waitFor(() -> json(new File(dir, "proxy.json")).optString("backend_priority").equals("1080;1081"));
        JSONObject saved = json(new File(dir, "proxy.json"));
        assertEquals("up.example", saved.getString("host"));
        assertEquals("1081,1080", saved.getString("port"));
        // The form (ProxySettingsLambda case 2) edits the host, and the edit is saved.
        waitFor(() -> ComposeTree.texts(upstream).contains("Upstream proxy"));
        ComposeTree.type(upstream.getWindow().getDecorView(), "Host", "edit.example");
        waitFor(() -> json(new File(dir, "proxy.json")).optString("host").equals("edit.example"));
        // In priority mode the port order (UpstreamPriorityContentLambda) is edited and saved.
        ComposeTree.type(upstream.getWindow().getDecorView(), "Port order", "1081;1080");
        waitFor(() -> json(new File(dir, "proxy.json")).optString("backend_priority").equals("1081;1080"));
        // Emptied ports are not saved, and the form goes on: ports typed again are saved.
        ComposeTree.type(upstream.getWindow().getDecorView(), "Ports", "");
        // 80 rounds, about 2 s, in which an empty Ports entry would be saved if it were accepted;
        // the stored port list stays.
        for (int i = 0; i < 80; i++) {
            ComposeTree.settle();
            Thread.sleep(25);
        }
        assertEquals("1081,1080", json(new File(dir, "proxy.json")).getString("port"));
        // Typing ports again after the refused entry shows that the form still saves.
        ComposeTree.type(upstream.getWindow().getDecorView(), "Ports", "1080,1081");
        waitFor(() -> json(new File(dir, "proxy.json")).optString("port").equals("1080,1081"));

        File lone = profile("myproxy", "lone", false);
        // Only the password is blanked, leaving user u without one.
        String unpaired = stored.replace("\"pass\":\"p\"", "\"pass\":\"\"");
        Files.writeString(new File(lone, "proxy.json").toPath(), unpaired);
        show("myproxy", "lone");
        for (int i = 0; i < 80; i++) {
            ComposeTree.settle();
            Thread.sleep(25);
        }
        // Compared byte for byte with what was written, so not even the normalisation seen above
        // was saved for this profile.
        assertEquals(unpaired, Files.readString(new File(lone, "proxy.json").toPath()));
    }

    /**
     * myprogram: the screen loads the setting and the command (saved back normalised to one line),
     * saves an edited t2s port, the protocol chip's mode (NetworkProtocolAction) and the transparent route with its port, refuses a web port equal to it (nothing written), takes a binary
     * through the document picker into {base}/bin and deletes it.
     */
    @Test
    public void myProgramSettingsCommandAndBinaries() throws Exception {
        File dir = profile("myprogram", "m1", true);
        Files.writeString(new File(dir, "setting.json").toPath(), "{\"route_mode\":\"t2s\",\"t2s_port\":1090,\"t2s_web_port\":8090}");
        // The extra spaces, the line break and the trailing blank lines collapse into the single
        // line prog --listen 1090.
        Files.writeString(new File(dir, "command").toPath(), "prog\n   --listen   1090\n\n");
        ComponentActivity activity = show("myprogram", "m1");
        // The rewritten command is also the sign that loading finished.
        waitFor(() -> readText(new File(dir, "command")).equals("prog --listen 1090"));

        android.view.View decor = activity.getWindow().getDecorView();
        ComposeTree.type(decor, "Proxy port (t2s)", "1091");
        waitFor(() -> json(new File(dir, "setting.json")).optInt("t2s_port") == 1091);
        ComposeTree.click(activity, "TCP + UDP");
        waitFor(() -> json(new File(dir, "setting.json")).optString("proto_mode").equals("tcp_udp"));
        // 1091 now equals the t2s port saved just above, so this web port is refused and 8090
        // remains.
        ComposeTree.type(decor, "Program web panel port", "1091");
        for (int i = 0; i < 60; i++) {
            ComposeTree.settle();
            Thread.sleep(25);
        }
        assertEquals(8090, json(new File(dir, "setting.json")).optInt("t2s_web_port"));
        // Choosing the transparent route reveals the Transparent port field; the save counts only
        // once both the port and route_mode are in the file.
        ComposeTree.click(activity, "transparent");
        waitFor(() -> ComposeTree.texts(activity).contains("Transparent port"));
        ComposeTree.type(decor, "Transparent port", "12345");
        waitFor(() -> json(new File(dir, "setting.json")).optInt("transparent_port") == 12345
                && json(new File(dir, "setting.json")).optString("route_mode").equals("transparent"));

        ComposeTree.click(activity, "Upload binary");
        // The picker is started for a result and recorded by Robolectric; the test answers it with
        // a file Uri for a cache file holding ELF.
        waitFor(() -> org.robolectric.Shadows.shadowOf(activity).peekNextStartedActivityForResult() != null);
        android.content.Intent picker = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
        File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "tool");
        Files.writeString(picked.toPath(), "ELF");
        org.robolectric.Shadows.shadowOf(activity).receiveResult(picker, android.app.Activity.RESULT_OK,
                new android.content.Intent().setData(android.net.Uri.fromFile(picked)));
        waitFor(() -> ComposeTree.texts(activity).contains("Delete file.bin"));
        // Stored under bin as file.bin, whatever the picked file was called (here tool).
        assertEquals("ELF", readText(new File(dir, "bin/file.bin")));
        ComposeTree.click(activity, "Delete file.bin");
        waitFor(() -> !new File(dir, "bin/file.bin").exists());
    }

    /**
     * tun2socks: a profile whose tun another profile holds loads with the next free name and saves
     * it; an enabled profile without apps shows its warning; an edited proxy is saved; a proxy
     * that isn't a socks/http URL is refused (nothing written).
     */
    @Test
    public void tun2socksFreeTunSavedAndBadProxyRefused() throws Exception {
        // Profile a takes tun9 first, so b, which asks for the same name, has to be moved.
        Files.writeString(new File(profile("tun2socks", "a", true), "setting.json").toPath(), "{\"tun\":\"tun9\"}");
        File dir = profile("tun2socks", "b", true);
        Files.writeString(new File(dir, "setting.json").toPath(), "{\"tun\":\"tun9\",\"proxy\":\"socks5://127.0.0.1:1080\",\"loglevel\":\"warning\"}");
        ComponentActivity activity = show("tun2socks", "b");
        // The moved tun, tun6, and the no-apps warning are awaited together; b is enabled and has
        // no apps folder.
        waitFor(() -> json(new File(dir, "setting.json")).optString("tun").equals("tun6")
                && ComposeTree.texts(activity).contains("The profile is on, but no apps are chosen"));
        // Reassigning the tun keeps b's other stored keys, such as loglevel.
        assertEquals("warning", json(new File(dir, "setting.json")).optString("loglevel"));

        android.view.View decor = activity.getWindow().getDecorView();
        ComposeTree.type(decor, "Proxy (socks5://host:port)", "socks5://127.0.0.1:1081");
        waitFor(() -> json(new File(dir, "setting.json")).optString("proxy").equals("socks5://127.0.0.1:1081"));
        ComposeTree.type(decor, "Proxy (socks5://host:port)", "ftp://127.0.0.1");
        // 100 rounds, about 2.5 s, in which the ftp URL would be saved if it were accepted; the
        // earlier socks5 value stays.
        for (int i = 0; i < 100; i++) {
            ComposeTree.settle();
            Thread.sleep(25);
        }
        assertEquals("socks5://127.0.0.1:1081", json(new File(dir, "setting.json")).optString("proxy"));
    }

    /**
     * AmneziaWG: a profile whose tun another profile holds loads with a free one and saves it with an
     * edited DNS list; an address that overlaps another AmneziaWG profile's is refused.
     */
    @Test
    public void amneziaWgFreeTunSavedAndClashingAddressRefused() throws Exception {
        Files.writeString(new File(profile("amneziawg", "w0", true), "setting.json").toPath(), "{\"tun\":\"tun9\",\"address\":[\"172.16.0.2/32\"]}");
        File dir = profile("amneziawg", "w1", true);
        Files.writeString(new File(dir, "setting.json").toPath(), "{\"tun\":\"tun9\",\"address\":[\"10.8.0.2/32\"],\"dns\":[\"1.1.1.1\"],\"mtu\":1280}");
        ComponentActivity activity = show("amneziawg", "w1");
        android.view.View decor = activity.getWindow().getDecorView();
        waitFor(() -> json(new File(dir, "setting.json")).optString("tun").equals("tun2"));
        ComposeTree.type(decor, "DNS servers", "1.1.1.1, 1.0.0.1");
        // The comma-separated entry is saved as a two-item JSON array.
        waitFor(() -> json(new File(dir, "setting.json")).optJSONArray("dns").length() == 2);

        ComposeTree.type(decor, "Interface addresses", "172.16.0.0/24");
        for (int i = 0; i < 100; i++) {
            ComposeTree.settle();
            Thread.sleep(25);
        }
        assertEquals("10.8.0.2/32", json(new File(dir, "setting.json")).getJSONArray("address").getString(0));
    }

    /** A new AmneziaWG profile gets the defaults of AmneziaWgSaveJob: a tun name and an address that the other profile doesn't hold. */
    @Test
    public void amneziaWgNewProfileGetsFreeTunAndAddress() throws Exception {
        Files.writeString(new File(profile("amneziawg", "w0", true), "setting.json").toPath(), "{\"tun\":\"tun2\",\"address\":[\"172.16.0.2/32\"]}");
        ComponentActivity activity = show(new AppsRoute.Program("amneziawg"));
        waitFor(() -> ComposeTree.texts(activity).contains("w0"));
        ComposeTree.click(activity, "Create");
        // Create opens a dialog in its own window, so its fields are typed through the latest
        // dialog's decor view.
        android.view.View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ComposeTree.type(dialog, "Profile name", "w3");
        ComposeTree.click(dialog, "Create");
        File setting = new File(work, "amneziawg/profiles/w3/setting.json");
        // mtu 1280 appearing marks that the default settings file was written.
        waitFor(() -> json(setting).optInt("mtu") == 1280);
        assertEquals("tun3", json(setting).optString("tun"));
        // org.json writes "/" as "\/", so the escape is undone before comparing.
        assertEquals("[\"172.16.0.3/32\"]", json(setting).getJSONArray("address").toString().replace("\\/", "/"));
        assertEquals("[\"1.1.1.1\",\"1.0.0.1\"]", json(setting).getJSONArray("dns").toString());
    }

    /** AmneziaWG .conf import (ConfigFileImporter): the text becomes {base}/config and its interface values are saved. */
    @Test
    public void amneziaWgConfImported() throws Exception {
        File dir = profile("amneziawg", "w2", true);
        Files.writeString(new File(dir, "setting.json").toPath(), "{\"tun\":\"tun5\",\"address\":[\"10.8.0.2/32\"],\"dns\":[\"1.1.1.1\"],\"mtu\":1280}");
        ComponentActivity activity = show("amneziawg", "w2");
        waitFor(() -> ComposeTree.texts(activity).contains("Import .conf"));
        // The .conf's Address, DNS and MTU all differ from the stored ones, so each saved value
        // shows that the import read it.
        String conf = "[Interface]\nAddress = 10.9.0.2/32\nDNS = 1.0.0.1\nMTU = 1420\n\n[Peer]\nEndpoint = 127.0.0.1:51820\n";
        File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "home.conf");
        Files.writeString(picked.toPath(), conf);
        ComposeTree.click(activity, "Import .conf");
        android.content.Intent picker = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
        org.robolectric.Shadows.shadowOf(activity).receiveResult(picker, android.app.Activity.RESULT_OK,
                new android.content.Intent().setData(android.net.Uri.fromFile(picked)));
        // config.txt must equal the picked text exactly, and MTU 1420 can only come from the
        // file's interface section.
        waitFor(() -> json(new File(dir, "setting.json")).optInt("mtu") == 1420 && conf.equals(readText(new File(dir, "config.txt"))));
        assertEquals("10.9.0.2/32", json(new File(dir, "setting.json")).getJSONArray("address").getString(0));
    }

    /**
     * myvpn and OpenVPN (SaveSettingsJob variant 1): a second profile gets a tun name (and a manual
     * myvpn subnet) that no other TUN profile holds and saves them; an edited DNS list is saved
     * and read back on reopening; another profile's tun shows its message and is not saved; a
     * picked .ovpn becomes the OpenVPN profile's config; OpenVPN's tun/DNS form is ComposeContentRenderer mode 1.
     */
    @Test
    public void vpnProfilesGetFreeTunAndSubnetSaveAndTakeAnOvpn() throws Exception {
        Files.writeString(new File(profile("myvpn", "v1", true), "setting.json").toPath(), "{\"tun\":\"tun9\",\"cidr_mode\":\"manual\",\"cidr\":\"10.20.0.0/24\"}");
        File v2 = profile("myvpn", "v2", true);
        Files.writeString(new File(v2, "setting.json").toPath(), "{\"tun\":\"tun9\",\"cidr_mode\":\"manual\",\"cidr\":\"10.20.0.128/25\"}");
        ComponentActivity myvpn = show("myvpn", "v2");
        waitFor(() -> json(new File(v2, "setting.json")).optString("tun").equals("tun6")
                && json(new File(v2, "setting.json")).optString("cidr").equals("10.66.0.0/24"));
        ComposeTree.type(myvpn.getWindow().getDecorView(), "DNS servers", "9.9.9.9");
        waitFor(() -> json(new File(v2, "setting.json")).optJSONArray("dns") != null && json(new File(v2, "setting.json")).optJSONArray("dns").toString().equals("[\"9.9.9.9\"]"));
        // Reopening builds a new view model, so both field values are read from the saved
        // settings.
        ComponentActivity reopened = show("myvpn", "v2");
        waitFor(() -> field(reopened, "DNS servers").equals("9.9.9.9") && field(reopened, "Subnet (CIDR)").equals("10.66.0.0/24"));

        Files.writeString(new File(profile("openvpn", "o1", true), "setting.json").toPath(), "{\"tun\":\"tun1\"}");
        File dir = profile("openvpn", "o2", true);
        Files.writeString(new File(dir, "setting.json").toPath(), "{\"tun\":\"tun1\"}");
        ComponentActivity activity = show("openvpn", "o2");
        // o2 shares tun1 with o1; the expected tun7 also differs from the tun6 that v2 saved
        // earlier in this test. Two DNS entries are awaited with it.
        waitFor(() -> json(new File(dir, "setting.json")).optString("tun").equals("tun7")
                && json(new File(dir, "setting.json")).optJSONArray("dns") != null && json(new File(dir, "setting.json")).optJSONArray("dns").length() == 2);
        waitFor(() -> ComposeTree.texts(activity).contains("OpenVPN settings"));
        // Typing o1's tun1 back shows the clash message, and after 80 rounds, about 2 s, tun7 is
        // still stored.
        ComposeTree.type(activity.getWindow().getDecorView(), "Interface (tun)", "tun1");
        waitFor(() -> ComposeTree.texts(activity).contains("This TUN name is used by another profile"));
        for (int i = 0; i < 80; i++) {
            ComposeTree.settle();
            Thread.sleep(25);
        }
        assertEquals("tun7", json(new File(dir, "setting.json")).optString("tun"));
        File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "client.ovpn");
        Files.writeString(picked.toPath(), "client\nremote 127.0.0.1 1194\n");
        ComposeTree.click(activity, "Import .ovpn");
        android.content.Intent picker = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
        org.robolectric.Shadows.shadowOf(activity).receiveResult(picker, android.app.Activity.RESULT_OK,
                new android.content.Intent().setData(android.net.Uri.fromFile(picked)));
        // The imported text is stored as config.txt unchanged, trailing newline included.
        waitFor(() -> readText(new File(dir, "config.txt")).equals("client\nremote 127.0.0.1 1194\n"));
    }

    /** mieru: an out-of-range stored port loads as its default and is saved with an edited MTU; a port below 1025 is refused. */
    @Test
    public void mieruSettingSavedAndLowPortRefused() throws Exception {
        File dir = profile("mieru", "m1", true);
        // socks5_port 80 is below 1025, so loading falls back to the default port the asserts
        // expect, 2085.
        Files.writeString(new File(dir, "setting.json").toPath(), "{\"tun\":\"mrtun1\",\"socks5_port\":80,\"mtu\":1500}");
        ComponentActivity activity = show("mieru", "m1");
        waitFor(() -> ComposeTree.texts(activity).contains("mieru log level"));
        for (int i = 0; i < 20; i++) {
            ComposeTree.settle();
            Thread.sleep(25);
        }
        android.view.View decor = activity.getWindow().getDecorView();
        ComposeTree.type(decor, "MTU, optional 1280\u20139000", "1400");
        waitFor(() -> json(new File(dir, "setting.json")).optInt("mtu") == 1400);
        // One save also carries the loaded defaults: the corrected port and the INFO log level
        // reach the file together with the MTU.
        assertEquals(2085, json(new File(dir, "setting.json")).optInt("socks5_port"));
        assertEquals("INFO", json(new File(dir, "setting.json")).optString("mieru_loglevel"));

        ComposeTree.type(decor, "SOCKS5 backend port", "80");
        // After about 2.5 s with 80 typed again, the saved port is still 2085.
        for (int i = 0; i < 100; i++) {
            ComposeTree.settle();
            Thread.sleep(25);
        }
        assertEquals(2085, json(new File(dir, "setting.json")).optInt("socks5_port"));
    }

    /** mieru's server form (ProxySettingsContent): the client config is saved with the tun block's ports, read back on reopening; a port out of range shows its message and is not saved. */
    @Test
    public void mieruServerFormSavedAndBadPortRefused() throws Exception {
        File dir = profile("mieru", "m2", true);
        // socks5_port 3085 is the value the client config must copy into socks5Port.
        Files.writeString(new File(dir, "setting.json").toPath(), "{\"tun\":\"mrtun2\",\"socks5_port\":3085}");
        ComponentActivity activity = show("mieru", "m2");
        waitFor(() -> ComposeTree.texts(activity).contains("Server port"));
        android.view.View decor = activity.getWindow().getDecorView();
        ComposeTree.type(decor, "Username", "u1");
        ComposeTree.type(decor, "Password", "p1");
        ComposeTree.type(decor, "Server domain, optional if IP is set", "example.org");
        ComposeTree.type(decor, "Server port", "2999");
        ComposeTree.click(activity, "UDP");
        File config = new File(dir, "config.txt");
        // UDP is the last edit, so its quoted protocol in config.txt shows that a save came after
        // it; the asserts then check the earlier fields in the same file.
        waitFor(() -> readText(config).contains("\"UDP\""));
        JSONObject saved = new JSONObject(readText(config));
        assertEquals(3085, saved.getInt("socks5Port"));
        // activeProfile carries the profile's folder name, m2.
        assertEquals("m2", saved.getString("activeProfile"));
        assertEquals(2999, saved.getJSONArray("profiles").getJSONObject(0).getJSONArray("servers").getJSONObject(0)
                .getJSONArray("portBindings").getJSONObject(0).getInt("port"));

        ComponentActivity reopened = show("mieru", "m2");
        waitFor(() -> field(reopened, "Server domain, optional if IP is set").equals("example.org"));
        // 70000 exceeds 65535, so the form shows its requirements message and the file keeps port
        // 2999.
        ComposeTree.type(reopened.getWindow().getDecorView(), "Server port", "70000");
        waitFor(() -> ComposeTree.texts(reopened).contains("mieru: the server needs a user, a password, an IP or domain and a port 1–65535"));
        for (int i = 0; i < 80; i++) {
            ComposeTree.settle();
            Thread.sleep(25);
        }
        assertTrue(readText(config).contains("2999"));
    }

    /** The text of the field labelled {@code label} (its EditableText); "" when none shows. */
    private static String field(ComponentActivity activity, String label) {
        // The first node with editable text whose Text semantics contain the label wins, since a
        // text field reports its label there. An empty field also returns "", the same as no
        // match.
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
        // m0 holds tun4, mixed port 17890 and, in its YAML, controller port 9090: the values the
        // new profile must avoid.
        Files.writeString(new File(other, "setting.json").toPath(), "{\"tun\":\"tun4\",\"mixed_port\":17890}");
        Files.writeString(new File(other, "config.txt").toPath(), "external-controller: 127.0.0.1:9090\n");
        ComponentActivity activity = show(new AppsRoute.Program("mihomo"));
        waitFor(() -> ComposeTree.texts(activity).contains("m0"));
        ComposeTree.click(activity, "Create");
        // The name is typed and confirmed in the Create dialog's own window.
        ComposeTree.type(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Profile name", "m1");
        ComposeTree.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Create");
        File dir = new File(work, "mihomo/profiles/m1");
        // A generated config.txt and a log_level key together mark that creation wrote its
        // defaults.
        waitFor(() -> new File(dir, "config.txt").isFile() && json(new File(dir, "setting.json")).has("log_level"));
        ComponentActivity opened = show(new AppsRoute.Profile("mihomo", "m1"));
        // 17890 is held by m0, so the new profile takes the next port, 17891; likewise tun5 after
        // tun4, and controller 9091 after 9090.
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
        // 70000 is out of range and 17890 belongs to m0; neither reaches the file, which after
        // about 2 s still holds 17892.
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
        // mixed-port is the daemon-managed key that the offered action drops; the other lines keep
        // their order.
        Files.writeString(new File(dir, "config.txt").toPath(), "mixed-port: 7890\nmode: rule\nproxies: []\n");
        ComponentActivity activity = show(new AppsRoute.Profile("mihomo", "y1"));
        waitFor(() -> field(activity, "config.yaml").startsWith("mixed-port: 7890"));
        ComposeTree.click(activity, "Fix and save");
        // The editor field must show the rewritten text too, not just the file.
        waitFor(() -> readText(new File(dir, "config.txt")).equals("mode: rule\nproxies: []\n") && field(activity, "config.yaml").startsWith("mode: rule"));

        // The typed text has a CRLF, two trailing spaces and an extra blank line; the saved file
        // is mode: global, proxies: [] and one final newline, so CRLF becomes LF, line-end spaces
        // go and the end collapses to one newline.
        ComposeTree.type(activity.getWindow().getDecorView(), "config.yaml", "mode: global\r\nproxies: []  \n\n");
        waitFor(() -> field(activity, "config.yaml").startsWith("mode: global"));
        ComposeTree.click(activity, "Save");
        waitFor(() -> readText(new File(dir, "config.txt")).equals("mode: global\nproxies: []\n"));

        ComponentActivity reopened = show(new AppsRoute.Profile("mihomo", "y1"));
        waitFor(() -> field(reopened, "config.yaml").equals("mode: global\nproxies: []\n"));
    }

    /** A fake-ip range that another mihomo profile holds is replaced in the editor's YAML (MatchTransform); the stored YAML waits for Save. */
    @Test
    public void fakeIpRangeCollisionReplaced() throws Exception {
        Files.writeString(new File(profile("mihomo", "f0", false), "config.txt").toPath(), "dns:\n  fake-ip-range: 198.18.0.1/16\n");
        File dir = profile("mihomo", "f1", false);
        Files.writeString(new File(dir, "config.txt").toPath(), "dns:\n  fake-ip-range: 198.18.0.1/16\n");
        ComponentActivity activity = show(new AppsRoute.Profile("mihomo", "f1"));
        waitFor(() -> field(activity, "config.yaml").equals("dns:\n  fake-ip-range: 10.66.0.1/16\n"));
        assertEquals("dns:\n  fake-ip-range: 198.18.0.1/16\n", readText(new File(dir, "config.txt")));
    }

    /**
     * The dashboard card (DashboardScreen, ComposeRenderer case 1): its fields edit the YAML's keys,
     * a controller port another profile holds is named, a preset writes its URL; Save stores them.
     */
    @Test
    public void dashboardEditsYaml() throws Exception {
        Files.writeString(new File(profile("mihomo", "d0", false), "config.txt").toPath(), "external-controller: 127.0.0.1:9091\n");
        File dir = profile("mihomo", "d1", false);
        Files.writeString(new File(dir, "setting.json").toPath(), "{\"tun\":\"tun4\",\"mixed_port\":17890}");
        Files.writeString(new File(dir, "config.txt").toPath(), "mode: rule\nexternal-controller: 127.0.0.1:9090\nsecret: \"\"\n");
        ComponentActivity activity = show(new AppsRoute.Profile("mihomo", "d1"));
        // d1's controller on port 9090 gives the served-at message, proving the YAML was loaded.
        waitFor(() -> ComposeTree.texts(activity).contains("The dashboard is served at http://127.0.0.1:9090/ui"));
        ComposeTree.type(activity.getWindow().getDecorView(), "external-controller", "127.0.0.1:9091");
        waitFor(() -> ComposeTree.texts(activity).contains("Port 9091 is the controller of another profile"));
        ComposeTree.clickWithin(activity.getWindow().getDecorView(), "Custom URL  ▾", 500);
        // The preset menu is a separate window. WindowManagerGlobal's root names are read by
        // reflection, and the last, newest one is searched for dashboard-b.
        Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
        String[] names = (String[]) global.getClass().getMethod("getViewRootNames").invoke(global);
        ComposeTree.clickWithin((android.view.View) global.getClass().getMethod("getRootView", String.class).invoke(global, names[names.length - 1]), "dashboard-b", 500);
        waitFor(() -> field(activity, "config.yaml").contains("external-ui-url: https://code.example/dashboards/b.zip\nexternal-ui: ui\n"));
        ComposeTree.click(activity, "Save");
        // The clash message does not block Save: the stored YAML keeps controller port 9091, with
        // the preset's external-ui-url appended after secret.
        waitFor(() -> readText(new File(dir, "config.txt")).startsWith("mode: rule\nexternal-controller: 127.0.0.1:9091\nsecret: \"\"\nexternal-ui-url: "));
    }

    /**
     * Proxies (MihomoProxyContent, ProxyEditorContent, ProxyFieldRenderer): the add-proxy dialog
     * refuses a port out of range; a Shadowsocks proxy is saved into the YAML's proxies, and its
     * pending change, applied, adds it to the first proxy group.
     */
    @Test
    public void proxyAddedAndJoinedToGroup() throws Exception {
        File dir = profile("mihomo", "x1", false);
        Files.writeString(new File(dir, "setting.json").toPath(), "{\"tun\":\"tun4\",\"mixed_port\":17890}");
        Files.writeString(new File(dir, "config.txt").toPath(), "mode: rule\nproxies: []\nproxy-groups:\n  - name: PROXY\n    type: select\n    proxies:\n      - DIRECT\n");
        ComponentActivity activity = show(new AppsRoute.Profile("mihomo", "x1"));
        waitFor(() -> field(activity, "config.yaml").startsWith("mode: rule"));
        ComposeTree.click(activity, "Add proxy");
        // The add-proxy dialog is its own window; every field below is typed there.
        android.view.View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ComposeTree.type(dialog, "Name", "hk");
        ComposeTree.type(dialog, "Server", "1.2.3.4");
        ComposeTree.type(dialog, "Port", "70000");
        // 70000 is rejected with the range message before the valid 8388 replaces it.
        waitFor(() -> ComposeTree.texts(dialog).contains("The port must be 1 to 65535"));
        ComposeTree.type(dialog, "Port", "8388");
        ComposeTree.type(dialog, "password", "secret");
        ComposeTree.type(dialog, "Cipher", "aes-128-gcm");
        ComposeTree.click(dialog, "Create");
        // The saved entry quotes the name, and creating it also lists a pending change to add hk
        // to the first proxy group, not yet in the file.
        waitFor(() -> readText(new File(dir, "config.txt")).contains("proxies:\n  - name: \"hk\"\n    type: ss\n    server: 1.2.3.4\n    port: 8388\n    password: secret\n    cipher: aes-128-gcm\n")
            && ComposeTree.texts(activity).contains("Pending changes") && ComposeTree.texts(activity).contains("Add hk to the first proxy group") && ComposeTree.texts(activity).contains("hk · ss · 1.2.3.4:8388"));
        ComposeTree.click(activity, "Apply");
        // Apply puts hk ahead of DIRECT in PROXY's list and clears the pending entry.
        waitFor(() -> readText(new File(dir, "config.txt")).contains("    proxies:\n      - hk\n      - DIRECT\n")
            && !ComposeTree.texts(activity).contains("Add hk to the first proxy group"));
    }

    /**
     * Proxy groups (MihomoProxyGroupContent, FieldLabelContent, StateUpdater): a group with two
     * chosen policies, a provider of proxy-providers and a health-check interval (digits only) is
     * saved into proxy-groups and listed.
     */
    @Test
    public void groupAddedToYaml() throws Exception {
        File dir = profile("mihomo", "g1", false);
        Files.writeString(new File(dir, "setting.json").toPath(), "{\"tun\":\"tun4\",\"mixed_port\":17890}");
        Files.writeString(new File(dir, "config.txt").toPath(), "proxies:\n  - name: hk\n    type: http\nproxy-providers:\n  prov1:\n    type: http\n    url: http://127.0.0.1/sub\n"
            + "proxy-groups:\n  - name: PROXY\n    type: select\n");
        ComponentActivity activity = show(new AppsRoute.Profile("mihomo", "g1"));
        waitFor(() -> field(activity, "config.yaml").startsWith("proxies:"));
        ComposeTree.click(activity, "Add proxy group");
        android.view.View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ComposeTree.type(dialog, "Name", "G1");
        ComposeTree.click(dialog, "DIRECT");
        ComposeTree.click(dialog, "hk");
        ComposeTree.click(dialog, "prov1");
        // Interval keeps digits only, so "3x00" is saved as 300.
        ComposeTree.type(dialog, "Interval", "3x00");
        ComposeTree.click(dialog, "Create");
        // G1 is appended after PROXY, with its two chosen policies under proxies and prov1 under
        // use.
        waitFor(() -> readText(new File(dir, "config.txt")).endsWith("proxy-groups:\n  - name: PROXY\n    type: select\n"
            + "  - name: G1\n    type: select\n    proxies:\n      - DIRECT\n      - hk\n    use:\n      - prov1\n    interval: 300\n")
            && ComposeTree.texts(activity).contains("G1 · select"));
    }

    /**
     * Rules (MihomoRuleParts, FieldLabelContent's rule labels, ListEditAction): a rule from the
     * add-rule dialog is saved before the final MATCH and listed by its parts; removed, it leaves the YAML.
     */
    @Test
    public void ruleAddedBeforeMatch() throws Exception {
        File dir = profile("mihomo", "r1", false);
        Files.writeString(new File(dir, "setting.json").toPath(), "{\"tun\":\"tun4\",\"mixed_port\":17890}");
        Files.writeString(new File(dir, "config.txt").toPath(), "mode: rule\nrules:\n  - MATCH,PROXY\n");
        ComponentActivity activity = show(new AppsRoute.Profile("mihomo", "r1"));
        waitFor(() -> field(activity, "config.yaml").startsWith("mode: rule"));
        ComposeTree.click(activity, "Add rule");
        android.view.View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Only the value and no-resolve are set, so the saved DOMAIN-SUFFIX and DIRECT come from
        // the dialog's defaults.
        ComposeTree.type(dialog, "Value", "example.org");
        ComposeTree.click(dialog, "no-resolve");
        ComposeTree.click(dialog, "Create");
        // Inserted before MATCH,PROXY, so the final catch-all stays last.
        waitFor(() -> readText(new File(dir, "config.txt")).equals("mode: rule\nrules:\n  - DOMAIN-SUFFIX,example.org,DIRECT,no-resolve\n  - MATCH,PROXY\n")
            && ComposeTree.texts(activity).contains("DOMAIN-SUFFIX example.org → DIRECT"));
        // The ✕ removes the added rule, and the file returns to its original text.
        ComposeTree.click(activity, "✕");
        waitFor(() -> readText(new File(dir, "config.txt")).equals("mode: rule\nrules:\n  - MATCH,PROXY\n")
            && !ComposeTree.texts(activity).contains("DOMAIN-SUFFIX example.org → DIRECT"));
    }

    /**
     * Returns "" for a missing file, so equality polls keep waiting instead of throwing.
     */
    private static String readText(File file) {
        try {
            return Files.readString(file.toPath());
        } catch (IOException e) {
            return "";
        }
    }
}
