/*
 * Gathers Compose call sequences that several content classes repeat into static helpers, each
 * forwarding to the real Compose or Kotlin function so that callers pass fewer arguments. Some
 * helpers open or close composer groups and nodes themselves, so a caller must keep its own start
 * and end calls balanced around them. stringWithKey starts a replace group and ends one.
 * closeGroups ends up to three groups the caller opened. updateModifierWithWeight writes to the
 * node being built at that moment.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

import java.util.Locale;

/** Outlined Compose call sequences that the content classes make under this name; each calls the real functions. */
public final class HashCombiner {
    private HashCombiner() {
    }

    /** startReplaceGroup(key), stringResource(id), then the group's end (end(false) = endReplaceGroup). */
    public static String stringWithKey(Composer composer, int key, int id, Composer composer2, boolean node) {
        // Starting the group before the resource read puts the lookup inside the keyed group, so
        // its slots stay tied to key across recompositions.
        composer.startReplaceGroup(key);
        String text = StringResources_androidKt.stringResource(id, composer2, 0);
        composer2.endReplaceGroup();
        return text;
    }

    /** s.toLowerCase(locale), as the comparators call it (the second locale is the outline's repeat of the first). */
    public static String lowercase(Locale locale, String s, Locale sameLocale) {
        // Only the first locale is used.
        return s.toLowerCase(locale);
    }

    /** stringResource(id) as the content classes call it, without the pruned $changed. */
    public static String string(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    /**
     * material3 Text in the callers' argument order (the composer, then the $default mask before the $changed ints, the text
     * alignment as an object that the callers leave null): TextBox.draw with the same mask.
     */
    public static void text(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight, FontFamily fontFamily, long letterSpacing,
            Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyle style, Composer composer, int mask, int changed1, int changed) {
        // The mask reaches TextBox.draw with the 0x400 bit also set. The two changed ints go over
        // in the reverse of the order they came in, and 0 goes in the text alignment's place.
        TextBox.draw(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, 0, lineHeight, overflow, softWrap, maxLines, minLines, style, mask | 0x400, composer, changed, changed1);
    }

    /** The lines of text (split at line ends) added to out. */
    public static void splitLines(String text, java.util.List out) {
        // Kotlin's lines splits at \n, \r\n and \r and keeps empty lines, so "a\n\nb" adds three
        // entries, the middle one empty; out must accept additions.
        out.addAll(kotlin.text.StringsKt.lines(text));
    }

    /** The end of nested groups, innermost first: endNode for a node (true), endReplaceGroup for a group (false). */
    public static void closeGroups(Composer composer, boolean first, boolean second, boolean third) {
        // The flags are ended in argument order, so first must describe the innermost group; for
        // example (true, false, false) calls endNode once and then endReplaceGroup twice.
        for (boolean node : new boolean[]{first, second, third}) {
            if (node) {
                composer.endNode();
            } else {
                composer.endReplaceGroup();
            }
        }
    }

    /** A row's modifier set on its node (Updater.set), then the weight its first child takes in that row. */
    public static androidx.compose.ui.Modifier updateModifierWithWeight(Composer composer, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function2 setter, float weight, boolean fill) {
        // The modifier is written to the current node first; the returned weight is built fresh on
        // Modifier.Companion, not chained to modifier, and is meant for a child inside that row.
        ComposerHelper.rememberAndUpdate(setter, composer, modifier);
        return androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(androidx.compose.ui.Modifier.Companion, weight, fill);
    }
}
