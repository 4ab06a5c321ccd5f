/*
 * Holds a position and a tangent as an immutable pair of longs. Equality and text go through
 * MapDrawing for each field, while the hash uses Long.hashCode directly.
 */
package unnamed;

public final class RoutePosition {
    public final long position;
    public final long tangent;

    public RoutePosition(long point, long tangent) {
        this.position = point;
        this.tangent = tangent;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RoutePosition) {
                RoutePosition other = (RoutePosition) obj;
                // Both fields must match under MapDrawing.equal, and hashCode hashes the raw
                // longs, so values equal here need equal raw longs to hash alike.
                if (MapDrawing.equal(position, other.position) && MapDrawing.equal(tangent, other.tangent)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 * hash(position) + hash(tangent), so swapping the two fields changes it.
        int result = Long.hashCode(position) * 31;
        return Long.hashCode(tangent) + result;
    }

    @Override
    public final String toString() {
        return "RoutePosition(position=" + MapDrawing.describe(position) + ", tangent=" + MapDrawing.describe(tangent) + ")";
    }
}
