package unnamed;

import java.util.List;

/**
 * Emits a header, then one of three outcomes: an empty state, a no-groups item, or the header and
 * profile sections followed by a footer.
 */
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
        Collector scope = (Collector) scopeObj;
        // getClass throws NullPointerException here when the scope is null, before anything is
        // emitted.
        scope.getClass();
        // The header is emitted first on every path, including the empty ones.
        HeaderContent headerContent = new HeaderContent(this.active, this.wide, this.profiles, this.groups, this.columns, this.padding, this.expandedState);
        Collector.emit(scope, null, new ComposableLambda(1364805876, headerContent, true), 3);
        List profiles = this.profiles;
        boolean isEmpty = profiles.isEmpty();
        Unit unit = Unit.INSTANCE;
        // An empty profiles list short-circuits here. There is no groups check, no section and no
        // footer.
        if (isEmpty) {
            EmptyContent emptyContent = new EmptyContent(0, this.showEmpty);
            Collector.emit(scope, null, new ComposableLambda(-124700913, emptyContent, true), 3);
            return unit;
        } else if (this.groups.isEmpty()) {
            Collector.emit(scope, null, ResourceAnchor.emptyGroupsItem, 3);
            return unit;
        } else {
            List headers = this.headers;
            boolean active = this.active;
            boolean useGrid = this.useGrid;
            Function1 formatter = this.formatter;
            boolean highlight = this.highlight;
            float scale = this.scale;
            if (!headers.isEmpty()) {
                SectionContent headerSection = new SectionContent(3, headers, active);
                Collector.emit(scope, "hdr_core", new ComposableLambda(-1811655289, headerSection, true), 2);
                if (useGrid) {
                    // In grid mode the item count is rows.size() from ListUtils.take(headers, 2),
                    // not headers.size(), and the key and type handlers index rows.
                    List rows = ListUtils.take(headers, 2);
                    ListItemHandler keyHandler = new ListItemHandler(6, new SelectorFunction(27), rows);
                    ListItemHandler typeHandler = new ListItemHandler(7, new SelectorFunction(28), rows);
                    ProfileItemContent rowContent = new ProfileItemContent(rows, formatter, 0);
                    scope.items(rows.size(), keyHandler, typeHandler, new ComposableLambda(802480018, rowContent, true));
                } else {
                    ListItemHandler keyHandler = new ListItemHandler(8, new SelectorFunction(19), headers);
                    ListItemHandler typeHandler = new ListItemHandler(9, new SelectorFunction(20), headers);
                    ListItemContent itemContent = new ListItemContent(headers, highlight, formatter, scale, 1);
                    scope.items(headers.size(), keyHandler, typeHandler, new ComposableLambda(802480018, itemContent, true));
                }
            }
            // Profile items form their own section, emitted whether or not the headers section
            // was.
            List profileItems = this.profileItems;
            if (!profileItems.isEmpty()) {
                SectionContent profilesSection = new SectionContent(2, profileItems, active);
                Collector.emit(scope, "hdr_profiles", new ComposableLambda(-1801884728, profilesSection, true), 2);
                if (useGrid) {
                    List rows = ListUtils.take(profileItems, 2);
                    ListItemHandler keyHandler = new ListItemHandler(10, new SelectorFunction(21), rows);
                    ListItemHandler typeHandler = new ListItemHandler(11, new SelectorFunction(22), rows);
                    ProfileItemContent rowContent = new ProfileItemContent(rows, formatter, 1);
                    scope.items(rows.size(), keyHandler, typeHandler, new ComposableLambda(802480018, rowContent, true));
                } else {
                    ListItemHandler keyHandler = new ListItemHandler(4, new SelectorFunction(25), profileItems);
                    ListItemHandler typeHandler = new ListItemHandler(5, new SelectorFunction(26), profileItems);
                    ListItemContent itemContent = new ListItemContent(profileItems, highlight, formatter, scale, 0);
                    scope.items(profileItems.size(), keyHandler, typeHandler, new ComposableLambda(802480018, itemContent, true));
                }
            }
            // The footer is reached only when profiles and groups are both non-empty, even if both
            // sections ended up empty.
            Collector.emit(scope, null, ResourceAnchor.footerItem, 3);
            return unit;
        }
    }
}
