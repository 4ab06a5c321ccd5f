/*
 * Shows ComposeSwitchKt.SettingsSheet over MainActivity's own view model and checks that each
 * setting reaches its store, whether shared preferences, the daemon's module files or
 * api/setting.json, and comes back when the sheet is opened again. openSheet() builds the
 * activity, reads the settings once, puts the sheet in the content and waits for its Language row.
 * toggle(), onTop() and clickOnTop() reach switches and popup menus through ComposeTree's
 * semantics walk, and startDaemon() and fileUntil() prepare and poll the module files. Several
 * tests call forgetViewModelFactory() between openings so that the second view model is built anew
 * and reads back what was stored. askDelete is static state shared by the sheet and the delete
 * question.
 */
package com.android.zdtd.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import java.util.List;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.ViewModelProvider;
import device.Daemon;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Locale;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.functions.Function2;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import unnamed.AppSettingsViewModel;
import unnamed.ComposeSwitchKt;

/** The settings sheet shown with the activity's view model, as the shell shows it. */
@RunWith(RobolectricTestRunner.class)
public class SettingsSheetTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The same preferences file the shell writes; the tests read its keys directly to see what a
     * switch stored.
     */
    private final SharedPreferences prefs = app.getSharedPreferences("zdtd_panel", Context.MODE_PRIVATE);

    @Before
    public void forgetViewModelFactory() throws ReflectiveOperationException {
        // Dropping the static factory makes the next activity build a new AppSettingsViewModel;
        // the tests also call this between two openings for the same reason.
        Field instance = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("_instance");
        instance.setAccessible(true);
        instance.set(null, null);
        ComposeTree.resetUiDispatcher();
    }

    /** The language choice sets the process's default locale. */
    @After
    public void resetLocale() {
        // Choosing Русский changes the process's default locale, and later tests look up English
        // texts, so the locale is set back after every test.
        Locale.setDefault(Locale.US);
    }

    /** The shell's "ask before deleting the module" flag that the sheet's delete button sets. */
    static final MutableState<Boolean> askDelete = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());

    /** Starts MainActivity and puts the settings sheet over its view model in its content. */
    static ActivityController<MainActivity> openSheet() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, AppLauncher.launcherIntent()).setup();
        MainActivity activity = controller.get();
        AppSettingsViewModel viewModel = activity.getViewModel();
        // The sheet reads the daemon's settings when it opens; here they are read before it is drawn.
        try {
            // refreshSettingsState is run to completion with runBlocking, so settingsState is
            // filled before the sheet is composed; "test" is passed as given.
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> viewModel.refreshSettingsState("test", done));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        // The sheet gets the activity's view model and the shared askDelete, so state the sheet
        // changes is visible through activity.getViewModel() and askDelete.
        Function2<Composer, Integer, Unit> sheet = (composer, changed) -> {
            ComposeSwitchKt.SettingsSheet(viewModel, ModalBottomSheetKt.rememberModalBottomSheetState(false, null, composer, 0, 3), askDelete, composer, 0);
            return Unit.INSTANCE;
        };
        ComposeView view = new ComposeView(activity, null, 0);
        // Key 1 identifies this composable lambda; the delete question uses key 2.
        view.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(1, true, sheet));
        activity.setContentView(view);
        // The sheet shows its loading box until its own read of the settings is done.
        for (int i = 0; i < 200 && !ComposeTree.texts(activity).contains("Language") && !ComposeTree.texts(activity).contains("Язык"); i++) {
            ComposeTree.settle();
            try { Thread.sleep(25); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
        return controller;
    }

    /** Clicks the switch in the setting row (ToggleItemContent) whose title is {@code title}. */
    static void toggle(android.app.Activity activity, String title) {
        // The first node whose first text equals title is the row's title, and its parent is the
        // row that clickSwitch searches; the one-element array lets the lambda keep that result.
        SemanticsNode[] row = new SemanticsNode[1];
        ComposeTree.visit(activity.getWindow().getDecorView(), n -> {
            List<AnnotatedString> t = SemanticsConfigurationKt.getOrNull(n.getConfig(), SemanticsProperties.INSTANCE.getText());
            if (row[0] == null && t != null && !t.isEmpty() && t.get(0).getText().equals(title)) row[0] = n.getParent();
        });
        // Both asserts carry the title, so a failure names the row that had no node or no
        // clickable switch.
        assertNotNull(title, row[0]);
        assertTrue(title, clickSwitch(row[0]));
        ComposeTree.settle();
    }

    /** The window on top (a popup menu). */
    static View onTop() throws ReflectiveOperationException {
        // Reaches WindowManagerGlobal by reflection and takes the root view of the last name in
        // getViewRootNames as the window on top, which is where the popup menus open.
        Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
        String[] names = (String[]) global.getClass().getMethod("getViewRootNames").invoke(global);
        return (View) global.getClass().getMethod("getRootView", String.class).invoke(global, names[names.length - 1]);
    }

    /** Clicks {@code label} in the window on top. */
    static void clickOnTop(String label) throws ReflectiveOperationException {
        ComposeTree.clickWithin(onTop(), label, 500);
    }

    private static boolean clickSwitch(SemanticsNode n) {
        // Depth-first search: the first node with Role Switch and an onClick action is clicked,
        // and its result is returned. String.valueOf turns a missing role into "null", which never
        // matches. It returns false when no switch is found.
        Object role = SemanticsConfigurationKt.getOrNull(n.getConfig(), SemanticsProperties.INSTANCE.getRole());
        AccessibilityAction<Function0<Boolean>> click = SemanticsConfigurationKt.getOrNull(n.getConfig(), SemanticsActions.INSTANCE.getOnClick());
        if ("Switch".equals(String.valueOf(role)) && click != null && click.getAction() != null) return click.getAction().invoke();
        for (SemanticsNode c : n.getChildren()) if (clickSwitch(c)) return true;
        return false;
    }

    @Test
    public void notificationsSwitchAsksPermissionStoresSettingAndReceiverPosts() {
        try (ActivityController<MainActivity> controller = openSheet()) {
            MainActivity activity = controller.get();
            toggle(activity, "Service status notifications");
            // The preference is written as soon as the switch is clicked, before any permission
            // answer.
            assertTrue(prefs.getBoolean("daemon_status_notification_enabled", false));
            // Notifications are not allowed yet: MainActivity's permission launcher asks for them.
            shadowOf(Looper.getMainLooper()).idle();
            ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
            assertNotNull(request);
            assertEquals("android.permission.POST_NOTIFICATIONS", request.requestedPermissions[0]);

            shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
            // Once the permission is granted, a state broadcast with running=true sent to this
            // package must make the receiver post notification 1006.
            app.sendBroadcast(new Intent("com.android.zdtd.service.ACTION_DAEMON_STATE")
                .setPackage(app.getPackageName()).putExtra("running", true));
            shadowOf(Looper.getMainLooper()).idle();
            assertNotNull(shadowOf(app.getSystemService(NotificationManager.class)).getNotification(1006));
        }
        // Reopened, the sheet shows the stored setting.
        try (ActivityController<MainActivity> controller = openSheet()) {
            assertTrue(controller.get().getViewModel().settingsState.getValue().daemonStatusNotificationEnabled);
        }
    }

    @Test
    public void languageChoiceIsStoredAndTheSheetSpeaksIt() throws Exception {
        try (ActivityController<MainActivity> controller = openSheet()) {
            MainActivity activity = controller.get();
            assertTrue(ComposeTree.texts(activity).contains("Settings"));
            // Clicking Русский stores "ru" and switches the view model's localized strings at
            // once.
            ComposeTree.click(activity, "Русский");
            assertEquals("ru", prefs.getString("app_language_mode", null));
            assertEquals("Настройки", activity.getViewModel().getLocalizedString(R.string.settings_title));
        }
        forgetViewModelFactory();
        // After the factory is dropped, the new sheet must come up in Russian from the stored
        // choice; Авто then stores "auto".
        try (ActivityController<MainActivity> controller = openSheet()) {
            assertTrue(ComposeTree.texts(controller.get()).contains("Настройки"));
            ComposeTree.click(controller.get(), "Авто");
            assertEquals("auto", prefs.getString("app_language_mode", null));
        }
    }

    @Test
    public void updateChecksSwitchIsStoredAndShownOnReopening() {
        try (ActivityController<MainActivity> controller = openSheet()) {
            toggle(controller.get(), "Check for app updates");
            // The default true means only a stored false can pass this check.
            assertFalse(prefs.getBoolean("app_update_checks_enabled", true));
        }
        try (ActivityController<MainActivity> controller = openSheet()) {
            // Both the settings state and updateChecksEnabled must read the stored false.
            assertFalse(controller.get().getViewModel().settingsState.getValue().enabled);
            assertFalse(controller.get().getViewModel().updateChecksEnabled.getValue());
        }
    }

    /** The daemon stand-in with a token, a sing-box profile and no stored settings. */
    private static Daemon startDaemon() throws Exception {
        File module = Daemon.module();
        new File(module, "api").mkdirs();
        // Removes the stored settings and both enabled flags so every daemon test starts from
        // defaults; the empty profiles/home folder gives the hotspot test a sing-box profile to
        // pick.
        for (String path : new String[] {"api/setting.json", "proxyinfo/enabled", "blockedquic/enabled"}) {
            new File(module, path).delete();
        }
        Files.writeString(new File(module, "api/token").toPath(), "t0ken\n");
        Files.writeString(new File(module, "module.prop").toPath(), "id=ZDT-D\n");
        new File(module, "working_folder/sing-box/profiles/home").mkdirs();
        return Daemon.start();
    }

    /** Runs the main looper until the module's file reads the text; returns what it reads. */
    private static String fileUntil(String path, String text) throws Exception {
        File file = new File(Daemon.module(), path);
        // Polls for up to 200 rounds for the file to contain text and returns whatever it holds
        // then, or "" if it is missing, so a failed assertEquals shows the actual contents.
        for (int i = 0; i < 200 && !(file.isFile() && Files.readString(file.toPath()).contains(text)); i++) {
            ComposeTree.settle();
            Thread.sleep(25);
        }
        return file.isFile() ? Files.readString(file.toPath()) : "";
    }

    @Test
    public void proxyInfoAndBlockedQuicSwitchesGoToTheDaemonAndShowAgainOnReopening() throws Exception {
        Daemon daemon = startDaemon();
        try {
            try (ActivityController<MainActivity> controller = openSheet()) {
                toggle(controller.get(), "ProxyInfo: detect apps probing for a proxy");
                // The flag file must hold exactly "1", not merely contain it.
                assertEquals("1", fileUntil("proxyinfo/enabled", "1"));
                // Blocked QUIC warns first: dismissing the warning leaves it off, "I understand" turns it on.
                toggle(controller.get(), "Block QUIC for chosen apps");
                android.app.Dialog warning = ShadowDialog.getLatestDialog();
                assertTrue(ComposeTree.texts(warning.getWindow().getDecorView()).contains("Blocked QUIC"));
                ((androidx.activity.ComponentDialog) warning).getOnBackPressedDispatcher().onBackPressed();
                ComposeTree.settle();
                // The warning must be closed and blocked QUIC must still be off.
                assertFalse(warning.isShowing() || controller.get().getViewModel().settingsState.getValue().blockedQuicEnabled);
                toggle(controller.get(), "Block QUIC for chosen apps");
                ComposeTree.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "I understand");
                assertEquals("1", fileUntil("blockedquic/enabled", "1"));
            }
            forgetViewModelFactory();
            try (ActivityController<MainActivity> controller = openSheet()) {
                assertTrue(controller.get().getViewModel().settingsState.getValue().proxyInfoEnabled);
                assertTrue(controller.get().getViewModel().settingsState.getValue().blockedQuicEnabled);
            }
        } finally {
            daemon.stop();
        }
    }

    @Test
    public void proxyInfoListConflictingWithBlockedQuicIsRefusedAndYesRemovesTheConflict() throws Exception {
        // The blocked-QUIC list holds a and b, and the ProxyInfo list to save holds a and c, so
        // the two lists conflict on a.
        new File(Daemon.module(), "blockedquic").mkdirs();
        Files.writeString(new File(Daemon.module(), "blockedquic/apps.txt").toPath(), "org.example.a\norg.example.b");
        new File(Daemon.module(), "proxyinfo/apps.txt").delete();
        Daemon daemon = startDaemon();
        try (ActivityController<MainActivity> controller = openSheet()) {
            AppSettingsViewModel viewModel = controller.get().getViewModel();
            Boolean[] result = new Boolean[1];
            // Refused: the sheet asks on false, and nothing is saved until the question is answered.
            viewModel.saveProxyInfoApps("org.example.a\norg.example.c", ok -> { result[0] = ok; return Unit.INSTANCE; });
            for (int i = 0; i < 200 && result[0] == null; i++) { ComposeTree.settle(); Thread.sleep(25); }
            assertFalse(result[0]);
            assertFalse(new File(Daemon.module(), "proxyinfo/apps.txt").isFile());
            // Saving while removing conflicts must write the ProxyInfo list as given and take a
            // out of the blocked-QUIC list, leaving only b.
            viewModel.saveProxyInfoAppsRemovingConflicts("org.example.a\norg.example.c", ok -> Unit.INSTANCE);
            assertEquals("org.example.a\norg.example.c", fileUntil("proxyinfo/apps.txt", "org.example"));
            assertEquals("org.example.b", fileUntil("blockedquic/apps.txt", "org.example.b"));
        } finally {
            daemon.stop();
        }
    }

    @Test
    public void proxyInfoPickerAsksAboutBlockedQuicAppsAndYesMovesThem() throws Exception {
        // The app's own package is installed, so the picker lists it; it is also put into the
        // blocked-QUIC list to cause the conflict.
        String self = app.getPackageName();
        new File(Daemon.module(), "blockedquic").mkdirs();
        Files.writeString(new File(Daemon.module(), "blockedquic/apps.txt").toPath(), self + "\norg.example.b");
        new File(Daemon.module(), "proxyinfo/apps.txt").delete();
        Daemon daemon = startDaemon();
        try (ActivityController<MainActivity> controller = openSheet()) {
            // The first "Choose apps" is ProxyInfo's: the picker lists the installed apps.
            ComposeTree.click(controller.get(), "Choose apps");
            View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            // The picker fills its app list asynchronously, so the test waits for the package to
            // appear before clicking it.
            for (int i = 0; i < 200 && !ComposeTree.texts(picker).contains(self); i++) { ComposeTree.settle(); Thread.sleep(25); }
            ComposeTree.click(picker, self);
            ComposeTree.click(picker, "Save");
            // The app is in the blocked-QUIC list: nothing is saved until "Yes, remove them".
            View question = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            assertTrue(ComposeTree.texts(question).contains("Apps in the blocked-QUIC list"));
            // The question's body ends with a blank line followed by the conflicting package.
            assertTrue(ComposeTree.texts(question).stream().anyMatch(t -> t.endsWith("\n\n" + self)));
            assertFalse(new File(Daemon.module(), "proxyinfo/apps.txt").isFile());
            ComposeTree.click(question, "Yes, remove them");
            assertEquals(self, fileUntil("proxyinfo/apps.txt", self));
            // The rewritten blocked-QUIC list is compared after trim(), so a trailing line break
            // does not matter.
            assertEquals("org.example.b", fileUntil("blockedquic/apps.txt", "org.example.b").trim());
        } finally {
            daemon.stop();
        }
    }

    @Test
    public void protectorAndHotspotGoToTheDaemonAndShowAgainOnReopening() throws Exception {
        Daemon daemon = startDaemon();
        try {
            try (ActivityController<MainActivity> controller = openSheet()) {
                MainActivity activity = controller.get();
                // The choices are menus of selector rows (ListItemsComposable).
                ComposeTree.clickWithin(activity.getWindow().getDecorView(), "Off", 500);
                // The chosen mode's row is marked, each row captioned with its value.
                assertTrue(ComposeTree.texts(onTop()).containsAll(List.of("● Off", "off", "On", "on")));
                clickOnTop("On");
                assertTrue(fileUntil("api/setting.json", "protector_mode").contains("\"protector_mode\":\"on\""));
                toggle(activity, "Share through the hotspot (T2S)");
                // The wait's result is not checked here; the later read of setting.json checks
                // that hotspot_t2s_enabled stayed true.
                fileUntil("api/setting.json", "\"hotspot_t2s_enabled\":true");
                // "—" is the target selector with no target chosen; picking sing-box must store
                // the value "singbox".
                ComposeTree.clickWithin(activity.getWindow().getDecorView(), "—", 500);
                clickOnTop("sing-box");
                fileUntil("api/setting.json", "\"hotspot_t2s_target\":\"singbox\"");
                // Each profile is a button with room to show its name.
                float[] height = new float[1];
                // The profile's text node must be laid out with a height above zero before it is
                // clicked.
                ComposeTree.visit(activity.getWindow().getDecorView(), n -> {
                    List<AnnotatedString> t = SemanticsConfigurationKt.getOrNull(n.getConfig(), SemanticsProperties.INSTANCE.getText());
                    if (t != null && !t.isEmpty() && t.get(0).getText().equals("home")) height[0] = n.getLayoutInfo().getHeight();
                });
                assertTrue(height[0] > 0);
                ComposeTree.click(activity, "home");
                String stored = fileUntil("api/setting.json", "\"hotspot_t2s_singbox_profile\":\"home\"");
                assertTrue(stored, stored.contains("\"hotspot_t2s_enabled\":true"));
                assertTrue(stored, stored.contains("\"hotspot_t2s_target\":\"singbox\""));
                // The chosen profile shows under the list (ProxySettingsLambda case 1).
                for (int i = 0; i < 200 && !ComposeTree.texts(activity).contains("sing-box profile: home"); i++) { ComposeTree.settle(); Thread.sleep(25); }
                assertTrue(ComposeTree.texts(activity).contains("sing-box profile: home"));
            }
            // A new view model reads them back from the daemon.
            forgetViewModelFactory();
            try (ActivityController<MainActivity> controller = openSheet()) {
                AppSettingsViewModel viewModel = controller.get().getViewModel();
                assertEquals("on", viewModel.settingsState.getValue().protectorMode);
                assertTrue(viewModel.settingsState.getValue().hotspotT2sEnabled);
                assertEquals("singbox", viewModel.settingsState.getValue().hotspotT2sTarget);
                assertEquals("home", viewModel.settingsState.getValue().hotspotT2sSingboxProfile);
            }
        } finally {
            daemon.stop();
        }
    }

    @Test
    public void deleteModuleMarksTheModuleForRemovalAtReboot() throws Exception {
        // The module's "remove" file is the marker for removal at reboot; it is deleted first so
        // the test sees a new one.
        File marker = new File(Daemon.module(), "remove");
        marker.delete();
        try (ActivityController<MainActivity> controller = openSheet()) {
            // The sheet's button asks first: the shell shows the delete dialog, whose Delete deletes.
            askDelete.setValue(false);
            ComposeTree.click(controller.get(), "Delete module");
            assertTrue(askDelete.getValue());
            assertFalse(marker.isFile());
            MainActivity activity = controller.get();
            // Composes the shell's delete question with the same askDelete and swaps it in as the
            // content, since the sheet alone only sets the flag.
            Function2<Composer, Integer, Unit> question = (composer, changed) -> {
                ComposeSwitchKt.DeleteModuleQuestion(activity.getViewModel(), askDelete, composer, 0);
                return Unit.INSTANCE;
            };
            ComposeView view = new ComposeView(activity, null, 0);
            view.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(2, true, question));
            activity.setContentView(view);
            ComposeTree.settle();
            View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            assertTrue(ComposeTree.texts(dialog).contains("It is removed at the next reboot."));
            ComposeTree.click(dialog, "Delete module");
            // Delete clears askDelete at once, while the marker file appears asynchronously, so
            // the loop below waits for it.
            assertFalse(askDelete.getValue());
            for (int i = 0; i < 200 && !marker.isFile(); i++) {
                ComposeTree.settle();
                Thread.sleep(25);
            }
            assertTrue(marker.isFile());
            // Only the marker is written; the module directory itself stays in place.
            assertTrue(Daemon.module().isDirectory());
        }
    }
    @Test
    public void resetModuleIdentifierWritesANewTokenThatTheDaemonTakes() throws Exception {
        Daemon daemon = startDaemon();
        try (ActivityController<MainActivity> controller = openSheet()) {
            AppSettingsViewModel viewModel = controller.get().getViewModel();
            ComposeTree.click(controller.get(), "Reset module identifier");
            ComposeTree.click(controller.get(), "Reset");
            String token = "t0ken";
            // Reads api/token until it no longer starts with the old token, for up to 200 rounds.
            for (int i = 0; i < 200 && token.startsWith("t0ken"); i++) {
                ComposeTree.settle();
                Thread.sleep(25);
                token = Files.readString(new File(Daemon.module(), "api/token").toPath());
            }
            assertEquals(33, token.length());
            // A call through the view model's apiClient must succeed, so the daemon accepts the
            // new token.
            assertNotNull(viewModel.apiClient.fetchData("/api/setting"));
        } finally {
            daemon.stop();
        }
    }
}
