/*
 * Small function objects for editable list screens. Each edit, remove or add copies the list held
 * in a MutableState, changes the copy and stores it back. The label classes draw inside Compose
 * groups, and the file actions go through the view model. BinFileAction ends by running
 * BinRefresh, so every delete is followed by a fresh listing of the same directory.
 */
package unnamed;

import android.content.Context;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.res.StringResources_androidKt;

import com.android.zdtd.service.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * The small actions and labels of ComposeContentLambda2's lists: an entry's
 * edit, label and remove, the new entry's add (kind 0, the bootstrap DNS editor), the
 * submit button's label, a server's select (kind 1), the "bin" directory's refresh, header action
 * and a file's delete (kind 2).
 */
final class EntryListActions {
    /**
     * This class only holds copy and is never instantiated.
     */
    private EntryListActions() {
    }

    /** A copy of the list held by entries. */
    static ArrayList copy(MutableState entries) {
        // The state's list is never changed in place. Each writer works on this copy and sets it
        // back, so the state gets a new value and its readers recompose. The value must be a List,
        // and null throws.
        return new ArrayList((List) entries.getValue());
    }
}

/** An entry's field: its text replaces the entry at index. */
final class EntryEdit implements Function1 {
    private final MutableState entries;
    private final int index;

    EntryEdit(MutableState entries, int index) {
        this.entries = entries;
        this.index = index;
    }

    @Override
    public Object invoke(Object text) {
        ArrayList next = EntryListActions.copy(this.entries);
        // Replaces by position. For example, [a, b] with index 1 and text c gives [a, c], and an
        // index past the end throws.
        next.set(this.index, text);
        this.entries.setValue(next);
        return Unit.INSTANCE;
    }
}

/** An entry's field label: "DNS n" (kind 1). */
final class EntryLabel implements Function2 {
    private final int index;
    private final int kind;

    EntryLabel(int index, int kind) {
        this.index = index;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Skips the label when Compose reports the inputs unchanged and skipping is allowed.
        if (composer.shouldExecute(((Integer) changedArg & 3) != 2, (Integer) changedArg & 1)) {
            // index is zero-based, so index 0 is labelled DNS 1.
            TextBox.draw("DNS " + (this.index + 1), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

/** An entry's remove button: the entry at index leaves the list. */
final class EntryRemove implements Function0 {
    private final MutableState entries;
    private final int index;

    EntryRemove(MutableState entries, int index) {
        this.entries = entries;
        this.index = index;
    }

    @Override
    public Object invoke() {
        ArrayList next = EntryListActions.copy(this.entries);
        // Removes by position, so [a, b, c] at index 1 gives [a, c]. Later entries shift down, so
        // EntryEdit and EntryRemove objects that hold the old indexes now refer to the next entry.
        next.remove(this.index);
        this.entries.setValue(next);
        return Unit.INSTANCE;
    }
}

/** The add button: the new entry, trimmed, joins the list and the field empties (kind 7). */
final class EntryAdd implements Function0 {
    private final MutableState newEntry;
    private final MutableState entries;

    EntryAdd(MutableState newEntry, MutableState entries, int kind) {
        this.newEntry = newEntry;
        this.entries = entries;
    }

    @Override
    public Object invoke() {
        ArrayList next = EntryListActions.copy(this.entries);
        // The field is trimmed before it is added, so "  a " becomes "a".
        next.add(StringsKt.trim((CharSequence) (String) this.newEntry.getValue()).toString());
        this.entries.setValue(next);
        // The field is emptied only after the list is stored.
        this.newEntry.setValue("");
        return Unit.INSTANCE;
    }
}

/** The submit button's label: common_save, or a progress ring while busy (kind 14). */
final class BusyLabel implements Function3 {
    private final MutableState busy;

    BusyLabel(MutableState busy, int kind) {
        this.busy = busy;
    }

    @Override
    public Object invoke(Object rowScope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if (composer.shouldExecute(((Integer) changedArg & 17) != 16, (Integer) changedArg & 1)) {
            if ((Boolean) this.busy.getValue()) {
                // Each branch has its own group key, so switching between the ring and the text
                // replaces one group instead of mixing their slots.
                composer.startReplaceGroup(-1);
                RowLabels.progress(ComposeSize.size(androidx.compose.ui.Modifier.Companion, 18.0F), 2.0F, composer, 6);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2);
                TextBox.draw(StringResources_androidKt.stringResource(R.string.common_save, composer, 0), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer, 0, 0);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

/** A server row's select: the server handed to onSelect (kind 25). */
final class ServerSelect implements Function0 {
    private final Function1 onSelect;
    private final Object server;

    ServerSelect(int kind, Function1 onSelect, Object server) {
        this.onSelect = onSelect;
        this.server = server;
    }

    @Override
    public Object invoke() {
        // The server object is passed on unchanged.
        this.onSelect.invoke(this.server);
        return Unit.INSTANCE;
    }
}

/** The "bin" directory's refresh: loading while its file names are read into files. */
final class BinRefresh implements Function0 {
    private final AppSettingsViewModel listener;
    private final MutableState loading;
    private final MutableState files;

    BinRefresh(AppSettingsViewModel listener, MutableState loading, MutableState files, int kind) {
        this.listener = listener;
        this.loading = loading;
        this.files = files;
    }

    @Override
    public Object invoke() {
        // Lists "bin" through FileUtils.ensureBinary, which sets loading around the read.
        FileUtils.ensureBinary(this.listener, "bin", this.loading, this.files);
        return Unit.INSTANCE;
    }
}

/** The header's action button: runs the handler (kinds 7 and 8). */
final class HandlerAction implements Function0 {
    private final Function0 handler;

    HandlerAction(Function0 handler, int kind) {
        this.handler = handler;
    }

    @Override
    public Object invoke() {
        // Returns whatever the handler returns, not Unit.
        return this.handler.invoke();
    }
}

/** A file's delete: the daemon deletes bin/file, the outcome shows firstOption or secondOption, then the list is read again. */
final class BinFileAction implements Function0 {
    private final AppSettingsViewModel listener;
    private final String file;
    /**
     * done is the snackbar text for a delete the daemon accepted, and failed is the text for a
     * refusal.
     */
    private final String done;
    private final String failed;
    private final CoroutineScope scope;
    private final SnackbarHostState snackHost;
    private final MutableState loading;
    private final MutableState files;

    BinFileAction(AppSettingsViewModel listener, String file, String done, String failed, CoroutineScope scope, SnackbarHostState snackHost, MutableState loading, MutableState files) {
        this.listener = listener;
        this.file = file;
        this.done = done;
        this.failed = failed;
        this.scope = scope;
        this.snackHost = snackHost;
        this.loading = loading;
        this.files = files;
    }

    @Override
    public Object invoke() {
        // The callback receives the daemon's yes or no for deleting file from "bin".
        this.listener.deleteStrategicFile("bin", this.file, ok -> {
            MessageHelper.showMessage(this.scope, this.snackHost, ok ? this.done : this.failed);
            // The listing is read again on both outcomes, after the message is queued, so after a
            // failure the list still matches the daemon.
            new BinRefresh(this.listener, this.loading, this.files, 0).invoke();
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
