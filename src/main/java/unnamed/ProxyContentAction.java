/*
 * Checks a name typed into a dialog and either refuses it with a message or closes the dialog and
 * hands the name on. The draft is trimmed before both the duplicate test and the callback, so "
 * Home " is tested and passed as "Home". Both constructors store the same values; invoke never
 * reads kind.
 */
package unnamed;

import android.content.Context;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.MutableState;
import com.android.zdtd.service.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

import java.util.Set;

/**
 * The confirm of ProxyScreenContent's name dialog (kind 0: create, 1: the other order of its
 * arguments): a name another entry already has is refused with a message
 * and the dialog stays; otherwise the dialog closes (state to null) and onAction gets the name.
 */
public final class ProxyContentAction implements Function0 {
    public final int kind;
    public final String draft;
    public final Context context;
    public final Set existingTitles;
    public final Function1 onAction;
    public final MutableState state;
    public final CoroutineScope scope;
    public final SnackbarHostState host;

    public ProxyContentAction(String draft, Context context, Set existingTitles, Function1 onAction, MutableState state, CoroutineScope scope, SnackbarHostState host) {
        this.kind = 0;
        this.draft = draft;
        this.context = context;
        this.existingTitles = existingTitles;
        this.onAction = onAction;
        this.state = state;
        this.scope = scope;
        this.host = host;
    }

    public ProxyContentAction(String draft, Set existingTitles, Context context, Function1 onAction, MutableState state, CoroutineScope scope, SnackbarHostState host) {
        this.kind = 1;
        this.draft = draft;
        this.existingTitles = existingTitles;
        this.context = context;
        this.onAction = onAction;
        this.state = state;
        this.scope = scope;
        this.host = host;
    }

    @Override
    public final Object invoke() {
        String name = StringsKt.trim((CharSequence) this.draft).toString();
        // The duplicate test is existingTitles.contains on the trimmed name. On a refusal, state
        // keeps its value, so the dialog stays open with the draft for editing.
        if (this.existingTitles.contains(name)) {
            MessageHelper.showMessage(this.scope, this.host, this.context.getString(R.string.profile_name_taken));
            return Unit.INSTANCE;
        }
        // state is cleared before onAction runs, so the action already sees the dialog as closed.
        this.state.setValue(null);
        this.onAction.invoke(name);
        return Unit.INSTANCE;
    }
}
