/*
 * Click handler that launches the bottom sheet's hide in the given scope and at once sets
 * firstState to true. The hide is launched, not awaited, so the flag changes while the sheet is
 * still animating away. The other states and the view model are held but not read by invoke.
 */
package unnamed;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * The settings sheet's delete-module action (kind 1): the sheet is hidden and firstState, the
 * host's "ask before deleting" flag, is set.
 */
public final class ProgressIndicatorState implements Function0 {
    public final MutableState firstState;
    public final CoroutineScope scope;
    public final AppSettingsViewModel viewModel;
    public final State uiState;
    public final SheetState sheetState;
    public final MutableState secondState;
    public final MutableState loadingState;
    public final int kind;

    public ProgressIndicatorState(MutableState firstState, CoroutineScope scope, AppSettingsViewModel viewModel, State uiState, SheetState sheetState, MutableState secondState, MutableState loadingState, int kind) {
        this.firstState = firstState;
        this.scope = scope;
        this.viewModel = viewModel;
        this.uiState = uiState;
        this.sheetState = sheetState;
        this.secondState = secondState;
        this.loadingState = loadingState;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                (s, continuation) -> sheetState.hide(continuation));
        // Set without waiting for the hide to finish, so the host reacts to the flag while the
        // sheet is still closing.
        firstState.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
