/*
 * Adapts ProgramLogsBody to the four-argument lambda that AnimatedContent invokes, handing it the
 * target tab and the tab, loading and data states this object holds.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/** The program logs' content under the tab AnimatedContent shows ("programLogsContent"). */
public final class ProgramLogsContent implements Function4 {
    public final MutableState state;
    public final MutableState flagState;
    public final MutableState dataState;

    public ProgramLogsContent(MutableState state, MutableState flagState, MutableState dataState) {
        this.state = state;
        this.flagState = flagState;
        this.dataState = dataState;
    }

    @Override
    public final Object invoke(Object scope, Object tab, Object composerArg, Object changedArg) {
        // The tab comes from AnimatedContent's target rather than from state, so the outgoing and
        // incoming content each draw their own tab during the transition.
        ProgramLogsKt.ProgramLogsBody((ProgramLogsTab) tab, state, flagState, dataState, (Composer) composerArg, 0);
        return Unit.INSTANCE;
    }
}
