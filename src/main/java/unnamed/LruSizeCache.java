/*
 * Tracks an estimated byte total for cached route geometries, and trim evicts the least recently
 * accessed entries until that total is within maxSize; trim only lowers usedSize, so other code
 * must raise it.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public final class LruSizeCache {
    /**
     * Access order puts the least recently used entry first in iteration.
     */
    public final LinkedHashMap entries = new LinkedHashMap(128, 0.75f, true);
    public int usedSize;
    public int maxSize = 2 * 1024 * 1024;

    public final void trim() {
        var iterator = this.entries.entrySet().iterator();

        // Estimated entry size: 24 bytes per element plus 256 bytes overhead
        while (this.usedSize > this.maxSize && iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();

            // A geometry with 100 points counts as 2656.
            this.usedSize -= ((RouteGeometry) entry.getValue()).points.size() * 24 + 256;
            iterator.remove();
        }

        // Recompute the total from scratch if the running count went negative
        if (this.usedSize < 0) {
            Collection collection = this.entries.values();
            int i = 0;

            for (RouteGeometry routeGeometry : (Collection<RouteGeometry>) collection) {
                i += routeGeometry.points.size() * 24 + 256;
            }

            this.usedSize = i;
        }

    }
}
