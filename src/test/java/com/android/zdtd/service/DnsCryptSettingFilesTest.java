/*
 * Exercises the pieces of the DNSCrypt setting-file editor outside its screen:
 * DnsCryptSettingsLoader for a header click, SettingFileTask for the save button and
 * FileSettingsContent for the card. They share MutableState holders built by state(), which the
 * test owns and inspects, and they talk to a Daemon started on files in Daemon.module(). The
 * loader and the task finish asynchronously, so await settles the main looper and polls a
 * condition. Two files are seeded: a short blocked-names.txt and a big.txt that the test requires
 * to exceed the listing's max_bytes.
 */
package com.android.zdtd.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.lifecycle.ViewModelProvider;
import device.Daemon;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.AppSettingsViewModel;
import unnamed.DnsCryptSettingsLoader;
import unnamed.FileSettingsContent;
import unnamed.SettingFileTask;

/** DNSCrypt's setting files: a header click loads one, the save button's task writes it, against the daemon stand-in; the Save label shows. */
@RunWith(RobolectricTestRunner.class)
public class DnsCryptSettingFilesTest {
    private final File setting = new File(Daemon.module(), "working_folder/dnscrypt/setting");
    /**
     * MainScope runs on the main dispatcher, so work launched in it advances only while
     * ComposeTree.settle pumps the main looper; stop cancels it.
     */
    private final CoroutineScope scope = CoroutineScopeKt.MainScope();
    private Daemon daemon;
    private AppSettingsViewModel vm;

    @Before
    public void start() throws Exception {
        // Clears the cached AndroidViewModelFactory singleton so that a factory is created afresh
        // for this test's application.
        Field instance = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("_instance");
        instance.setAccessible(true);
        instance.set(null, null);
        setting.mkdirs();
        new File(Daemon.module(), "api").mkdirs();
        Files.writeString(new File(Daemon.module(), "api/token").toPath(), "t0ken");
        Files.writeString(new File(Daemon.module(), "module.prop").toPath(), "id=" + Daemon.MODULE_ID + "\n");
        Files.writeString(new File(setting, "blocked-names.txt").toPath(), "ads.*\n");
        // 70 * 1024 = 71680 bytes of '#'.
        Files.writeString(new File(setting, "big.txt").toPath(), "#".repeat(70 * 1024));
        daemon = Daemon.start();
        vm = new AppSettingsViewModel(RuntimeEnvironment.getApplication());
    }

    @After
    public void stop() {
        CoroutineScopeKt.cancel(scope, null);
        daemon.stop();
    }

    /**
     * Structural equality means that setting an equal value does not count as a change.
     */
    private static <T> MutableState<T> state(T value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    /**
     * Up to 400 checks about 10 ms apart, plus settle time, then one last check, so a timeout
     * fails with the name of what was awaited.
     */
    private static void await(String what, java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            ComposeTree.settle();
            Thread.sleep(10);
        }
        assertTrue("timed out waiting for " + what, condition.getAsBoolean());
    }

    @Test
    public void fileLoadsSavesAndReadsBackOneAboveTheLimitIsNotEditable() throws Exception {
        AtomicReference<JSONObject> listing = new AtomicReference<>();
        // The reply is stored when the callback runs; the await below keeps settling until it has
        // been set.
        vm.runWithCallback(reply -> { listing.set(reply); return kotlin.Unit.INSTANCE; }, "/api/programs/dnscrypt/setting-files");
        await("the listing", () -> listing.get() != null);
        // max_bytes from the daemon is the size limit handed to every loader and to the card.
        long limit = listing.get().getLong("max_bytes");
        MutableState<Long> sizeLimit = state(limit);
        MutableState<String> expanded = state(null);
        MutableState<Boolean> loading = state(false), saving = state(false), loaded = state(false), disabled = state(false);
        MutableState<String> edit = state(""), original = state("");
        MutableState<Long> loadedSize = state(null);

        // The leading false is the header's state before the click (not expanded). 6L is the
        // listed size, since "ads.*\n" is 6 bytes, and the true before it says the file fits the
        // limit, so the loader may fetch it.
        new DnsCryptSettingsLoader(false, "blocked-names.txt", true, 6L, vm, expanded, edit, original, loaded, disabled, loadedSize, loading, sizeLimit).invoke();
        await("the load", () -> loaded.getValue());
        assertEquals("blocked-names.txt", expanded.getValue());
        assertEquals("ads.*\n", edit.getValue());
        assertFalse(disabled.getValue());

        // edit now differs from original; the save writes edit and then copies it into original.
        edit.setValue("ads.*\ntrack.*\n");
        new SettingFileTask(scope, saving, edit, original, new SnackbarHostState(), vm, RuntimeEnvironment.getApplication(), "blocked-names.txt").invoke();
        // Done once saving is back to false and original has caught up with edit.
        await("the save", () -> !saving.getValue() && original.getValue().equals(edit.getValue()));
        assertEquals("ads.*\ntrack.*\n", Files.readString(new File(setting, "blocked-names.txt").toPath()));
        // Clearing loaded and edit makes the reload's result visible. The reload gets a fresh
        // state(null) so the header opens again, and 14L is the new size: 6 bytes for "ads.*\n"
        // plus 8 for "track.*\n".
        loaded.setValue(false);
        edit.setValue("");
        new DnsCryptSettingsLoader(false, "blocked-names.txt", true, 14L, vm, state(null), edit, original, loaded, disabled, loadedSize, loading, sizeLimit).invoke();
        await("the reload", () -> loaded.getValue());
        assertEquals("ads.*\ntrack.*\n", edit.getValue());

        // The listing gives big.txt's size above the limit: the header opens it without loading it, edit disabled.
        long bigSize = new File(setting, "big.txt").length();
        assertTrue(bigSize > limit);
        MutableState<String> bigText = state("");
        MutableState<Boolean> bigLoaded = state(false), bigDisabled = state(false);
        // The fits flag is false, so the loader expands the header and disables editing at once
        // without a request; the checks below therefore need no await.
        new DnsCryptSettingsLoader(false, "big.txt", bigSize <= limit, bigSize, vm, expanded, bigText, state(""), bigLoaded, bigDisabled, loadedSize, loading, sizeLimit).invoke();
        assertEquals("big.txt", expanded.getValue());
        assertTrue(bigDisabled.getValue());
        assertFalse(bigLoaded.getValue());
        assertFalse(loading.getValue());
        assertEquals("", bigText.getValue());
        // A second click collapses it.
        new DnsCryptSettingsLoader(true, "big.txt", false, bigSize, vm, expanded, bigText, state(""), bigLoaded, bigDisabled, loadedSize, loading, sizeLimit).invoke();
        assertNull(expanded.getValue());

        // The open file's card (FileSettingsContent) draws its Save label in a colour that shows.
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        // The card gets the same edit, original and loaded states the loader filled, so it shows
        // the saved text.
        FileSettingsContent card = new FileSettingsContent(true, "blocked-names.txt", true, 14L, vm, loading, saving, state("blocked-names.txt"),
                edit, original, loaded, disabled, loadedSize, sizeLimit, false, false, scope, new SnackbarHostState(), activity);
        // card.invoke is called as a composable body with the column receiver, and its result is
        // cast to Unit.
        Function2<Composer, Integer, Unit> content = (composer, changed) -> (Unit) card.invoke(ColumnScopeInstance.INSTANCE, composer, 0);
        ComponentActivityKt.setContent(activity, null, (Function2) ComposableLambdaKt.composableLambdaInstance(1, true, content));
        List<TextLayoutResult> layouts = new ArrayList<>();
        await("the Save label", () -> ComposeTree.texts(activity).contains("Save"));
        ComposeTree.settle();
        ComposeTree.visit(activity.getWindow().getDecorView(), n -> {
            // String.valueOf renders a single-text list as [Save]; that node's GetTextLayoutResult
            // action adds the laid-out text to layouts.
            if (String.valueOf(SemanticsConfigurationKt.getOrNull(n.getConfig(), SemanticsProperties.INSTANCE.getText())).equals("[Save]"))
                n.getConfig().get(SemanticsActions.INSTANCE.getGetTextLayoutResult()).getAction().invoke(layouts);
        });
        // The colour of the style is read by reflection as Compose's packed long. For sRGB, alpha
        // sits in the top byte: opaque black gives 0xFF after the shift, while a fully transparent
        // colour gives 0 and fails.
        long color = (Long) TextStyle.class.getMethod("getColor-0d7_KjU").invoke(layouts.get(0).getLayoutInput().getStyle());
        assertTrue((color >>> 56) != 0); // the alpha of an sRGB colour
    }
}
