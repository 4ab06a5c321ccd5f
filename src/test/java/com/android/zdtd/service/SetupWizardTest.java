/*
 * Drives the setup wizard's view-model jobs and its Compose setup screens under Robolectric,
 * against the device tree that Device prepares and the Daemon started for each test. Each test
 * builds an AppSettingsViewModel on the Robolectric application and runs one coroutine job at a
 * time to completion with runBlocking. It then checks the state flows, the view model's fields and
 * the files under Device.file paths. The @Before and @After pair sets and clears the device system
 * properties around Device.reset, so one test's device choice never leaks into the next. The UI
 * tests set Compose content on a Robolectric ComponentActivity and find, read and click nodes
 * through ComposeTree's semantics walk.
 */
package com.android.zdtd.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import device.Daemon;
import device.Device;
import java.io.File;
import java.nio.file.Files;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import unnamed.ComposeHelpers;
import org.robolectric.android.controller.ActivityController;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.RuntimeEnvironment;
import unnamed.AppSettingsViewModel;
import unnamed.BackgroundTaskCoroutine;
import unnamed.SettingsActionHandler;
import unnamed.StateSyncContinuation;
import unnamed.UpdateCheckCoroutine;
import unnamed.DaemonStartupCheck;
import unnamed.ModuleCleanupJob;
import unnamed.ModuleSetupJob;
import unnamed.PermissionStatus;
import unnamed.RootShell;
import unnamed.SetupStep;
import unnamed.SetupUiState;
import unnamed.ShellRootSetupCoroutine;

/** The setup wizard's jobs on an empty stand-in device (root manager Magisk), with the daemon stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SetupWizardTest {
    private Daemon daemon;

    @Before
    public void emptyDevice() throws Exception {
        // The device state is chosen before Device.reset and Device.dir run, and the daemon starts
        // only after the device directory is in place.
        System.setProperty("device.state", "empty");
        Device.reset();
        Device.dir();
        daemon = Daemon.start();
    }

    @After
    public void stop() {
        // Both properties are cleared here because the root test sets device.root and the
        // update-offer test sets device.state, and neither restores them itself.
        daemon.stop();
        System.clearProperty("device.state");
        System.clearProperty("device.root");
        Device.reset();
    }

    /**
     * Adapts a suspend function reference whose only parameter is the Continuation to runBlocking:
     * the lambda ignores the scope and passes the continuation on, so the call blocks the test
     * thread until the job returns.
     */
    private static void await(Function1<Continuation<? super kotlin.Unit>, Object> call) throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> call.invoke(c));
    }

    /**
     * Starts every test that uses it past the welcome step, so the jobs begin from the root check.
     */
    private static AppSettingsViewModel welcomed() {
        AppSettingsViewModel vm = new AppSettingsViewModel(RuntimeEnvironment.getApplication());
        vm.acceptWelcome();
        return vm;
    }

    /**
     * Reads the current snapshot, so a value kept in a local variable, like install below, does
     * not follow later changes to the flow.
     */
    private static SetupUiState state(AppSettingsViewModel vm) {
        return vm.appStateFlow.getValue();
    }

    @Test
    public void installRebootAndNewStartCompleteSetup() throws Exception {
        AppSettingsViewModel vm = welcomed();
        // With no module on the device, the first setup job lands on the install step rather than
        // the reboot step.
        await(new ModuleSetupJob(vm)::invoke);
        assertEquals(SetupStep.INSTALL, state(vm).getSetupStep());
        // "Install" (SettingsActionHandler 16 -> UpdateCheckCoroutine): Magisk's install, ServiceRunner variant 17,
        // staged for the next boot, then the reboot step.
        vm.grantState.setValue(PermissionStatus.GRANTED);
        // The grant must be set first, because the install job runs with the view model's current
        // permission state.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> new UpdateCheckCoroutine(vm, null).invoke(scope, c));
        assertTrue(state(vm).getErrorText().contains("Installing ZDT-D"));
        assertEquals(SetupStep.REBOOT, state(vm).getSetupStep());
        // After install the module is only staged under modules_update; the active modules folder
        // must stay absent until the reboot.
        assertTrue(Device.file("/data/adb/modules_update/ZDT-D/module.prop").isFile());
        assertFalse(Device.file("/data/adb/modules/ZDT-D").exists());

        // The reboot goes through RootShell, and the checks after it show that it moved the staged
        // module into modules and wrote reboot.log.
        assertTrue(RootShell.exec("reboot").isSuccess());
        assertTrue(Device.file("/data/adb/modules/ZDT-D/service.sh").isFile());
        assertTrue(Device.file("/cache/reboot.log").isFile());

        // A new view model on the same application acts as the next app start: its setup job finds
        // the installed module, reaches DONE and stores setup_done in the zdtd_panel preferences.
        AppSettingsViewModel restarted = new AppSettingsViewModel(RuntimeEnvironment.getApplication());
        await(new ModuleSetupJob(restarted)::invoke);
        assertEquals(SetupStep.DONE, state(restarted).getSetupStep());
        Context context = RuntimeEnvironment.getApplication();
        assertTrue(context.getSharedPreferences("zdtd_panel", Context.MODE_PRIVATE).getBoolean("setup_done", false));
    }

    @Test
    public void withoutRootTheRootStepSaysSoAndStays() throws Exception {
        // Set before the view model exists, so the first root check already fails: the job records
        // DENIED, stays on ROOT and adds an ERR line to installFlow.
        System.setProperty("device.root", "false");
        AppSettingsViewModel vm = welcomed();
        await(new ModuleSetupJob(vm)::invoke);
        assertEquals(PermissionStatus.DENIED, vm.grantState.getValue());
        assertEquals(SetupStep.ROOT, state(vm).getSetupStep());
        assertTrue(vm.installFlow.getValue().stream().anyMatch(line -> line.level.equals("ERR") && line.message.equals("Root access is required to go on")));
    }

    @Test
    public void saveZipConflictingModuleMarkerAndZygiskMarker() throws Exception {
        File other = Device.file("/data/adb/modules/zapret_fix");
        other.mkdirs();
        Files.writeString(new File(other, "module.prop").toPath(), "id=zapret_fix\nname=Zapret fix\n");
        Device.file("/data/adb/modules/unrelated").mkdirs();
        AppSettingsViewModel vm = welcomed();
        vm.grantState.setValue(PermissionStatus.GRANTED);
        // Variant 0 writes the zip to the sdcard path and reports that path through getLogPath.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> new BackgroundTaskCoroutine(vm, null, 0).invoke(scope, c));
        assertEquals("/sdcard/ZDT-D.zip", state(vm).getLogPath());
        assertTrue(Device.file("/sdcard/ZDT-D.zip").isFile());

        // Variant 2 fills the modules list that the cleanup calls below act on.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> new BackgroundTaskCoroutine(vm, null, 2).invoke(scope, c));
        assertEquals(1, state(vm).getModules().size());
        // Selecting removal writes a remove file into the module's folder and marks the entry; the
        // call with false deletes that file again, and the listed name comes from the name line of
        // module.prop.
        await(new ModuleCleanupJob(vm, "/data/adb/modules/zapret_fix", true)::invoke);
        assertTrue(new File(other, "remove").isFile());
        assertTrue(state(vm).getModules().get(0).getRemoveSelected());
        await(new ModuleCleanupJob(vm, "/data/adb/modules/zapret_fix", false)::invoke);
        assertFalse(new File(other, "remove").exists());
        assertEquals("Zapret fix", state(vm).getModules().get(0).getModuleName());

        // The Zygisk switch asks first; the confirmation writes the marker (ShellRootSetupCoroutine).
        vm.setZygisk(true);
        assertTrue(state(vm).getZygiskConfirmVisible());
        // Runs the confirmation, which writes the zygisk marker, sets hasZygisk and closes the
        // confirmation.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> new ShellRootSetupCoroutine(vm, null).invoke(scope, c));
        assertTrue(Device.file("/data/adb/ZDT-D/zygisk").isFile());
        assertTrue(state(vm).getHasZygisk());
        assertFalse(state(vm).getZygiskConfirmVisible());
    }

    @Test
    public void startupProbeWithoutDaemonDiagnosesTheModule() throws Exception {
        // The probe must run with no daemon answering, so it falls back to inspecting the module
        // folder.
        daemon.stop();
        AppSettingsViewModel vm = welcomed();
        // The timing fields are shortened so each probe's phases end within a few hundred
        // milliseconds; the range 300..300 fixes the duration at exactly 300.
        vm.startupDurationRange = new kotlin.ranges.LongRange(300L, 300L);
        vm.minConnectPhaseMillis = 100L;
        vm.minLoadingPhaseMillis = 100L;
        vm.finalPhaseMillis = 100L;
        // With api, working_folder, module.prop and service.sh present, the probe reports the
        // module-found failure message.
        Device.file("/data/adb/modules/ZDT-D/api").mkdirs();
        Device.file("/data/adb/modules/ZDT-D/working_folder").mkdirs();
        Files.writeString(Device.file("/data/adb/modules/ZDT-D/module.prop").toPath(), "id=ZDT-D\n");
        Files.writeString(Device.file("/data/adb/modules/ZDT-D/service.sh").toPath(), "");
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> new DaemonStartupCheck(vm).invoke(scope, c));
        assertEquals(vm.getLocalizedString(R.string.startup_daemon_failed_module_found), vm.stateFlow.getValue().getDaemon().getMessage());
        // Removing service.sh alone turns the diagnosis into the module-broken message.
        Device.file("/data/adb/modules/ZDT-D/service.sh").delete();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> new DaemonStartupCheck(vm).invoke(scope, c));
        assertEquals(vm.getLocalizedString(R.string.startup_daemon_failed_module_broken), vm.stateFlow.getValue().getDaemon().getMessage());
        // The daemon answers: the probe's progress goes away.
        daemon = Daemon.start();
        // With a daemon answering, the probe hides its progress and sets daemonRunning; the field
        // holds the new daemon so @After stops it.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> new DaemonStartupCheck(vm).invoke(scope, c));
        assertFalse(vm.stateFlow.getValue().getDaemon().getVisible());
        assertTrue(vm.daemonRunning);
    }

    /** Welcome (SettingsActionHandler 11) is stored and leads to the root step; a KernelSU device (StateSyncContinuation 1) gets the Zygisk warning. */
    @Test
    public void welcomeActionAndRootManagerDetection() throws Exception {
        // @Before already built the device without this property, so the device is reset and
        // rebuilt here; finally clears the property even when an assertion fails.
        System.setProperty("device.manager", "ksu");
        Device.reset();
        Device.dir();
        try {
            AppSettingsViewModel vm = new AppSettingsViewModel(RuntimeEnvironment.getApplication());
            // The unofficial-Android question's accept (15) closes it.
            vm.appStateFlow.setValue(SetupUiState.copy(state(vm), null, false, null, 0, null, null, false, null, false, null, false, null, null, null, null,
                false, false, false, true, null, false, false, false, false, false, false, null, 0x0FFFFFFF & ~(1 << 19)));
            // Action 15 answers the question that was made visible through the copied state and
            // closes it.
            new SettingsActionHandler(vm, 15).invoke();
            assertFalse(state(vm).getPromptVisible());
            // Action 11 writes welcome_accepted to the zdtd_panel preferences and moves the wizard
            // to ROOT.
            new SettingsActionHandler(vm, 11).invoke();
            assertEquals(SetupStep.ROOT, state(vm).getSetupStep());
            assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("zdtd_panel", Context.MODE_PRIVATE).getBoolean("welcome_accepted", false));
            // Variant 1 reads the root manager from the device, names it in rootName and turns on
            // the Zygisk warning for this manager.
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> new StateSyncContinuation(vm, null, 1).invoke(scope, c));
            assertEquals("KernelSU", state(vm).getRootName());
            assertTrue(state(vm).getShowZygiskWarning());
        } finally {
            System.clearProperty("device.manager");
        }
    }

    /** An installed module older than the bundled one is offered the update (ModuleSetupJob); the offer's Skip (SettingsActionHandler 22) drops it, Update (20) goes to the install step. */
    @Test
    public void bundledModuleUpdateOffer() throws Exception {
        // The ready device is reset without Device.dir, and module.prop is then overwritten with a
        // lower versionCode so the setup job finds an installed module to offer an update for.
        System.setProperty("device.state", "ready");
        Device.reset();
        Files.writeString(Device.file("/data/adb/modules/ZDT-D/module.prop").toPath(), "id=ZDT-D\nversionCode=29050\n");
        // Reset before any Compose content is set, as in every UI test here.
        ComposeTree.resetUiDispatcher();
        AppSettingsViewModel vm = welcomed();
        await(new ModuleSetupJob(vm)::invoke);
        assertTrue(state(vm).getModuleUpdateAvailable());
        try (ActivityController<ComponentActivity> controller = Robolectric.buildActivity(ComponentActivity.class).setup()) {
            ComponentActivity activity = controller.get();
            Function2<Composer, Integer, Unit> content = (composer, changed) -> {
                // The prompts get the Update handler (20) and the Skip handler (22); the other two
                // callbacks do nothing.
                ComposeHelpers.SetupPrompts(state(vm), () -> Unit.INSTANCE, () -> Unit.INSTANCE, new SettingsActionHandler(vm, 20), new SettingsActionHandler(vm, 22), composer, 0);
                return Unit.INSTANCE;
            };
            ComponentActivityKt.setContent(activity, null, (Function2) ComposableLambdaKt.composableLambdaInstance(2, true, content));
            ComposeTree.settle();
            // The offer is drawn in a dialog window, so the text search and the Skip click start
            // from the latest dialog's decor view rather than the activity's.
            android.view.View dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
            assertTrue(ComposeTree.texts(dialog).contains(state(vm).getModuleUpdateText()));
            ComposeTree.click(dialog, "Skip");
        }
        // Skip cleared the offer in the view model, and running the Update handler afterwards
        // still moves the wizard to the install step.
        assertFalse(state(vm).getModuleUpdateAvailable());
        new SettingsActionHandler(vm, 20).invoke();
        assertEquals(SetupStep.INSTALL, state(vm).getSetupStep());
    }

    /** Reboot runs once, then its button waits out the cooldown with its label (SettingsSectionContent). */
    @Test
    public void rebootButtonCoolsDown() throws Exception {
        ComposeTree.resetUiDispatcher();
        int[] reboots = {0};
        try (ActivityController<ComponentActivity> controller = Robolectric.buildActivity(ComponentActivity.class).setup()) {
            ComponentActivity activity = controller.get();
            Function2<Composer, Integer, Unit> content = (composer, changed) -> {
                // The counter records how often the button's action runs, so the test can prove
                // the cooldown blocks a second run.
                ComposeHelpers.RebootCooldownButton("k", () -> { reboots[0]++; return Unit.INSTANCE; }, null, composer, 0, 4);
                return Unit.INSTANCE;
            };
            ComponentActivityKt.setContent(activity, null, (Function2) ComposableLambdaKt.composableLambdaInstance(3, true, content));
            ComposeTree.settle();
            // One click runs the action once and switches the label to the countdown text.
            ComposeTree.click(activity, "Reboot");
            assertTrue(ComposeTree.texts(activity).contains("Reboot (5 s)"));
            assertEquals(1, reboots[0]);
            List<SemanticsNode> disabled = new ArrayList<>();
            // Exactly one disabled node shows that the button itself is disabled while the
            // countdown runs.
            ComposeTree.visit(activity.getWindow().getDecorView(), n -> {
                if (n.getConfig().contains(SemanticsProperties.INSTANCE.getDisabled())) disabled.add(n);
            });
            assertEquals(1, disabled.size());
        }
    }

    /** The install step draws the Zygisk option through ZygiskSetupContent: its button shows the details, its switch hands the choice on. */
    @Test
    public void installStepDrawsTheZygiskOption() throws Exception {
        ComposeTree.resetUiDispatcher();
        AppSettingsViewModel vm = welcomed();
        await(new ModuleSetupJob(vm)::invoke);
        // A fixed snapshot, so the composable below draws the install step whatever the view model
        // does later.
        SetupUiState install = state(vm);
        assertEquals(SetupStep.INSTALL, install.getSetupStep());
        List<Boolean> toggled = new ArrayList<>();
        Function0<Unit> none = () -> Unit.INSTANCE;
        Function2<Composer, Integer, Unit> content = (composer, changed) -> {
            // Only the Zygisk switch callback records anything; the remove callback and all the
            // Function0 callbacks do nothing.
            ComposeHelpers.InstallProgressSection(PermissionStatus.GRANTED, install, none, none, none, none, none, none,
                (path, remove) -> Unit.INSTANCE, none, on -> { toggled.add(on); return Unit.INSTANCE; }, none, none, none, none, composer, 0, 0);
            return Unit.INSTANCE;
        };
        try (ActivityController<ComponentActivity> controller = Robolectric.buildActivity(ComponentActivity.class).setup()) {
            ComponentActivity activity = controller.get();
            ComponentActivityKt.setContent(activity, null, (Function2) ComposableLambdaKt.composableLambdaInstance(1, true, content));
            ComposeTree.settle();
            // The short description is drawn at once, while the details text from the resources
            // stays hidden until asked for.
            assertTrue(ComposeTree.texts(activity).contains("Installs the module with its Zygisk part."));
            String details = activity.getString(R.string.setup_zygisk_install_details);
            assertFalse(ComposeTree.texts(activity).contains(details));

            List<SemanticsNode> toggles = new ArrayList<>();
            List<SemanticsNode> bare = new ArrayList<>();
            // Sorts clickable nodes: a toggleable one is the switch, and one with no text is the
            // details button; labelled buttons are ignored.
            ComposeTree.visit(activity.getWindow().getDecorView(), n -> {
                if (!n.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) return;
                if (n.getConfig().contains(SemanticsProperties.INSTANCE.getToggleableState())) toggles.add(n);
                else if (!n.getConfig().contains(SemanticsProperties.INSTANCE.getText())) bare.add(n);
            });
            assertEquals(1, bare.size());
            // The click action is invoked directly on the semantics node, and the loop then gives
            // the UI up to 40 settle rounds, stopping as soon as the details text is drawn.
            bare.get(0).getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
            for (int i = 0; i < 40 && !ComposeTree.texts(activity).contains(details); i++) ComposeTree.settle();
            assertTrue(ComposeTree.texts(activity).contains(details));

            assertEquals(1, toggles.size());
            // Clicking the switch hands true to the callback exactly once.
            toggles.get(0).getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
            assertEquals(List.of(true), toggled);
        }
    }

    /** A conflicting module is the conflict card (ContentRenderer's default kind): its checkbox hands the remove choice on, its toggle shows the module's folder. */
    @Test
    public void installStepDrawsTheConflictCard() throws Exception {
        ComposeTree.resetUiDispatcher();
        File other = Device.file("/data/adb/modules/zapret_fix");
        other.mkdirs();
        Files.writeString(new File(other, "module.prop").toPath(), "id=zapret_fix\nname=Zapret fix\n");
        AppSettingsViewModel vm = welcomed();
        vm.grantState.setValue(PermissionStatus.GRANTED);
        // The setup job puts the wizard on INSTALL, and the variant-2 scan then adds the
        // conflicting module to the snapshot that is drawn.
        await(new ModuleSetupJob(vm)::invoke);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> new BackgroundTaskCoroutine(vm, null, 2).invoke(scope, c));
        SetupUiState install = state(vm);
        assertEquals(SetupStep.INSTALL, install.getSetupStep());
        List<String> removed = new ArrayList<>();
        Function0<Unit> none = () -> Unit.INSTANCE;
        Function2<Composer, Integer, Unit> content = (composer, changed) -> {
            ComposeHelpers.InstallProgressSection(PermissionStatus.GRANTED, install, none, none, none, none, none, none,
                (path, remove) -> { removed.add(path + "=" + remove); return Unit.INSTANCE; }, none, on -> Unit.INSTANCE, none, none, none, none, composer, 0, 0);
            return Unit.INSTANCE;
        };
        try (ActivityController<ComponentActivity> controller = Robolectric.buildActivity(ComponentActivity.class).setup()) {
            ComponentActivity activity = controller.get();
            ComponentActivityKt.setContent(activity, null, (Function2) ComposableLambdaKt.composableLambdaInstance(4, true, content));
            ComposeTree.settle();
            assertTrue(ComposeTree.texts(activity).contains("Conflicting module: Zapret fix"));
            List<SemanticsNode> checks = new ArrayList<>();
            ComposeTree.visit(activity.getWindow().getDecorView(), n -> {
                if (n.getConfig().contains(SemanticsProperties.INSTANCE.getToggleableState())) checks.add(n);
            });
            // The only toggleable node on this screen is the card's checkbox; clicking it requests
            // removal of the module's folder.
            checks.get(0).getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
            assertEquals(List.of("/data/adb/modules/zapret_fix=true"), removed);
            // The folder path stays hidden until the card's toggle is used.
            assertFalse(ComposeTree.texts(activity).contains("/data/adb/modules/zapret_fix"));
            List<SemanticsNode> bare = new ArrayList<>();
            ComposeTree.visit(activity.getWindow().getDecorView(), n -> {
                if (n.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) && !n.getConfig().contains(SemanticsProperties.INSTANCE.getToggleableState())
                    && !n.getConfig().contains(SemanticsProperties.INSTANCE.getText())) bare.add(n);
            });
            // The card's toggle and the Zygisk option's details button are the two unlabelled buttons.
            assertEquals(2, bare.size());
            // Both unlabelled buttons are clicked, because they can't be told apart by their
            // semantics; clicking the details button doesn't stop the path check.
            for (SemanticsNode n : bare) n.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
            // Settles up to 40 times and stops once the folder path appears.
            for (int i = 0; i < 40 && !ComposeTree.texts(activity).contains("/data/adb/modules/zapret_fix"); i++) ComposeTree.settle();
            assertTrue(ComposeTree.texts(activity).contains("/data/adb/modules/zapret_fix"));
        }
    }
}
