/*
 * Renders one piece of text as a Compose content lambda that takes a composer and change flags;
 * kind chooses the text source and styling. Most kinds first ask the composer whether to run and
 * call skipToGroupEnd otherwise. When they run, they draw the stored label, a string resource
 * formatted with it, or the label mapped through StatusLabels. Kinds 25, 27 and 28 instead hand
 * the label to a StatusLabels composable without that check. Every path returns Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;

import com.android.zdtd.service.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Text content lambdas; {@code kind} selects which text is shown. */
public final class StatusTextContent implements Function2 {
    /**
     * The only data the lambda carries; every kind reads it, directly, as a format argument or as
     * a mapping input.
     */
    public final String label;
    /**
     * Chooses the branch in invoke; each value from 0 to 28 has its own case.
     */
    public final int kind;

    /**
     * The first argument is not stored, so it has no effect on rendering.
     */
    public StatusTextContent(int ignored, int kind, String label) {
        this.kind = kind;
        this.label = label;
    }

    /**
     * Same result as the three-argument form, with the arguments in the other order.
     */
    public StatusTextContent(String label, int kind) {
        this.kind = kind;
        this.label = label;
    }

    /**
     * composerObj must be a Composer and changedObj an Integer, or the casts throw
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // These locals are shared across branches and reused by several kinds; each branch assigns
        // before reading, so none carries a value from one kind to another.
        String conflictBody;
        String status;
        String description;
        String text;
        String text2;
        String text3;
        String detail;
        String title;
        String buttonText;
        String hint;
        String title2;
        String title3;
        String dismissText;
        // The switch has no fall-through: each case returns from inside its own block.
        switch (this.kind) {
            case 0: {
                // Each branch unboxes its own composer and flags; the casts run before the check,
                // so a wrong argument type throws even when the group would be skipped.
                Composer composer = (Composer) composerObj;
                // Only the low two bits of changed are read in this and the other checked
                // branches; higher bits are ignored.
                int changed = ((Integer) changedObj).intValue();
                // Whether the low two bits differ from 2, and the low bit, are passed to shouldExecute.
                // When it returns false nothing is rendered and skipToGroupEnd is called instead. The other testing
                // branches repeat this check.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Width is filled with fraction 1.0 and padded by 10. Text uses the body
                    // style, the content color at 85% alpha and monospace family. This call
                    // passes 48 where the plain calls pass 0.
                    Modifier modifier = ComposeSize.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 10.0f);
                    TextStyle style = MaterialTheme.INSTANCE.getTypography(composer, 0).getBodyMedium();
                    // Both the alpha base and the text style are read from the current
                    // MaterialTheme on each run.
                    long color = ColorMath.withAlpha(0.85f, ColorMath.onSurface(MaterialTheme.INSTANCE.getColorScheme(composer, 0)));
                    // The monospace family goes in as its own argument here, while kind 21 builds
                    // it into the style instead.
                    TextBox.draw(this.label, modifier, color, 0L, null, FontFamily.Companion.getMonospace(), 0L, 0, 0L, 0, false, 0, 0, style, 130936, composer, 0, 0);
                    return Unit.INSTANCE;
                }
                // Skipping keeps this group's earlier output without drawing again.
                composer.skipToGroupEnd();
                // Both outcomes return Unit.INSTANCE, so callers cannot tell a skip from a draw by
                // the result.
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerObj;
                int changed = ((Integer) changedObj).intValue();
                // Example: changed 2 gives (2 & 3) != 2 false with low bit 0, while changed 3
                // gives true with low bit 1.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Kinds 1, 2 and 3 are identical: the bare label, with every optional argument
                    // null or zero and the same mask value.
                    TextBox.draw(this.label, null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer, 0, 0);
                    return Unit.INSTANCE;
                }
                // Returns right after skipping, so nothing from this branch is drawn on that pass.
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerObj;
                int changed = ((Integer) changedObj).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TextBox.draw(this.label, null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer, 0, 0);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerObj;
                int changed = ((Integer) changedObj).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TextBox.draw(this.label, null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer, 0, 0);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) composerObj;
                int changed = ((Integer) changedObj).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    conflictBody = StringResources_androidKt.stringResource(R.string.settings_blockedquic_conflict_body, composer, 0);
                    // The resource body comes first and the label last, joined by a blank line; a
                    // null label is appended as the text null by string concatenation.
                    TextBox.draw(conflictBody + "\n\n" + this.label, null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer, 0, 0);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) composerObj;
                int changed = ((Integer) changedObj).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Here the text is the formatted status resource, with the label filling its
                    // placeholders as a one-element array.
                    status = StringResources_androidKt.stringResource(R.string.home_daemon_status_fmt, new Object[]{this.label}, composer, 0);
                    // The formatted string goes to the same bare drawing call as kind 1.
                    TextBox.draw(status, null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer, 0, 0);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) composerObj;
                int changed = ((Integer) changedObj).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Kinds 6 to 10, 13, 18 and the default branch all draw the bare label exactly
                    // as kind 1 does; only the local they pass it through differs.
                    description = this.label;
                    TextBox.draw(description, null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer, 0, 0);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) composerObj;
                int changed = ((Integer) changedObj).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    text = this.label;
                    TextBox.draw(text, null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer, 0, 0);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) composerObj;
                int changed = ((Integer) changedObj).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    text2 = this.label;
                    TextBox.draw(text2, null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer, 0, 0);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) composerObj;
                int changed = ((Integer) changedObj).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    text3 = this.label;
                    TextBox.draw(text3, null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer, 0, 0);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) composerObj;
                int changed = ((Integer) changedObj).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    detail = this.label;
                    TextBox.draw(detail, null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer, 0, 0);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) composerObj;
                int changed = ((Integer) changedObj).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The label is the only format argument. Layout matches kind 0, but the color
                    // is dimmer (65% against 85% alpha) and no monospace family is passed.
                    hint = StringResources_androidKt.stringResource(R.string.mihomo_dashboard_path_fixed_hint, new Object[]{this.label}, composer, 0);
                    // Same fill-width and 10 padding chain as kind 0, built anew on each run.
                    Modifier modifier = ComposeSize.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 10.0f);
                    TextStyle style = MaterialTheme.INSTANCE.getTypography(composer, 0).getBodyMedium();
                    // Example: alpha 0.65 against kind 0's 0.85 draws the hint about a quarter
                    // less opaque.
                    long color = ColorMath.withAlpha(0.65f, ColorMath.onSurface(MaterialTheme.INSTANCE.getColorScheme(composer, 0)));
                    TextBox.draw(hint, modifier, color, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, style, 131064, composer, 0, 0);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) composerObj;
                int changed = ((Integer) changedObj).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Kinds 12 and 22 are identical: the label passes through
                    // StatusLabels.displayName before rendering.
                    buttonText = StatusLabels.displayName(this.label, composer, 0);
                    TextBox.draw(buttonText, null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer, 0, 0);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) composerObj;
                int changed = ((Integer) changedObj).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Kind 13 reuses the text local of kind 7; since each branch assigns before
                    // drawing, the sharing has no effect across kinds.
                    text = this.label;
                    TextBox.draw(text, null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer, 0, 0);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer = (Composer) composerObj;
                int changed = ((Integer) changedObj).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Kinds 14 and 23 are identical: the label passes through
                    // StatusLabels.displayTitle before rendering.
                    title3 = StatusLabels.displayTitle(this.label, composer, 0);
                    TextBox.draw(title3, null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer, 0, 0);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 15: {
                Composer composer = (Composer) composerObj;
                int changed = ((Integer) changedObj).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Kind 15 draws the bare label; it does not pass through displayTitle, unlike
                    // kinds 14 and 23.
                    title = this.label;
                    TextBox.draw(title, null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer, 0, 0);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 16: {
                Composer composer = (Composer) composerObj;
                int changed = ((Integer) changedObj).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // buttonText here holds the raw label, while kinds 12 and 22 fill it with
                    // displayName.
                    buttonText = this.label;
                    // Kinds 16, 17, 19 and 20 pass 1 as the twelfth argument with mask 245758, and
                    // otherwise match the bare label kinds.
                    TextBox.draw(buttonText, null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 1, 0, null, 245758, composer, 0, 0);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 17: {
                Composer composer = (Composer) composerObj;
                int changed = ((Integer) changedObj).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    title2 = this.label;
                    TextBox.draw(title2, null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 1, 0, null, 245758, composer, 0, 0);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 18: {
                Composer composer = (Composer) composerObj;
                int changed = ((Integer) changedObj).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    text2 = this.label;
                    // Kind 18 sits among those kinds but uses the plain arguments, with 0 and mask
                    // 262142.
                    TextBox.draw(text2, null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer, 0, 0);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 19: {
                Composer composer = (Composer) composerObj;
                int changed = ((Integer) changedObj).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    text3 = this.label;
                    TextBox.draw(text3, null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 1, 0, null, 245758, composer, 0, 0);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 20: {
                Composer composer = (Composer) composerObj;
                int changed = ((Integer) changedObj).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    detail = this.label;
                    TextBox.draw(detail, null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 1, 0, null, 245758, composer, 0, 0);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 21: {
                Composer composer = (Composer) composerObj;
                int changed = ((Integer) changedObj).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Unlike kinds 0 and 11 the text does not fill the width; only symmetric
                    // padding is applied.
                    Modifier modifier = LayoutAdapters.paddingSymmetric(Modifier.Companion, 10.0f, 8.0f);
                    // The body style is copied with monospace family. Padding is 10 and 8, the
                    // color is at 74% alpha, and the twelfth argument is 2 where other styled
                    // kinds pass 1 or 0.
                    TextStyle style = RowPadding.withFamily(MaterialTheme.INSTANCE.getTypography(composer, 0).getBodyMedium(), FontFamily.Companion.getMonospace());
                    // The 0.74 alpha sits between the hint's 0.65 and kind 0's 0.85.
                    long color = ColorMath.withAlpha(0.74f, ColorMath.onSurface(MaterialTheme.INSTANCE.getColorScheme(composer, 0)));
                    // No separate family is passed, since the style already carries monospace.
                    TextBox.draw(this.label, modifier, color, 0L, null, null, 0L, 0, 0L, 0, false, 2, 0, style, 114680, composer, 0, 0);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 22: {
                Composer composer = (Composer) composerObj;
                int changed = ((Integer) changedObj).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    buttonText = StatusLabels.displayName(this.label, composer, 0);
                    TextBox.draw(buttonText, null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer, 0, 0);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 23: {
                Composer composer = (Composer) composerObj;
                int changed = ((Integer) changedObj).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    title = StatusLabels.displayTitle(this.label, composer, 0);
                    TextBox.draw(title, null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer, 0, 0);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 24: {
                Composer composer = (Composer) composerObj;
                int changed = ((Integer) changedObj).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Kinds 24 and 26 share padding 8 and 3, the small label style and twelfth
                    // argument 1.
                    Modifier modifier = LayoutAdapters.paddingSymmetric(Modifier.Companion, 8.0f, 3.0f);
                    // labelSmall replaces the bodyMedium style used by the other styled kinds.
                    TextStyle captionStyle = MaterialTheme.INSTANCE.getTypography(composer, 0).getLabelSmall();
                    long value = ColorMath.primary(MaterialTheme.INSTANCE.getColorScheme(composer, 0));
                    // The primary color is used at full strength; no withAlpha call is made here.
                    TextBox.draw(this.label, modifier, value, 0L, null, null, 0L, 0, 0L, 0, false, 1, 0, captionStyle, 114680, composer, 0, 0);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 25: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                // changedObj is unboxed but its value is not used. No T check runs, and
                // updateChangedFlags(1) replaces the caller's flags. Kinds 27 and 28 follow the
                // same pattern with secondaryLabel and plainLabel.
                dismissText = this.label;
                StatusLabels.primaryLabel(dismissText, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 26: {
                Composer composer = (Composer) composerObj;
                int changed = ((Integer) changedObj).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Modifier and style match kind 24 exactly.
                    Modifier modifier = LayoutAdapters.paddingSymmetric(Modifier.Companion, 8.0f, 3.0f);
                    TextStyle captionStyle = MaterialTheme.INSTANCE.getTypography(composer, 0).getLabelSmall();
                    // The only difference from kind 24 is this color, taken from
                    // RowPadding.secondary instead of ColorMath.primary.
                    long value = RowPadding.secondary(MaterialTheme.INSTANCE.getColorScheme(composer, 0));
                    TextBox.draw(this.label, modifier, value, 0L, null, null, 0L, 0, 0L, 0, false, 1, 0, captionStyle, 114680, composer, 0, 0);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 27: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                // Kind 27 draws through secondaryLabel, and the label is passed unchanged.
                dismissText = this.label;
                StatusLabels.secondaryLabel(dismissText, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 28: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                // Kind 28 draws through plainLabel, and the composer is passed through unchanged.
                dismissText = this.label;
                StatusLabels.plainLabel(dismissText, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerObj;
                int changed = ((Integer) changedObj).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    text = this.label;
                    // Kinds outside 0 to 28, including negative ones, land here and draw the bare
                    // label like kind 1.
                    TextBox.draw(text, null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer, 0, 0);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
    }
}
