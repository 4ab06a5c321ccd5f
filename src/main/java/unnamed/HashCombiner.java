package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import java.util.Locale;

/** Outlined Compose call sequences that the tree's content classes make under this name; each calls the real functions. */
public final class HashCombiner {
    private HashCombiner() {
    }

    /** startReplaceGroup(key), stringResource(id), then the group's end (end(false) = endReplaceGroup). */
    public static String stringWithKey(Composer composer, int key, int id, Composer composer2, boolean node) {
        composer.startReplaceGroup(key);
        String text = StringResources_androidKt.stringResource(id, composer2, 0);
        composer2.endReplaceGroup();
        return text;
    }

    /** s.toLowerCase(locale), as the tree's comparators call it (the second locale is the outline's repeat of the first). */
    public static String lowercase(Locale locale, String s, Locale sameLocale) {
        return s.toLowerCase(locale);
    }

    /** The lines of text (split at line ends) added to out. */
    public static void splitLines(String text, java.util.List out) {
        out.addAll(kotlin.text.StringsKt.lines(text));
    }

    /** The end of nested groups, innermost first: endNode for a node (true), endReplaceGroup for a group (false). */
    public static void closeGroups(Composer composer, boolean first, boolean second, boolean third) {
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
        ComposerHelper.rememberAndUpdate(setter, composer, modifier);
        return androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(androidx.compose.ui.Modifier.Companion, weight, fill);
    }
}
