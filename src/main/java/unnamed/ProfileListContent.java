/*
 * Builds the items of a lazy list when invoked with a LazyListScope. An item built from
 * HeaderContent always comes first. An empty profiles list then adds only an empty-state item, and
 * an empty groups list adds only a shared placeholder item; either case ends the build there.
 * Otherwise two optional sections follow, one for headers and one for profileItems. Each section
 * has a keyed title and entries laid out one per item, or paired into rows of two when useGrid is
 * set. A footer item closes the list.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import com.android.zdtd.service.ui.ItemContentTypeAt;
import com.android.zdtd.service.ui.ItemKeyAt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import java.util.List;

public final class ProfileListContent implements Function1 {
    public final List groups;
    public final List headers;
    public final float scale;
    public final List profileItems;
    public final boolean active;
    public final boolean wide;
    public final int columns;
    public final int padding;
    public final MutableState expandedState;
    public final boolean showEmpty;
    public final Function1 formatter;
    public final boolean highlight;
    public final boolean useGrid;
    public final List profiles;

    /**
     * The constructor order differs from the field declaration order: profiles comes first and
     * scale last.
     */
    public ProfileListContent(List profiles, List groups, List headers, boolean useGrid, List profileItems, boolean active, boolean wide, int columns, int padding, MutableState expandedState, boolean showEmpty, Function1 formatter, boolean highlight, float scale) {
        this.profiles = profiles;
        this.groups = groups;
        this.headers = headers;
        this.useGrid = useGrid;
        this.profileItems = profileItems;
        this.active = active;
        this.wide = wide;
        this.columns = columns;
        this.padding = padding;
        this.expandedState = expandedState;
        this.showEmpty = showEmpty;
        this.formatter = formatter;
        this.highlight = highlight;
        this.scale = scale;
    }

    @Override
    public final Object invoke(Object scopeObj) {
        LazyListScope scope = (LazyListScope) scopeObj;
        scope.getClass();
        HeaderContent headerContent = new HeaderContent(this.active, this.wide, this.profiles, this.groups, this.columns, this.padding, this.expandedState);
        // Added before any emptiness check, so it appears even when there are no profiles.
        scope.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(1364805876, true, headerContent));
        List profiles = this.profiles;
        boolean isEmpty = profiles.isEmpty();
        Unit unit = Unit.INSTANCE;
        // profiles is checked before groups, so an empty profiles list wins even when groups is
        // also empty.
        if (isEmpty) {
            EmptyContent emptyContent = new EmptyContent(0, this.showEmpty);
            scope.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-124700913, true, emptyContent));
            return unit;
        } else if (this.groups.isEmpty()) {
            scope.item(null, null, ResourceAnchor.emptyGroupsItem);
            return unit;
        } else {
            List headers = this.headers;
            boolean active = this.active;
            boolean useGrid = this.useGrid;
            Function1 formatter = this.formatter;
            boolean highlight = this.highlight;
            float scale = this.scale;
            // An empty headers list skips both its section title and its rows.
            if (!headers.isEmpty()) {
                SectionContent headerSection = new SectionContent(3, headers, active);
                // hdr_core and hdr_profiles are explicit lazy-list keys; Compose requires keys to
                // be unique within one list, so keys from the ItemKeyAt handlers must not equal
                // these strings or each other.
                scope.item("hdr_core", null, (Function3) ComposableLambdaKt.composableLambdaInstance(-1811655289, true, headerSection));
                if (useGrid) {
                    // In grid mode the item count is rows.size() from CollectionsKt.chunked(headers, 2),
                    // not headers.size(), and the key and type handlers index rows.
                    List rows = CollectionsKt.chunked(headers, 2);
                    ItemKeyAt keyHandler = new ItemKeyAt(new SelectorFunction(27), rows);
                    ItemContentTypeAt typeHandler = new ItemContentTypeAt(new SelectorFunction(28), rows);
                    // The key handler, the type handler and the content are all built over the
                    // same list that sets the item count, so index i refers to one element in all
                    // three.
                    ProgramRowContent rowContent = new ProgramRowContent(rows, formatter, 0);
                    scope.items(rows.size(), keyHandler, typeHandler, (Function4) ComposableLambdaKt.composableLambdaInstance(802480018, true, rowContent));
                } else {
                    ItemKeyAt keyHandler = new ItemKeyAt(new SelectorFunction(19), headers);
                    ItemContentTypeAt typeHandler = new ItemContentTypeAt(new SelectorFunction(20), headers);
                    ListItemContent itemContent = new ListItemContent(headers, highlight, formatter, scale, 1);
                    scope.items(headers.size(), keyHandler, typeHandler, (Function4) ComposableLambdaKt.composableLambdaInstance(802480018, true, itemContent));
                }
            }
            List profileItems = this.profileItems;
            if (!profileItems.isEmpty()) {
                SectionContent profilesSection = new SectionContent(2, profileItems, active);
                scope.item("hdr_profiles", null, (Function3) ComposableLambdaKt.composableLambdaInstance(-1801884728, true, profilesSection));
                if (useGrid) {
                    // Five profile items give three rows holding two, two and one items, so the
                    // last row can hold a single item.
                    List rows = CollectionsKt.chunked(profileItems, 2);
                    ItemKeyAt keyHandler = new ItemKeyAt(new SelectorFunction(21), rows);
                    ItemContentTypeAt typeHandler = new ItemContentTypeAt(new SelectorFunction(22), rows);
                    ProgramRowContent rowContent = new ProgramRowContent(rows, formatter, 1);
                    scope.items(rows.size(), keyHandler, typeHandler, (Function4) ComposableLambdaKt.composableLambdaInstance(802480018, true, rowContent));
                } else {
                    ItemKeyAt keyHandler = new ItemKeyAt(new SelectorFunction(25), profileItems);
                    ItemContentTypeAt typeHandler = new ItemContentTypeAt(new SelectorFunction(26), profileItems);
                    ListItemContent itemContent = new ListItemContent(profileItems, highlight, formatter, scale, 0);
                    scope.items(profileItems.size(), keyHandler, typeHandler, (Function4) ComposableLambdaKt.composableLambdaInstance(802480018, true, itemContent));
                }
            }
            // The footer is added only on this path, after both optional sections, even when both
            // were skipped.
            scope.item(null, null, ResourceAnchor.footerItem);
            return unit;
        }
    }
}
