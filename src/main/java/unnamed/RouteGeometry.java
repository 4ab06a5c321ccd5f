package unnamed;

import java.util.List;

/**
 * The list passed in is stored, not copied, so equality and hash follow any later change to it.
 */
public final class RouteGeometry {
    public final List points;

    public RouteGeometry(MutableStringList mutableStringList) {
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
        return StringUtils2.areEqual(this.points, routeGeometry.points);
    }

    public final int hashCode() {
        return this.points.hashCode();
    }

    public final String toString() {
        return "RouteGeometry(points=" + this.points + ")";
    }
}
