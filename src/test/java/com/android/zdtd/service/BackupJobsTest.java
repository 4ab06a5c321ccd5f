/*
 * Drives the backup view model's create, list, restore and import jobs against a temporary module
 * folder, then checks the settings folder's files and the view model's backupState. It also drives
 * the backup dialog inside MainActivity through Compose semantics. Before each test, setUp
 * rebuilds the api token and status files and a small settings tree, starts the daemon and builds
 * a fresh AppSettingsViewModel; tearDown drains the main looper before stopping the daemon.
 * Suspending jobs run to completion through await, while UI steps poll with waitFor. The helpers
 * dialogRoots, walk, labels, texts and click read and press nodes only inside shown dialog
 * windows.
 */
package com.android.zdtd.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import device.Daemon;
import device.Device;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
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
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.lifecycle.ViewModelProvider;
import com.android.zdtd.service.ui.BackupDialogKt;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import static org.robolectric.Shadows.shadowOf;
import unnamed.AppSettingsViewModel;
import unnamed.BackupCreatorKt;
import unnamed.BackupImportJob;
import unnamed.RestoreBackupContinuationKt;

/** The backup jobs (create, list, restore, import, share, delete) through the root-shell stand-in (this machine's tar and gzip in the device folder) and the daemon stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BackupJobsTest {
    /**
     * The settings folder that backups are made from and restored into; the write and read helpers
     * resolve every path against it.
     */
    private final File work = new File(Daemon.module(), "working_folder");
    /**
     * The backups folder as resolved by Device.file; created and imported archives are expected
     * here, and some tests replace or count its contents directly.
     */
    private final File backups = Device.file("/storage/emulated/0/ZDT-D_Backups");
    private Daemon daemon;
    private AppSettingsViewModel vm;

    @Before
    public void setUp() throws Exception {
        // The api folder holds the token and a status file whose running flag the restore test
        // reads back after the restore.
        File api = new File(Daemon.module(), "api");
        api.mkdirs();
        Files.writeString(new File(api, "token").toPath(), "t0ken");
        Files.writeString(new File(api, "status.json").toPath(), "{\"running\":true}");
        // Both folders are emptied first so archives and settings from an earlier test can't
        // disturb the counts, such as the single item expected after one create.
        clear(work);
        clear(backups);
        // Two folders and one top-level file; the restore test checks that the top-level
        // flag.sha256 is gone afterwards, so only folders come back from a round trip.
        write("zapret/config.txt", "--filter-udp=443");
        write("byedpi/profiles/main/enabled", "1");
        write("flag.sha256", "abc");
        daemon = Daemon.start();
        vm = new AppSettingsViewModel(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() throws Exception {
        // Nothing may stay queued for the main looper: Compose's UI dispatcher, shared by later tests, would wait on it.
        waitFor(() -> true);
        daemon.stop();
    }

    /**
     * Walks in reverse path order so children are deleted before their parents, because a
     * directory deletes only once empty. A missing path is skipped, and a plain file at the path
     * is deleted as well.
     */
    private static void clear(File dir) throws Exception {
        if (dir.exists()) Files.walk(dir.toPath()).sorted(java.util.Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
    }

    /**
     * Creates any missing parent folders, so nested paths like byedpi/profiles/main/enabled are
     * written in one call.
     */
    private void write(String path, String text) throws Exception {
        File f = new File(work, path);
        f.getParentFile().mkdirs();
        Files.writeString(f.toPath(), text);
    }

    private String read(String path) throws Exception {
        return Files.readString(new File(work, path).toPath());
    }

    /**
     * Runs a suspending call inside runBlocking and passes runBlocking's continuation straight to
     * it, so the job has finished and its state updates are visible when this returns.
     */
    private static void await(Function1<Continuation<? super kotlin.Unit>, Object> call) throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> call.invoke(c));
    }

    /**
     * Creates one backup, then calls loadBackups and returns the items the view model lists after
     * that reload.
     */
    private List<BackupItem> created() throws Exception {
        await(c -> BackupCreatorKt.createBackup(vm, c));
        vm.loadBackups();
        return vm.backupState.getValue().getItems();
    }

    @Test
    public void createListAndRestoreBringsTheFoldersBack() throws Exception {
        List<BackupItem> items = created();
        assertEquals(1, items.size());
        String name = items.get(0).getName();
        // A four-digit year and two-digit month, day, hour, minute and second, then the .zdtb
        // suffix.
        assertTrue(name, name.matches("ZDT-D_backup_\\d{4}-\\d\\d-\\d\\d_\\d\\d-\\d\\d-\\d\\d\\.zdtb"));
        assertEquals("Backup created: " + name, vm.backupState.getValue().getProgressDetail());

        // An edit and a new folder are both made before restoring. The restore must undo the edit
        // and drop the extra folder, so it replaces the settings folder rather than merging into
        // it.
        write("zapret/config.txt", "changed");
        write("extra/x", "1");
        await(c -> RestoreBackupContinuationKt.restoreBackup(vm, name, false, c));
        assertEquals("Backup restored", vm.backupState.getValue().getProgressDetail());
        assertEquals("--filter-udp=443", read("zapret/config.txt"));
        assertEquals("1", read("byedpi/profiles/main/enabled"));
        assertFalse(new File(work, "extra").exists());
        assertFalse(new File(work, "flag.sha256").exists());
        // The daemon was stopped and started again around the restore.
        assertTrue(Files.readString(new File(Daemon.module(), "api/status.json").toPath()).contains("\"running\":true"));
    }

    @Test
    public void createRefusesAnEmptySettingsFolder() throws Exception {
        // The settings folder exists but is empty, so the create has nothing to pack and the
        // listing stays empty.
        clear(work);
        work.mkdirs();
        assertTrue(created().isEmpty());
        assertEquals("No folders to back up", vm.backupState.getValue().getProgressDetail());
    }

    @Test
    public void restoreOffersAForcedRetryForAnArchiveWithoutManifest() throws Exception {
        backups.mkdirs();
        File plain = new File(backups, "plain.zdtb");
        // A plain tar.gz of the zapret folder alone, made with the system tar, so it lacks the
        // manifest that the app's own create adds.
        Process tar = new ProcessBuilder("tar", "-czf", plain.getPath(), "-C", work.getPath(), "zapret").start();
        assertEquals(0, tar.waitFor());
        write("zapret/config.txt", "changed");

        // The unforced restore sets forceName to the archive's name and leaves the settings
        // untouched, as the still-changed config shows.
        await(c -> RestoreBackupContinuationKt.restoreBackup(vm, "plain.zdtb", false, c));
        BackupUiState state = vm.backupState.getValue();
        assertEquals("plain.zdtb", state.getForceName());
        assertEquals("changed", read("zapret/config.txt"));

        // The forced retry clears forceName and replaces the whole folder with the archive's
        // contents, so byedpi, which the archive lacks, is gone.
        await(c -> RestoreBackupContinuationKt.restoreBackup(vm, "plain.zdtb", true, c));
        assertNull(vm.backupState.getValue().getForceName());
        assertEquals("--filter-udp=443", read("zapret/config.txt"));
        assertFalse(new File(work, "byedpi").exists());

        // A forced archive that holds no folders leaves the settings as they were.
        File flat = new File(backups, "flat.zdtb");
        // Archived from inside zapret, so config.txt sits at the archive root with no folder
        // around it.
        assertEquals(0, new ProcessBuilder("tar", "-czf", flat.getPath(), "-C", new File(work, "zapret").getPath(), "config.txt").start().waitFor());
        await(c -> RestoreBackupContinuationKt.restoreBackup(vm, "flat.zdtb", true, c));
        assertEquals("The archive holds no folders", vm.backupState.getValue().getProgressDetail());
        assertEquals("--filter-udp=443", read("zapret/config.txt"));
    }

    @Test
    public void importKeepsAValidBackupAndRefusesACorruptFile() throws Exception {
        // A copy of a fresh backup in the app's cache directory, handed to the import as a file
        // Uri.
        File source = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.zdtb");
        Files.copy(new File(backups, created().get(0).getName()).toPath(), source.toPath());
        await(c -> new BackupImportJob(vm, android.net.Uri.fromFile(source)).invoke(null, c));
        vm.loadBackups();
        List<BackupItem> items = vm.backupState.getValue().getItems();
        // The imported copy is kept beside the original under a name ending in _import.zdtb, and
        // it is listed first.
        assertEquals(2, items.size());
        assertTrue(items.get(0).getName().endsWith("_import.zdtb"));

        // Replacing the source with text makes the next import fail validation; the count stays at
        // two, so nothing was saved.
        Files.writeString(source.toPath(), "not a backup");
        await(c -> new BackupImportJob(vm, android.net.Uri.fromFile(source)).invoke(null, c));
        assertEquals("The file is not a valid backup", vm.backupState.getValue().getProgressDetail());
        vm.loadBackups();
        assertEquals(2, vm.backupState.getValue().getItems().size());

        // A backup folder that can't take the file (a plain file stands in its place) is a failed import.
        Files.copy(new File(backups, items.get(1).getName()).toPath(), source.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        clear(backups);
        // An empty regular file now occupies the backups path, so the import has no folder to
        // write into.
        Files.writeString(backups.toPath(), "");
        await(c -> new BackupImportJob(vm, android.net.Uri.fromFile(source)).invoke(null, c));
        String detail = vm.backupState.getValue().getProgressDetail();
        assertTrue(detail, detail.startsWith("Could not save the backup"));
    }

    /** The dialog as the shell shows it, with MainActivity's view model: list, share, import through the picker, delete after the confirm. */
    @Test
    public void dialogListsSharesImportsAndDeletes() throws Exception {
        // Clearing the static _instance field drops any factory cached by an earlier test, so
        // MainActivity gets its view model from a newly made factory.
        Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("_instance");
        factory.setAccessible(true);
        factory.set(null, null);
        // The backup is made before the activity starts, so the activity's own view model finds it
        // when it lists.
        await(c -> BackupCreatorKt.createBackup(vm, c));
        try (ActivityController<MainActivity> controller =
                 Robolectric.buildActivity(MainActivity.class, AppLauncher.launcherIntent()).setup()) {
            MainActivity activity = controller.get();
            AppSettingsViewModel model = activity.getViewModel();
            // Hosts the dialog on state collected from the activity's view model, with a dismiss
            // callback that does nothing.
            Function2<Composer, Integer, Unit> content = (composer, changed) -> {
                BackupUiState state = SnapshotStateKt.collectAsState(model.backupState, null, composer, 0, 1).getValue();
                BackupDialogKt.BackupDialog(state, model, () -> Unit.INSTANCE, composer, 0);
                return Unit.INSTANCE;
            };
            ComponentActivityKt.setContent(activity, null, (Function2) ComposableLambdaKt.composableLambdaInstance(1, true, content));
            // The listing fills in asynchronously, so the test polls until the one backup is in
            // state.
            waitFor(() -> model.backupState.getValue().getItems().size() == 1);
            String name = model.backupState.getValue().getItems().get(0).getName();
            assertTrue(texts().contains(name));

            // Share runs once the root check has granted root.
            model.grantState.setValue(unnamed.PermissionStatus.GRANTED);
            click("Поделиться");
            waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
            // The share is started as a chooser whose EXTRA_INTENT holds the ACTION_SEND intent.
            Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
            // Only the generated numeric part of the cached copy's name is stripped, so this pins
            // the fileprovider authority and cache path. The next line checks that the shared
            // stream has the archive's byte count.
            assertEquals("content://com.android.zdtd.service.fileprovider/cache/", uri.toString().replaceAll("zdtb_share_\\d+\\.zdtb$", ""));
            assertEquals(Files.size(new File(backups, name).toPath()), RuntimeEnvironment.getApplication().getContentResolver().openInputStream(uri).readAllBytes().length);

            click("Импорт бэкапа");
            // The import button starts a document picker for a result, which the test answers by
            // hand with RESULT_OK and a file Uri of a copy of the existing backup.
            waitFor(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
            Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
            assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.getAction());
            File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.zdtb");
            Files.copy(new File(backups, name).toPath(), picked.toPath());
            shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
            // Waits for the second item and for the progress message to appear in the dialog text,
            // so the OK press below finds the notice showing.
            waitFor(() -> model.backupState.getValue().getItems().size() == 2 && texts().contains(model.backupState.getValue().getProgressDetail()));
            click("OK");

            // Both rows must be drawn before Delete is pressed; click takes the first matching
            // node, so the first row's Delete is used.
            waitFor(() -> model.backupState.getValue().getItems().stream().allMatch(item -> texts().contains(item.getName())));
            click("Удалить");
            assertTrue(texts().contains("Удалить бэкап?"));
            // The second press hits the confirmation's Delete, because click searches the latest
            // dialog first.
            click("Удалить");
            waitFor(() -> model.backupState.getValue().getItems().size() == 1);
            // One archive remains on disk as well as in the listing.
            assertEquals(1, backups.list().length);
        }
    }

    /**
     * Polls every 20 ms for up to 20 seconds of uptime, calling ComposeTree.settle between checks,
     * and settles once more after success so the final state is drawn before the caller reads it.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = SystemClock.uptimeMillis() + 20000;
        while (!done.getAsBoolean()) {
            if (SystemClock.uptimeMillis() > end) throw new AssertionError("timed out");
            ComposeTree.settle();
            Thread.sleep(20);
        }
        ComposeTree.settle();
    }

    /** The Compose roots of the shown dialog windows, latest first. */
    private static List<SemanticsNode> dialogRoots() {
        // Reversing the shown-dialogs list puts the latest first. Dialogs that are no longer
        // showing or hold no Compose root are skipped, and each root is measured and laid out
        // before its semantics are read.
        List<SemanticsNode> roots = new ArrayList<>();
        List<Dialog> dialogs = new ArrayList<>(ShadowDialog.getShownDialogs());
        java.util.Collections.reverse(dialogs);
        for (Dialog d : dialogs) {
            ViewRootForTest root = find(d.getWindow().getDecorView());
            if (d.isShowing() && root != null) {
                root.measureAndLayoutForTest();
                roots.add(root.getSemanticsOwner().getRootSemanticsNode());
            }
        }
        return roots;
    }

    /**
     * Depth-first search for the first view that is a ViewRootForTest; returns null if there is
     * none.
     */
    private static ViewRootForTest find(View v) {
        if (v instanceof ViewRootForTest) return (ViewRootForTest) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ViewRootForTest r = find(((ViewGroup) v).getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }

    /**
     * A node's text values come first, then its content descriptions; either property may be
     * absent.
     */
    private static List<String> labels(SemanticsNode n) {
        List<String> out = new ArrayList<>();
        List<androidx.compose.ui.text.AnnotatedString> t = SemanticsConfigurationKt.getOrNull(n.getConfig(), SemanticsProperties.INSTANCE.getText());
        if (t != null) t.forEach(a -> out.add(a.getText()));
        List<String> d = SemanticsConfigurationKt.getOrNull(n.getConfig(), SemanticsProperties.INSTANCE.getContentDescription());
        if (d != null) out.addAll(d);
        return out;
    }

    /**
     * Visits a node before its children, recursively, in child order.
     */
    private static void walk(SemanticsNode n, java.util.function.Consumer<SemanticsNode> visit) {
        visit.accept(n);
        n.getChildren().forEach(c -> walk(c, visit));
    }

    /**
     * Every label in every shown dialog, latest dialog first; used for assertions and for click's
     * failure message.
     */
    private static List<String> texts() {
        List<String> out = new ArrayList<>();
        dialogRoots().forEach(r -> walk(r, n -> out.addAll(labels(n))));
        return out;
    }

    /** Clicks the first clickable node showing the label, in the latest dialog that has one. */
    private static void click(String label) {
        for (SemanticsNode root : dialogRoots()) {
            List<SemanticsNode> hits = new ArrayList<>();
            walk(root, n -> {
                // A hit needs an onClick action with a set handler and the exact label among this
                // node's own labels.
                AccessibilityAction<Function0<Boolean>> a = SemanticsConfigurationKt.getOrNull(n.getConfig(), SemanticsActions.INSTANCE.getOnClick());
                if (a != null && a.getAction() != null && labels(n).contains(label)) hits.add(n);
            });
            if (!hits.isEmpty()) {
                // Clicks the first hit in the first root that has any, then settles so the click's
                // effects are drawn.
                SemanticsConfigurationKt.getOrNull(hits.get(0).getConfig(), SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
                ComposeTree.settle();
                return;
            }
        }
        // The message lists every visible label, to show what was there instead.
        throw new AssertionError("nothing clickable shows '" + label + "': " + texts());
    }
}
