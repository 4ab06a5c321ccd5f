/*
 * Checks a port typed into a card and, when it is in range, posts it to the ports endpoint through
 * the view model as a one-key JSON object. The busy flag brackets the request. It is set before
 * the post and cleared first in the callback, before saved and the snackbar message change.
 */
package unnamed;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.MutableState;

import com.android.zdtd.service.R;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import org.json.JSONObject;

/**
 * Save of an Opera proxy port card (OperaPortCard; kinds 0/1 the proxy port's expanded and row layouts, 2/3
 * the SOCKS port's): a port outside 1..65535 shows {@code prefix} and is not sent; else {@code title}, the
 * port's key, is posted to the ports endpoint while busy, and the card's saved value follows on success
 * ({@code subtitle}, else the failure message).
 */
public final class DetailSaveClick implements Function0 {
    public final int kind;
    public final AppSettingsViewModel listener;
    public final String title;
    public final MutableState busy;
    public final MutableState input;
    public final CoroutineScope scope;
    public final MutableState saved;
    public final SnackbarHostState snackHost;
    public final String prefix;
    public final String subtitle;

    public DetailSaveClick(AppSettingsViewModel listener, String title, MutableState busy, MutableState input, CoroutineScope scope,
            MutableState saved, SnackbarHostState snackHost, String prefix, String subtitle, int kind) {
        this.kind = kind;
        this.listener = listener;
        this.title = title;
        this.busy = busy;
        this.input = input;
        this.scope = scope;
        this.saved = saved;
        this.snackHost = snackHost;
        this.prefix = prefix;
        this.subtitle = subtitle;
    }

    /**
     * Builds the same object with the arguments in another order, and the first constructor sets
     * every field.
     */
    public DetailSaveClick(CoroutineScope scope, AppSettingsViewModel listener, MutableState input, SnackbarHostState snackHost, String title,
            MutableState busy, MutableState saved, String prefix, String subtitle, int kind) {
        this(listener, title, busy, input, scope, saved, snackHost, prefix, subtitle, kind);
    }

    @Override
    public final Object invoke() {
        String text = (String) input.getValue();
        // Surrounding spaces are trimmed before parsing, so " 8080 " gives 8080, while "abc" or an
        // empty field gives null.
        Integer port = StringsKt.toIntOrNull(StringsKt.trim((CharSequence) text).toString());
        // Null, 0 and 70000 all stop here with the prefix message, and then nothing is sent and
        // busy is never touched.
        if (port == null || port < 1 || port > 65535) {
            MessageHelper.showMessage(scope, snackHost, prefix);
            return Unit.INSTANCE;
        }
        busy.setValue(Boolean.TRUE);
        // With title "x" and port 8080 the body is {"x": 8080}, with the port as a JSON number.
        listener.applyJsonConfig("/api/programs/operaproxy/ports", new JSONObject(Map.of(title, port)), ok -> {
            busy.setValue(Boolean.FALSE);
            // A failed save leaves saved at its earlier value.
            if (ok) saved.setValue(text);
            MessageHelper.showMessage(scope, snackHost, ok ? subtitle : listener.getApplication().getString(R.string.save_failed));
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
