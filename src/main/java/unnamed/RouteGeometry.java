/*
 * Wraps a list of points as a value object: equality compares the lists with Intrinsics.areEqual,
 * the hash is the list's own hash, and toString prints the list. The list is stored as passed, so
 * later changes to it show through equals and hashCode.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RouteGeometry {
    public final List points;

    public RouteGeometry(List mutableStringList) {
        this.points = mutableStringList;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RouteGeometry)) {
            return false;
        }
        RouteGeometry routeGeometry = (RouteGeometry) other;
        return Intrinsics.areEqual(this.points, routeGeometry.points);
    }

    public final int hashCode() {
        return this.points.hashCode();
    }

    public final String toString() {
        return "RouteGeometry(points=" + this.points + ")";
    }
}
