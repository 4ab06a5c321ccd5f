/*
 * Lazy-list item content that ignores its scope and changed arguments. It draws AppsListHeader
 * from the active flag, the profiles list and the padding, always passing a changed value of 0.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import java.util.List;

/** The Apps list's header item (ProfileListContent's first item), drawn by AppsListHeader. */
public final class HeaderContent implements Function3 {
    public final boolean active;
    public final boolean wide;
    public final List profiles;
    public final List groups;
    public final int columns;
    public final int padding;
    public final MutableState expandedState;

    public HeaderContent(boolean active, boolean wide, List profiles, List groups, int columns, int padding, MutableState expandedState) {
        this.active = active;
        this.wide = wide;
        this.profiles = profiles;
        this.groups = groups;
        this.columns = columns;
        this.padding = padding;
        this.expandedState = expandedState;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        // A changed value of 0 gives AppsListHeader no stability hints from this call, so it
        // compares its own arguments to decide whether to skip.
        AppsListPartsKt.AppsListHeader(this.active, this.profiles, this.padding, (Composer) composer, 0);
        // Function3 has to return an Object, so Unit is returned.
        return Unit.INSTANCE;
    }
}
