/*
 * Composes a fixed text with 10 dp padding in the theme's bodySmall style. kind is not read, so
 * every kind draws the same way.
 */
package unnamed;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A surface's text, by kind: 0 the app picker's preview of the chosen apps, padded, small. */
public final class TextContent implements Function2 {
    public final String text;
    public final int kind;

    public TextContent(String text, int kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // When the changed flags report no change and the composer may skip, the group is skipped.
        // The typography is read only when drawing.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            TextBox.draw(text, ComposeSize.padding(Modifier.Companion, 10.0F), 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0,
                    MaterialTheme.INSTANCE.getTypography(composer, 0).getBodySmall(), 0xFFFC, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
