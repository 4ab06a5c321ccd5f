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
}
