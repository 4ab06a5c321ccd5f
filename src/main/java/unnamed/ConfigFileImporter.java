/*
 * Handles the result of a file picker by turning a picked Uri into a config import. It looks up
 * the file's display name, rejects names without a .conf ending, then opens the content twice:
 * once to read it as UTF-8 text and once to copy its bytes into a temp file in the cache
 * directory. Each failing step is caught as a Result.Failure and becomes null, so any failure ends
 * in an upload-failed snackbar. When both the text and the file are present, the text goes to
 * textState, busyState is set, and a ConfigImportTask coroutine is launched with the stored UI
 * states.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.MutableState;

import com.android.zdtd.service.R;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;
import java.util.Locale;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.io.ConstantsKt;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class ConfigFileImporter implements Function1 {

    /**
     * Supplies the content resolver, string resources and cache directory used below.
     */
    public final Context context;

    /**
     * Used both to launch the import task and to show snackbar messages.
     */
    public final CoroutineScope scope;

    public final SnackbarHostState messages;

    /**
     * Receives the raw config text just before the import task starts.
     */
    public final MutableState textState;

    /**
     * Set to true before launch and also handed to the task.
     */
    public final MutableState busyState;

    public final AppSettingsViewModel viewModel;

    public final String profileName;

    /**
     * These states, the list and the default name are not read here; they are only forwarded to
     * ConfigImportTask.
     */
    public final MutableState loadingState;

    public final MutableState progressState;

    public final MutableState resultState;

    public final List items;

    public final String defaultName;

    public final MutableState tunnelState;

    public final MutableState configState;

    public final MutableState nameState;

    public final MutableState ipState;

    public final MutableState dnsState;

    public final MutableState mtuState;

    public final MutableState keyState;

    public final MutableState endpointState;

    public final MutableState allowedState;

    public final MutableState keepAliveState;

    public final MutableState extraState;

    public ConfigFileImporter(Context context, CoroutineScope scope, SnackbarHostState messages, MutableState textState, MutableState busyState, AppSettingsViewModel viewModel, String profileName, MutableState loadingState, MutableState progressState, MutableState resultState, List items, String defaultName, MutableState tunnelState, MutableState configState, MutableState nameState, MutableState ipState, MutableState dnsState, MutableState mtuState, MutableState keyState, MutableState endpointState, MutableState allowedState, MutableState keepAliveState, MutableState extraState) {
        this.context = context;
        this.scope = scope;
        this.messages = messages;
        this.textState = textState;
        this.busyState = busyState;
        this.viewModel = viewModel;
        this.profileName = profileName;
        this.loadingState = loadingState;
        this.progressState = progressState;
        this.resultState = resultState;
        this.items = items;
        this.defaultName = defaultName;
        this.tunnelState = tunnelState;
        this.configState = configState;
        this.nameState = nameState;
        this.ipState = ipState;
        this.dnsState = dnsState;
        this.mtuState = mtuState;
        this.keyState = keyState;
        this.endpointState = endpointState;
        this.allowedState = allowedState;
        this.keepAliveState = keepAliveState;
        this.extraState = extraState;
    }

    @Override
    public final Object invoke(Object picked) {
        Context context = this.context;
        Uri uri = (Uri) picked;
        // A null Uri means nothing was picked, and the method returns Unit with no side effects.
        if (uri != null) {
            Object nameResult;
            try {
                // Only the display-name column is requested, and only the first row is read.
                Cursor cursor = context.getContentResolver().query(uri, new String[]{"_display_name"}, null, null, null);
                if (cursor != null) {
                    String displayName;
                    try {
                        displayName = cursor.moveToFirst() ? cursor.getString(0) : null;
                    } catch (Throwable th) {
                        // The cursor is closed on both the normal and the failing path before the
                        // exception is rethrown.
                        CloseableKt.closeFinally(cursor, th);
                        throw th;
                    }
                    cursor.close();
                    nameResult = displayName;
                } else {
                    nameResult = null;
                }
            } catch (Throwable th2) {
                // Any exception from the query is kept as a failure value instead of propagating;
                // the cast below then treats it as an unknown name.
                nameResult = ResultKt.createFailure(th2);
            }
            String queriedName = (String) (nameResult instanceof Result.Failure ? null : nameResult);
            // An unknown name falls back to "client.conf", so unnamed content still passes the
            // extension check.
            String fileName = queriedName == null ? "client.conf" : queriedName;
            // The check lowercases with Locale.ROOT, so "Home.CONF" passes while "home.txt" gets
            // the extension error.
            boolean isConf = fileName.toLowerCase(Locale.ROOT).endsWith(".conf");
            CoroutineScope taskScope = this.scope;
            SnackbarHostState snackHost = this.messages;
            if (isConf) {
                Object textResult;
                try {
                    // This stream only yields the text; the copy below opens a fresh stream, and
                    // each stream is closed on its own.
                    InputStream inputStream = context.getContentResolver().openInputStream(uri);
                    if (inputStream != null) {
                        try {
                            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, Charsets.UTF_8), ConstantsKt.DEFAULT_BUFFER_SIZE);
                            Object text;
                            try {
                                text = TextStreamsKt.readText(reader);
                            } catch (Throwable th) {
                                CloseableKt.closeFinally(reader, th);
                                throw th;
                            }
                            reader.close();
                            textResult = text;
                        } catch (Throwable th) {
                            CloseableKt.closeFinally(inputStream, th);
                            throw th;
                        }
                        inputStream.close();
                    } else {
                        textResult = null;
                    }
                } catch (Throwable th3) {
                    textResult = ResultKt.createFailure(th3);
                }
                String configText = (String) (textResult instanceof Result.Failure ? null : textResult);
                // The temp-file suffix is the text after the last dot, capped at 16 characters,
                // with "conf" used when it is blank; for example, "Home.CONF" gives ".CONF".
                String extension = StringsKt.take(StringsKt.substringAfterLast(fileName, '.', "conf"), 16);
                String suffix = "." + String.valueOf(!StringsKt.isBlank(extension) ? extension : "conf");
                Object tempFileResult;
                try {
                    // A failure to create the file leaves file null, which leads to the
                    // upload-failed message.
                    tempFileResult = File.createTempFile("amneziawg_config_", suffix, context.getCacheDir());
                } catch (Throwable th4) {
                    tempFileResult = ResultKt.createFailure(th4);
                }
                File file = (File) (tempFileResult instanceof Result.Failure ? null : tempFileResult);
                if (file != null) {
                    try {
                        InputStream copySource = context.getContentResolver().openInputStream(uri);
                        if (copySource != null) {
                            try {
                                FileOutputStream fileOutputStream = new FileOutputStream(file);
                                try {
                                    // The bytes are copied with a 1 MiB buffer.
                                    ByteStreamsKt.copyTo(copySource, fileOutputStream, 1048576);
                                } catch (Throwable th5) {
                                    CloseableKt.closeFinally(fileOutputStream, th5);
                                    throw th5;
                                }
                                fileOutputStream.close();
                            } catch (Throwable th5) {
                                CloseableKt.closeFinally(copySource, th5);
                                throw th5;
                            }
                            copySource.close();
                        } else {
                            file = null;
                        }
                    } catch (Throwable th6) {
                        // If the copy fails, the partial temp file is deleted and the import is
                        // treated as failed.
                        try {
                            file.delete();
                        } catch (Throwable th7) {
                            // a failed delete is ignored; the import is reported as failed below
                        }
                        file = null;
                    }
                }
                // Both the text and the copied file are required; if either is missing, only the
                // failure message is shown.
                if (configText == null || file == null) {
                    String message = context.getString(R.string.common_upload_failed);
                    MessageHelper.INSTANCE.showMessage(taskScope, snackHost, message);
                } else {
                    // The text is stored and busy is set before launch, so both are already set
                    // when the task begins.
                    this.textState.setValue(configText);
                    this.busyState.setValue(Boolean.TRUE);
                    ConfigImportTask task = new ConfigImportTask(this.viewModel, this.profileName, fileName, file, context, this.busyState, this.scope, this.messages, this.loadingState, this.progressState, this.resultState, this.items, this.defaultName, this.tunnelState, this.configState, this.nameState, this.ipState, this.dnsState, this.mtuState, this.keyState, this.endpointState, this.allowedState, this.keepAliveState, this.textState, this.extraState, null);
                    // The task runs in the given scope with the default context and start mode,
                    // and invoke returns without waiting for it.
                    BuildersKt.launch(taskScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, task);
                }
            } else {
                // A name without .conf is rejected with an extension error and its content is
                // never read.
                String message = context.getString(R.string.amneziawg_upload_ext_error);
                MessageHelper.INSTANCE.showMessage(taskScope, snackHost, message);
            }
        }
        return Unit.INSTANCE;
    }
}
