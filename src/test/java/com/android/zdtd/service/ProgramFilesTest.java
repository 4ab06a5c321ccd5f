/*
 * Exercises the view model's strategic-file operations: loading and saving a profile config,
 * listing and applying variants, and listing, loading, saving, uploading and deleting files in
 * text and binary folders. It calls the same action and result classes the cards use, then checks
 * their MutableState holders and the files under working_folder. Before each test, start rebuilds
 * a zapret tree, the api token and module.prop, then starts the daemon and the view model; stop
 * cancels the test's MainScope and stops the daemon. Results arrive asynchronously, so each step
 * polls with await. One test renders StrategicTextDirCard and drives it through ComposeTree.
 */
package com.android.zdtd.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.lifecycle.ViewModelProvider;
import com.android.zdtd.service.api.ApiModels;
import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import com.android.zdtd.service.ui.StrategicDirCardsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.robolectric.Robolectric;
import unnamed.DeferredUpdate;
import com.android.zdtd.service.ui.SaveStrategicTextAction;
import com.android.zdtd.service.ui.StrategicBinDirDeleteAction;
import com.android.zdtd.service.ui.StrategicBinDirUploadResult;
import com.android.zdtd.service.ui.StrategicTextExpandAction;
import com.android.zdtd.service.ui.StrategicTextLoadResult;
import com.android.zdtd.service.ui.StrategicTextRefreshAction;
import com.android.zdtd.service.ui.UploadResultHandler;
import device.Daemon;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.util.Comparator;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.AppSettingsViewModel;

/**
 * The strategic-file jobs on the view model, through the cards' own click handlers and result
 * callbacks, against the daemon stand-in's files.
 */
@RunWith(RobolectricTestRunner.class)
public class ProgramFilesTest {
    /**
     * The daemon's working folder. Files written here are what the API paths and folder listings
     * in the tests read back.
     */
    private final File working = new File(Daemon.module(), "working_folder");
    /**
     * One snackbar host, shared by every action that reports success or failure.
     */
    private final SnackbarHostState snack = new SnackbarHostState();
    /**
     * Scope handed to the actions and result handlers for their follow-up work; stop cancels it so
     * no job outlives the test.
     */
    private final CoroutineScope scope = CoroutineScopeKt.MainScope();
    private Daemon daemon;
    private AppSettingsViewModel vm;

    @Before
    public void start() throws Exception {
        // Clears the cached AndroidViewModelFactory, as in the dialog test, so no factory from an
        // earlier test is reused.
        Field instance = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("_instance");
        instance.setAccessible(true);
        instance.set(null, null);
        // Only zapret is removed. The walk deletes the deepest paths first so folders are empty
        // when deleted, and a missing folder throws NoSuchFileException, which is ignored.
        try (Stream<Path> old = Files.walk(new File(working, "zapret").toPath())) {
            old.sorted(Comparator.reverseOrder()).forEach(f -> f.toFile().delete());
        } catch (NoSuchFileException e) {
            // nothing left by an earlier run
        }
        working.mkdirs();
        // Paths beginning with ../ land beside working_folder in the module folder, where the
        // token and module.prop live.
        write("../api/token", "t0ken");
        // The daemon answers only while its module is installed.
        write("../module.prop", "id=" + Daemon.MODULE_ID + "\n");
        // The profile config's text equals alpha's, so alpha's hash matches the loaded config.
        write("zapret/strategicvar/alpha.txt", "--alpha\n");
        write("zapret/strategicvar/beta.txt", "--beta\n");
        write("zapret/profiles/p1/config.txt", "--alpha\n");
        daemon = Daemon.start();
        vm = new AppSettingsViewModel(RuntimeEnvironment.getApplication());
    }

    @After
    public void stop() {
        CoroutineScopeKt.cancel(scope, null);
        daemon.stop();
    }

    private void write(String path, String text) throws Exception {
        File file = new File(working, path);
        file.getParentFile().mkdirs();
        Files.writeString(file.toPath(), text);
    }

    private String read(String path) throws Exception {
        return Files.readString(new File(working, path).toPath());
    }

    /**
     * Compose state with structural equality, giving the actions the same kind of holder the cards
     * pass them.
     */
    private static <T> MutableState<T> state(T value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** Lets the main looper run until the condition holds (the daemon calls run on an IO thread). */
    private static void await(String what, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            ComposeTree.settle();
            Thread.sleep(10);
        }
        assertTrue("timed out waiting for " + what, condition.getAsBoolean());
    }

    private Uri picked(String name, byte[] bytes) {
        // Registers the bytes with Robolectric's content resolver under a content Uri, so the
        // upload reads them the way it reads a picked document.
        Uri uri = Uri.parse("content://com.android.zdtd.test/docs/" + name);
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(bytes));
        return uri;
    }

    @Test
    public void configTextLoadsSavesAndTakesAVariant() throws Exception {
        // An API path, not a file path; the save check below shows it maps to
        // zapret/profiles/p1/config.txt.
        String config = "/api/programs/zapret/profiles/p1/config";
        // One holder is reused for every callback and cleared before each call, so await sees only
        // the new result.
        AtomicReference<Object> result = new AtomicReference<>();
        vm.loadText(config, text -> { result.set(text); return kotlin.Unit.INSTANCE; });
        await("the config text", () -> result.get() != null);
        assertEquals("--alpha\n", result.get());

        result.set(null);
        vm.listStrategicVariants("zapret", list -> { result.set(list); return kotlin.Unit.INSTANCE; });
        await("the variants", () -> result.get() != null);
        // The callback's list arrives as an Object and is cast here.
        ApiModels.StrategyVariant alpha = ((List<ApiModels.StrategyVariant>) result.get()).get(0);
        assertEquals("alpha.txt", alpha.getName());
        // The card's chip matches the loaded text by its SHA-256.
        assertEquals(HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest("--alpha\n".getBytes())), alpha.getSha256());

        result.set(null);
        vm.saveText(config, "--mine\n", ok -> { result.set(ok); return kotlin.Unit.INSTANCE; });
        await("the save", () -> result.get() != null);
        assertEquals("--mine\n", read("zapret/profiles/p1/config.txt"));

        // "Set strategy": the card hands over the program, the profile and the variant's file.
        result.set(null);
        vm.applyStrategicVariant("zapret", "p1", "beta.txt", ok -> { result.set(ok); return kotlin.Unit.INSTANCE; });
        await("the apply", () -> result.get() != null);
        assertEquals(true, result.get());
        assertEquals("--beta\n", read("zapret/profiles/p1/config.txt"));

        result.set(null);
        // The folder has no gamma.txt variant, so the apply reports false.
        vm.applyStrategicVariant("zapret", "p1", "gamma.txt", ok -> { result.set(ok); return kotlin.Unit.INSTANCE; });
        await("the failed apply", () -> result.get() != null);
        assertEquals(false, result.get());
    }

    @Test
    public void textDirectoryExpandsSavesUploadsAndDeletes() throws Exception {
        write("zapret/list/a.txt", "one");
        // 70 × 1024 = 71680 bytes, above the 65536 B limit named in the card's note.
        write("zapret/list/big.txt", "x".repeat(70 * 1024));
        String dir = "zapret/list";
        // Eleven holders play the card's state; listLoading starts true so the refresh can be
        // awaited by watching it turn false.
        MutableState<Boolean> listLoading = state(true);
        MutableState<List<String>> files = state(List.of());
        MutableState<Map<String, Long>> sizes = state(Map.of());
        // Starts unbounded; big.txt is reported too large only after the refresh replaces this
        // with the daemon's limit.
        MutableState<Long> limit = state(Long.MAX_VALUE);
        MutableState<String> expanded = state(null);
        MutableState<String> text = state("");
        MutableState<String> original = state("");
        MutableState<Boolean> tooLarge = state(false);
        MutableState<String> loadError = state(null);
        MutableState<Boolean> fileLoading = state(false);
        MutableState<Boolean> saving = state(false);

        // Refresh fills files, sizes and limit; a.txt's size is its 3 bytes.
        new StrategicTextRefreshAction(vm, dir, listLoading, files, sizes, limit).invoke();
        await("the listing", () -> !listLoading.getValue());
        assertEquals(List.of("a.txt", "big.txt"), files.getValue());
        assertEquals(3L, (long) sizes.getValue().get("a.txt"));

        // Above the daemon's size limit the file is not loaded.
        new StrategicTextExpandAction("big.txt", vm, dir, expanded, text, original, tooLarge, loadError, sizes, limit, fileLoading).invoke();
        // Settled at once, without waiting: the size check uses only sizes and limit, and
        // fileLoading stays false.
        assertTrue(tooLarge.getValue());
        assertFalse(fileLoading.getValue());
        // A late load result for a file that is no longer expanded leaves the expanded file's text.
        new StrategicTextLoadResult("a.txt", expanded, loadError, text, original, fileLoading).invoke("late");
        assertEquals("", text.getValue());

        new StrategicTextExpandAction("a.txt", vm, dir, expanded, text, original, tooLarge, loadError, sizes, limit, fileLoading).invoke();
        await("the text", () -> !fileLoading.getValue());
        assertEquals("one", text.getValue());
        assertEquals("one", original.getValue());
        assertNull(loadError.getValue());

        text.setValue("two");
        // The save runs on the given scope and reports Saved or Save failed through the snackbar;
        // saving turns false when it ends.
        new SaveStrategicTextAction(vm, dir, "a.txt", saving, text, "Saved", "Save failed", original, scope, snack).invoke();
        await("the save", () -> !saving.getValue());
        assertEquals("two", read("zapret/list/a.txt"));
        // The saved text is the editor's new baseline, so Save is off until the next edit.
        assertEquals("two", original.getValue());

        // After a good upload the handler refreshes the listing, which is how up.txt reaches
        // files.
        vm.uploadStrategicFile(dir, picked("up.txt", "uploaded".getBytes()), new UploadResultHandler(scope, snack, vm, dir, listLoading, files, sizes, limit));
        await("the uploaded file", () -> files.getValue().contains("up.txt"));
        assertEquals("uploaded", read("zapret/list/up.txt"));

        // The row's Delete (FileListContent's DeferredUpdate).
        new DeferredUpdate(0, scope, expanded, text, state(""), listLoading, files, sizes, limit, snack, vm, dir, "a.txt", "Deleted", "Delete failed").invoke();
        await("the delete", () -> !files.getValue().contains("a.txt"));
        assertFalse(new File(working, "zapret/list/a.txt").exists());
        // The deleted file was the expanded one: it collapses.
        assertNull(expanded.getValue());
    }

    /** The card is FileListContent: its rows, and a file above the limit not loaded when tapped. */
    @Test
    public void textDirectoryCardDrawsThroughFileListContent() throws Exception {
        ComposeTree.resetUiDispatcher();
        write("zapret/list/a.txt", "one");
        write("zapret/list/big.txt", "x".repeat(70 * 1024));
        // A bare ComponentActivity hosts the card, with this test's view model and snackbar host.
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        Function2<Composer, Integer, Unit> content = (composer, changed) -> {
            StrategicDirCardsKt.StrategicTextDirCard("Lists", "zapret/list", vm, snack, composer, 0);
            return Unit.INSTANCE;
        };
        ComponentActivityKt.setContent(activity, null, (Function2) ComposableLambdaKt.composableLambdaInstance(1, true, content));
        // The rows show a.txt's size as 3B, next to the title and the Refresh, Upload and Create
        // actions.
        await("the rows", () -> ComposeTree.texts(activity).containsAll(List.of("Lists", "a.txt", "3B", "Refresh", "Upload", "Create")));
        ComposeTree.click(activity, "big.txt");
        await("the too-large note", () -> ComposeTree.texts(activity).contains("Editing is disabled: big.txt in zapret/list is 71680 B, above the 65536 B limit."));
        // A file under the limit opens in the editor; what is typed (SettingValueSetter kind 20) is saved.
        ComposeTree.click(activity, "a.txt");
        java.util.concurrent.atomic.AtomicReference<String> shown = new java.util.concurrent.atomic.AtomicReference<>();
        // Reads the EditableText semantics of every node in the window; if several nodes have it,
        // the last one visited sets the value.
        await("the editor's text", () -> {
            ComposeTree.visit(activity.getWindow().getDecorView(), n -> {
                androidx.compose.ui.text.AnnotatedString edit = androidx.compose.ui.semantics.SemanticsConfigurationKt.getOrNull(n.getConfig(), androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getEditableText());
                if (edit != null) shown.set(edit.getText());
            });
            return "one".equals(shown.get());
        });
        ComposeTree.type(activity.getWindow().getDecorView(), "Text", "three");
        ComposeTree.click(activity, "Save");
        File saved = new File(working, "zapret/list/a.txt");
        // The save ends asynchronously, so the test polls until the file is 5 bytes long, the
        // length of three.
        await("the saved text", () -> saved.length() == 5);
        assertEquals("three", read("zapret/list/a.txt"));
    }

    @Test
    public void binaryDirectoryUploadsAndDeletes() throws Exception {
        write("zapret/bin/nfqws", "\u007fELF");
        String dir = "zapret/bin";
        MutableState<Boolean> listLoading = state(true);
        MutableState<List<String>> files = state(List.of());
        // Includes 0xff and a CR LF pair, so the byte comparison shows the upload copies binary
        // content unchanged.
        byte[] bytes = {0, 1, 2, (byte) 0xff, 13, 10, 45, 45};
        // The binary folder's handler takes only listLoading and files, with no sizes or limit.
        vm.uploadStrategicFile(dir, picked("tool.bin", bytes), new StrategicBinDirUploadResult(scope, snack, vm, dir, listLoading, files));
        await("the uploaded file", () -> files.getValue().contains("tool.bin"));
        // The existing nfqws stays and tool.bin is added, in that order.
        assertEquals(List.of("nfqws", "tool.bin"), files.getValue());
        assertArrayEquals(bytes, Files.readAllBytes(new File(working, "zapret/bin/tool.bin").toPath()));

        // Deletes nfqws through the binary folder's delete action; the test then waits for it to
        // leave files.
        new StrategicBinDirDeleteAction(vm, dir, "nfqws", scope, snack, listLoading, files).invoke();
        await("the delete", () -> !files.getValue().contains("nfqws"));
        assertFalse(new File(working, "zapret/bin/nfqws").exists());
    }
}
