/*
 * Draws one SNI entry's host as padded text, with a text button that rebuilds the shared entries
 * list without this entry. On click it copies the list held in entriesState, removes the item at
 * index, stores the copy back into the state and passes the same copy to onAction. The state and
 * the callback therefore always get the same new list.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/** One SNI entry's card (SettingsPageContent kind 0): its host and a button that takes it out of the list. */
public final class SniEntryContent implements Function3 {
    public final int index;
    public final ComposeFocus entry;
    public final AppSettingsViewModel viewModel;
    public final Function1 onAction;
    public final String text;
    public final MutableState firstState;
    public final MutableState secondState;
    public final MutableState entriesState;

    public SniEntryContent(int index, ComposeFocus entry, AppSettingsViewModel viewModel, Function1 onAction, String text, MutableState firstState, MutableState secondState, MutableState entriesState) {
        this.index = index;
        this.entry = entry;
        this.viewModel = viewModel;
        this.onAction = onAction;
        this.text = text;
        this.firstState = firstState;
        this.secondState = secondState;
        this.entriesState = entriesState;
    }

    @Override
    public final Object invoke(Object scope, Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        TextBox.draw(entry.host, ComposeSize.padding(androidx.compose.ui.Modifier.Companion, 12.0F), 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer, 0, 0);
        ButtonKt.TextButton(() -> {
            // Copying leaves the list the state held untouched and gives the state a fresh object
            // to store.
            List entries = new ArrayList((List) entriesState.getValue());
            // index is an int, so this removes by position: with entries [a, b, c] and index 1 the
            // copy becomes [a, c]. An index outside the list throws.
            entries.remove(index);
            entriesState.setValue(entries);
            onAction.invoke(entries);
            return Unit.INSTANCE;
        }, null, false, null, null, null, null, null, null, (Function3) ComposableLambdas.textContent(text), composer, 805306368, 510);
        return Unit.INSTANCE;
    }
}
