/*
 * Holds an integer polygon array with its bounding box and a bounding-box area, and compares
 * instances by content.
 */
package unnamed;

import java.util.Arrays;

public final class PolygonInfo {

    /**
     * Stored as passed, so later changes to the array change both equality and the hash code.
     */
    public final int[] polygon;

    // Bounding box of the polygon
    public final float minX, minY, maxX, maxY;

    /**
     * Taken as given by the constructor, not computed from the box here.
     */
    public final float bboxArea;


    public PolygonInfo(int[] polygon, float minX, float minY, float maxX, float maxY, float bboxArea) {
        this.polygon = polygon;
        this.minX = minX;
        this.minY = minY;
        this.maxX = maxX;
        this.maxY = maxY;
        this.bboxArea = bboxArea;
    }

    @Override
    public String toString() {
        return "PolygonInfo(polygon=" + Arrays.toString(polygon) + ", minX=" + minX + ", minY=" + minY + ", maxX=" + maxX + ", maxY=" + maxY + ", bboxArea=" + bboxArea + ")";
    }

    /**
     * Combines the array's content hash and each float, in field order, with the usual
     * multiply-by-31 chain, which matches the fields equals compares.
     */
    @Override
    public int hashCode() {
        int _hash = Arrays.hashCode(polygon) * 31 + Float.hashCode(minX);
        _hash = _hash * 31 + Float.hashCode(minY);
        _hash = _hash * 31 + Float.hashCode(maxX);
        _hash = _hash * 31 + Float.hashCode(maxY);
        _hash = _hash * 31 + Float.hashCode(bboxArea);
        return _hash;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PolygonInfo)) return false;

        PolygonInfo o = (PolygonInfo) other;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which keeps
        // equals consistent with Float.hashCode.
        return Arrays.equals(polygon, o.polygon)
            && Float.compare(minX, o.minX) == 0
            && Float.compare(minY, o.minY) == 0
            && Float.compare(maxX, o.maxX) == 0
            && Float.compare(maxY, o.maxY) == 0
            && Float.compare(bboxArea, o.bboxArea) == 0;
    }
}
