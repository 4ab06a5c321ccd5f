/*
 * Column content driven by two States, a Boolean running flag and a numeric count. Kind 0 passes
 * both values straight to ComposeButton.render. Any other kind builds a title and a status string
 * from resources and passes them to ComposeButton.renderLabeled. Both kinds call skipToGroupEnd
 * instead of rendering when Composer.shouldExecute returns false.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.res.StringResources_androidKt;

import com.android.zdtd.service.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class StatsProcessesContent implements Function3 {
    public final int kind;
    public final boolean compact;
    public final State runningSource;
    public final State countSource;

    public StatsProcessesContent(boolean compact, State runningSource, State countSource, int kind) {
        this.kind = kind;
        this.compact = compact;
        this.runningSource = runningSource;
        this.countSource = countSource;
    }

    @Override
    public final Object invoke(Object holderObj, Object composerObj, Object changedObj) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        State countSource = this.countSource;
        State runningSource = this.runningSource;
        switch (kind) {
            case 0: {
                ColumnScope shapeHolder = (ColumnScope) holderObj;
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                shapeHolder.getClass();
                // The first argument is false only when bit 16 is set and bit 1 is clear: changed
                // = 16 passes false, letting shouldExecute skip, while 17 or 0 passes true.
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    // running is passed on as a Boolean object, while count must hold a Number so
                    // it can be unboxed.
                    ComposeButton.render(null, (Boolean) runningSource.getValue(), ((Number) countSource.getValue()).intValue(), this.compact, composer, 0, 1);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            default: {
                ColumnScope shapeHolder = (ColumnScope) holderObj;
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                shapeHolder.getClass();
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    String title = StringResources_androidKt.stringResource(R.string.stats_processes_title, composer, 0);
                    String status;
                    // running must hold a non-null Boolean here, because it is unboxed.
                    if (((Boolean) runningSource.getValue()).booleanValue()) {
                        // A replace group with its own key keeps this branch's composition slots
                        // apart from the offline branch's, so switching between them does not
                        // reuse the other's slots.
                        composer.startReplaceGroup(-286055734);
                        // The count is formatted into stats_running_count as its only argument.
                        status = StringResources_androidKt.stringResource(R.string.stats_running_count, new Object[]{((Number) countSource.getValue()).intValue()}, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        // The offline case reads stats_offline through HashCombiner.stringWithKey
                        // under a separate group key.
                        status = HashCombiner.stringWithKey(composer, -285967074, R.string.stats_offline, composer, false);
                    }
                    ComposeButton.renderLabeled(0, composer, title, status, this.compact);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
        }
    }
}
