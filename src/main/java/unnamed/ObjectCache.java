/*
 * Holds a volatile cleared flag, a jk1 guard built with 25, insertion-ordered keyed and unkeyed
 * collections, and a static helper for closing resources.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class ObjectCache {
    public volatile boolean cleared;
    public final jk1 guard = new jk1(25);
    public final LinkedHashMap keyedEntries = new LinkedHashMap<>();
    public final LinkedHashSet entries = new LinkedHashSet<>();

    // Closes the resource, rethrowing any failure as an unchecked exception.
    public static void closeQuietly(AutoCloseable value) {
        // A null value is ignored; otherwise k91.r runs on the value, and any Exception it throws,
        // checked or unchecked, is wrapped.
        if (value != null) {
            try {
                k91.r(value);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }
}
