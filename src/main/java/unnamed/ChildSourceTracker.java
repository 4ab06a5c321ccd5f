/*
 * Records the path through a tree of ChildSourceInfo nodes that leads to a given child, as
 * ChildSourceEntry items in a list, and leaves attaching, starting, stopping, callback creation
 * and configuration to subclasses. containsSource walks the tree depth-first and appends entries
 * through addEntry, so any recording needs the list-based variant.
 */
package unnamed;

import java.util.ArrayList;

public abstract class ChildSourceTracker {
    public final Object items;

    public ChildSourceTracker(int variant) {
        // Variant 1 holds a plain object, every other variant a list of entries.
        switch (variant) {
            case 1:
                this.items = new Object();
                return;
            default:
                this.items = new ArrayList();
                return;
        }
    }

    /**
     * Depth-first search: a node with no children list counts as a match and is recorded with num.
     * Otherwise each child is compared by identity or searched recursively. Entries are appended
     * as the recursion unwinds, so the deepest comes first: for A holding info B holding target X,
     * the list gets (0, B, X) then (0, A, B).
     */
    public boolean containsSource(int num, ChildSourceInfo source, Object obj) {
        boolean z;
        ArrayList nestedSources = source.children;
        if (nestedSources == null) {
            addEntry(num, source, null);
            return true;
        }
        int nestedSize = nestedSources.size();
        int nestedIndex = 0;
        while (true) {
            if (nestedIndex >= nestedSize) {
                z = false;
                break;
            }
            Object child = nestedSources.get(nestedIndex);
            if (child instanceof ChildSource) {
                if (child == obj) {
                    addEntry(0, source, child);
                    z = true;
                    break;
                }
            } else if (child instanceof ChildSourceInfo) {
                if (containsSource(num, (ChildSourceInfo) child, obj)) {
                    addEntry(0, source, child);
                    z = true;
                    break;
                }
            } else {
                // If Assertions.fail returns, the search ends here and reports false without
                // checking later siblings.
                Assertions.fail("Unexpected child source info ", child);
                z = false;
                break;
            }
            nestedIndex++;
        }
        return z;
    }

    /**
     * The cast means this works only on trackers built with a variant other than 1.
     */
    public void addEntry(int position, ChildSourceInfo childSourceInfo, Object obj) {
        ChildSourceEntry entry = new ChildSourceEntry(position, childSourceInfo, obj);
        ((ArrayList) this.items).add(entry);
    }

    public void addIfMatches(int num, Object obj, ChildSourceInfo source, Object obj2) {
        if (StringUtils2.matches(obj, ColorsTheme.DEFAULT)) {
            addEntry(num, source, null);
        }
    }

    public abstract void attach(Session session);

    public abstract void start();

    public abstract void stop();

    public abstract Function1 createCallback(Session session);

    public abstract void configure(SessionConfig config);
}
