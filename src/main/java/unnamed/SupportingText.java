/*
 * Composes a localized message as a field's supporting text, in the scheme's error colour when
 * hasError is set.
 */
package unnamed;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The bridge field's supporting text: the message, in the error colour when the text has an error. */
public final class SupportingText implements Function2 {
    public final int messageId;
    public final boolean hasError;

    public SupportingText(int messageId, boolean hasError) {
        this.messageId = messageId;
        this.hasError = hasError;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // When the changed flags report no change and the composer may skip, the message is not
        // redrawn.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            String message = StringResources_androidKt.stringResource(this.messageId, composer, 0);
            // Without an error the colour is 0L, and the parameter mask passed to TextBox.draw
            // changes with hasError too, so the two always switch together.
            long color = this.hasError ? ComposeText.error(MaterialTheme.INSTANCE.getColorScheme(composer, 0)) : 0L;
            TextBox.draw(message, null, color, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, this.hasError ? 262138 : 262142, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
