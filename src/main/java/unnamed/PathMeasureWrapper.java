/*
 * Adapts PathMeasure.getSegment so that it writes into the path held by an AndroidPath wrapper.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;

public final class PathMeasureWrapper {
    public final PathMeasure measure;

    public PathMeasureWrapper(PathMeasure pathMeasure) {
        this.measure = pathMeasure;
    }

    public final void getSegment(float startD, float stopD, AndroidPath androidPath) {
        // A null AndroidPath is rejected with UnsupportedOperationException. Otherwise the segment
        // between the two distances goes into its android.graphics.Path, starting with a moveTo.
        if (androidPath == null) {
            throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
        }
        Path androidPath2 = androidPath.path;
        this.measure.getSegment(startD, stopD, androidPath2, true);
    }
}
