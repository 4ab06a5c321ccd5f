/*
 * Copies a document chosen through the content resolver into a temporary file in the cache
 * directory and passes it to AppSettingsViewModel, reporting through MessageHelper snackbars. Both
 * methods take the same path: query the display name, derive a temp-file suffix from its
 * extension, copy the bytes, then start an asynchronous request whose callback deletes the copy
 * and reports success or the generic failure. uploadBinary sends the file to the profile's bin
 * folder; uploadOpenVpnConfig also reads the text as UTF-8, shows it and sends it as a command
 * while busy is set. Failures become nulls and end in the failure message.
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

import kotlin.Unit;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

/**
 * A picked document uploaded into a profile (DispatchTask cases 4 and 5 are calls of these): its name
 * read from the picker, its bytes copied into the cache, then handed to the daemon.
 */
public final class ProfileFileUpload {
    private ProfileFileUpload() {}

    /** myprogram's binary: uploaded into the profile's bin folder; uploadState counts the uploads done (the screen reloads on each). */
    public static Unit uploadBinary(Context context, CoroutineScope scope, SnackbarHostState host, AppSettingsViewModel bridge, String programName, MutableState uploadState, String profileName, Object o) {
        // The picker's result arrives untyped; anything other than a Uri or null throws here.
        Uri uri = (Uri) o;
        // A null uri does nothing and just returns.
        if (uri != null) {
            // Display name of the picked document, null when it cannot be read
            String displayName;
            // Any failure while querying or reading the name becomes a null name instead
            // of aborting the upload.
            try {
                // Only _display_name is projected, so column 0 of the first row is the name; a
                // cursor with no rows leaves it null.
                Cursor cursor = context.getContentResolver()
                        .query(uri, new String[]{"_display_name"}, null, null, null);
                if (cursor == null) {
                    displayName = null;
                } else {
                    try {
                        if (cursor.moveToFirst()) {
                            displayName = cursor.getString(0);
                        } else {
                            displayName = null;
                        }
                    } catch (Throwable e) {
                        // The cursor is closed with the error before the rethrow; on
                        // success it is closed directly.
                        CloseableKt.closeFinally(cursor, e);
                        throw e;
                    }
                    cursor.close();
                }
            } catch (Throwable e) {
                displayName = null;
            }

            String fileName = displayName;
            // fallbackName also stands in when a display name was read but is blank, so a name of
            // "  " yields "bin".
            String fallbackName = "file.bin";
            // Without a readable name, "file.bin" serves as both the reported name and the
            // source of the suffix.
            if (fileName == null) {
                fileName = "file.bin";
            }
            // Examples: "tool.tar.gz" gives "gz"; "tool" has no dot, so the default "bin" is used;
            // "tool." gives an empty extension.
            String extension = StringsKt.substringAfterLast(!StringsKt.isBlank(fileName) ? fileName : fallbackName, '.', "bin");
            // The suffix is "." plus the extension's first 16 characters, or ".bin" when
            // the extension is blank.
            String suffix = StringsKt.isBlank(extension) ? ".bin" : ".".concat(StringsKt.take(extension, 16));
            File tempFile;
            try {
                // The temp file is created in the cache directory. If creation fails, the
                // generic upload error is reported and no job starts.
                tempFile = File.createTempFile("myprogram_upload_", suffix, context.getCacheDir());
            } catch (Throwable e) {
                tempFile = null;
            }

            // Copy the picked document into the temp file; drop the file when copying fails
            if (tempFile != null) {
                try {
                    // A null stream counts as a failed copy and ends in the same error message.
                    InputStream input = context.getContentResolver().openInputStream(uri);
                    if (input == null) {
                        tempFile = null;
                    } else {
                        try {
                            FileOutputStream output = new FileOutputStream(tempFile);
                            try {
                                // Bytes are copied with a 1048576-byte buffer until the stream
                                // ends; output is closed before input.
                                ByteStreamsKt.copyTo(input, output, 1048576);
                            } catch (Throwable e) {
                                CloseableKt.closeFinally(output, e);
                                throw e;
                            }
                            output.close();
                        } catch (Throwable e) {
                            CloseableKt.closeFinally(input, e);
                            throw e;
                        }
                        input.close();
                    }
                } catch (Throwable e) {
                    // This removes the partial copy. A failing delete is ignored, so the
                    // upload error is still reported.
                    try {
                        tempFile.delete();
                    } catch (Throwable ignored) {
                    }
                    tempFile = null;
                }
            }

            // Reached when the temp file could not be created, the stream was null, or copying
            // threw.
            if (tempFile == null) {
                String message = context.getString(R.string.common_upload_failed);
                MessageHelper.showMessage(scope, host, message);
            } else {
                // The upload receives fileName (the display name or "file.bin"), not the
                // generated name of the temp file; the copy is removed whatever the outcome.
                File upload = tempFile;
                // The target is ProfileRequests' path for this program and profile plus "/bin";
                // the effectively final upload reference lets the callback delete the copy.
                bridge.uploadProfileFile(ProfileRequests.INSTANCE.path(programName, profileName) + "/bin", fileName, upload, ok -> {
                    upload.delete();
                    // Deleting first means the cache copy is gone before the message is posted;
                    // the snackbar reports either result.
                    MessageHelper.showMessage(scope, host, context.getString(ok ? R.string.common_uploaded : R.string.common_upload_failed));
                    if (ok) {
                        // The state must hold an Integer; each success raises it by one, for
                        // example 2 becomes 3.
                        uploadState.setValue((Integer) uploadState.getValue() + 1);
                    }
                    return Unit.INSTANCE;
                });
            }
        }
        return Unit.INSTANCE;
    }

    /** OpenVPN's .ovpn: its text shown in configText and written as {base}/config; statusState holds the text once it is stored. */
    public static Unit uploadOpenVpnConfig(Context context, CoroutineScope scope, SnackbarHostState host, MutableState configText, MutableState busy, AppSettingsViewModel bridge, String base, MutableState statusState, Object o) {
        // As in uploadBinary, a null uri returns without any message.
        Uri uri = (Uri) o;
        if (uri != null) {
            // Display name of the picked document, null when it cannot be read
            String displayName;
            try {
                // Same name query as uploadBinary; any failure, including a throw while closing
                // the cursor, gives a null name.
                Cursor cursor = context.getContentResolver()
                        .query(uri, new String[]{"_display_name"}, null, null, null);
                if (cursor == null) {
                    displayName = null;
                } else {
                    try {
                        if (cursor.moveToFirst()) {
                            displayName = cursor.getString(0);
                        } else {
                            displayName = null;
                        }
                    } catch (Throwable e) {
                        CloseableKt.closeFinally(cursor, e);
                        throw e;
                    }
                    cursor.close();
                }
            } catch (Throwable e) {
                displayName = null;
            }

            // Defaulting to "client.ovpn" also makes the suffix fall back to ovpn.
            String fileName = displayName == null ? "client.ovpn" : displayName;

            // Whole text of the config, null when it cannot be read
            String content;
            // The document is opened twice: here to read its text as UTF-8, and
            // again below to copy its bytes into the temp file.
            try {
                // readText loads the whole document into one string; a null stream or any read
                // error leaves content null.
                InputStream input = context.getContentResolver().openInputStream(uri);
                if (input == null) {
                    content = null;
                } else {
                    try {
                        BufferedReader reader;
                        // UTF-8 is named explicitly, so the platform's default charset does not
                        // affect the text.
                        InputStreamReader streamReader = new InputStreamReader(input, Charsets.UTF_8);
                        reader = new BufferedReader(streamReader, 8192);
                        try {
                            content = TextStreamsKt.readText(reader);
                        } catch (Throwable e) {
                            CloseableKt.closeFinally(reader, e);
                            throw e;
                        }
                        reader.close();
                    } catch (Throwable e) {
                        CloseableKt.closeFinally(input, e);
                        throw e;
                    }
                    input.close();
                }
            } catch (Throwable e) {
                content = null;
            }

            // The extension is cut to 16 characters before the blank check, and falls
            // back to "ovpn".
            String extension = StringsKt.take(StringsKt.substringAfterLast(fileName, '.', "ovpn"), 16);
            // Examples: "server.conf" gives ".conf"; "client" has no dot, so ".ovpn"; "client."
            // has an empty extension and also gives ".ovpn".
            String suffix = "." + String.valueOf(!StringsKt.isBlank(extension) ? extension : "ovpn");
            File tempFile;
            try {
                // Same cache directory as uploadBinary, told apart by the openvpn_config_ prefix.
                tempFile = File.createTempFile("openvpn_config_", suffix, context.getCacheDir());
            } catch (Throwable e) {
                tempFile = null;
            }

            // Copy the picked document into the temp file; drop the file when copying fails
            if (tempFile != null) {
                try {
                    // The second open starts from the document's beginning, since the first stream
                    // was closed after reading.
                    InputStream input = context.getContentResolver().openInputStream(uri);
                    if (input == null) {
                        tempFile = null;
                    } else {
                        try {
                            FileOutputStream output = new FileOutputStream(tempFile);
                            try {
                                // Same buffered copy and close order as in uploadBinary.
                                ByteStreamsKt.copyTo(input, output, 1048576);
                            } catch (Throwable e) {
                                CloseableKt.closeFinally(output, e);
                                throw e;
                            }
                            output.close();
                        } catch (Throwable e) {
                            CloseableKt.closeFinally(input, e);
                            throw e;
                        }
                        input.close();
                    }
                } catch (Throwable e) {
                    try {
                        // The partial copy is removed; a failing delete is ignored as before.
                        tempFile.delete();
                    } catch (Throwable ignored) {
                    }
                    tempFile = null;
                }
            }

            // Both the text and the temp copy must succeed. If either is missing, the
            // generic upload error is reported and no job starts.
            if (content != null && tempFile != null) {
                // configText and busy are set before the text is sent as {base}/config; the
                // copy is removed whatever the outcome.
                configText.setValue(content);
                // busy stays true until the callback runs, whatever the answer.
                busy.setValue(Boolean.TRUE);
                File upload = tempFile;
                String text = content;
                // The command carries the UTF-8 text read earlier; the callback gets a boolean ok.
                bridge.sendCommand(base + "/config", text, ok -> {
                    upload.delete();
                    busy.setValue(Boolean.FALSE);
                    if (ok) {
                        // statusState receives the same text that was sent, only when ok is true;
                        // configText already showed it beforehand.
                        statusState.setValue(text);
                    }
                    MessageHelper.showMessage(scope, host, context.getString(ok ? R.string.common_uploaded : R.string.common_upload_failed));
                    return Unit.INSTANCE;
                });
            } else {
                // Either the text or the temp copy failed; configText and busy are left unchanged.
                String message = context.getString(R.string.common_upload_failed);
                MessageHelper.showMessage(scope, host, message);
            }
        }
        return Unit.INSTANCE;
    }
}
