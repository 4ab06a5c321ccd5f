/*
 * A Compose content lambda for an AnimatedVisibility that reads both states on every call and
 * draws one of three outcomes. Each outcome sits in its own replace group with its own key.
 * Switching between bar, text and nothing therefore swaps whole groups rather than mixing their
 * slots.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

/**
 * What an AnimatedVisibility shows, by kind: 3 a sing-box server card's details: a bar while it
 * loads, else the text the expanded state holds (nothing when it holds none).
 */
public final class VisibilityContent implements Function3 {
    public final State expandedState;
    public final State loadingState;
    public final int kind;

    public VisibilityContent(State expandedState, State loadingState, int kind) {
        this.expandedState = expandedState;
        this.loadingState = loadingState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        Object expanded = expandedState.getValue();
        // Loading is tested first, so the bar hides any text already held.
        if ((Boolean) loadingState.getValue()) {
            composer.startReplaceGroup(1489455738);
            ProgressIndicator.linear(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), composer, 6);
            composer.endReplaceGroup();
        } else if (expanded instanceof String && !StringsKt.isBlank((String) expanded)) {
            composer.startReplaceGroup(1489455739);
            TextBox.draw((String) expanded, null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, MaterialTheme.INSTANCE.getTypography(composer, 0).getBodySmall(), 0xFFFE, composer, 0, 0);
            composer.endReplaceGroup();
        } else {
            // The empty group still gives the third outcome its own key.
            composer.startReplaceGroup(1489455740);
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
