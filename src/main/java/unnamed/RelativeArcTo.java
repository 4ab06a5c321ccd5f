/*
 * Immutable path segment for an arc described by two ellipse radii, theta, the isMoreThanHalf and
 * isPositiveArc flags and the arcStartDx/arcStartDy offsets, with value equality, a matching hash
 * and a descriptive toString.
 */
package unnamed;

public final class RelativeArcTo extends PathSegment {
    public final float horizontalEllipseRadius;
    public final float verticalEllipseRadius;
    public final float theta;
    public final boolean isMoreThanHalf;
    public final boolean isPositiveArc;
    public final float arcStartDx;
    public final float arcStartDy;

    public RelativeArcTo(float horizontalEllipseRadius, float verticalEllipseRadius, float theta, boolean isMoreThanHalf, boolean isPositiveArc, float arcStartDx, float arcStartDy) {
        super(3);
        this.horizontalEllipseRadius = horizontalEllipseRadius;
        this.verticalEllipseRadius = verticalEllipseRadius;
        this.theta = theta;
        this.isMoreThanHalf = isMoreThanHalf;
        this.isPositiveArc = isPositiveArc;
        this.arcStartDx = arcStartDx;
        this.arcStartDy = arcStartDy;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelativeArcTo)) {
            return false;
        }
        RelativeArcTo relativeArcTo = (RelativeArcTo) obj;
        // Floats are compared with Float.compare, so NaN equals NaN and 0.0f differs from -0.0f;
        // all seven fields must match.
        if (Float.compare(this.horizontalEllipseRadius, relativeArcTo.horizontalEllipseRadius) != 0 || Float.compare(this.verticalEllipseRadius, relativeArcTo.verticalEllipseRadius) != 0 || Float.compare(this.theta, relativeArcTo.theta) != 0 || this.isMoreThanHalf != relativeArcTo.isMoreThanHalf || this.isPositiveArc != relativeArcTo.isPositiveArc || Float.compare(this.arcStartDx, relativeArcTo.arcStartDx) != 0 || Float.compare(this.arcStartDy, relativeArcTo.arcStartDy) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order, horizontalEllipseRadius first, passing 31 at each
        // step, and adds arcStartDy's hash last. Float.hashCode agrees with Float.compare, so
        // equal segments hash alike.
        return Float.hashCode(this.arcStartDy) + TextAndHashUtils.combineFloat(this.arcStartDx, HashCombiner.combineBoolean(HashCombiner.combineBoolean(TextAndHashUtils.combineFloat(this.theta, TextAndHashUtils.combineFloat(this.verticalEllipseRadius, Float.hashCode(this.horizontalEllipseRadius) * 31, 31), 31), 31, this.isMoreThanHalf), 31, this.isPositiveArc), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RelativeArcTo(horizontalEllipseRadius=");
        sb.append(this.horizontalEllipseRadius);
        sb.append(", verticalEllipseRadius=");
        sb.append(this.verticalEllipseRadius);
        sb.append(", theta=");
        sb.append(this.theta);
        sb.append(", isMoreThanHalf=");
        sb.append(this.isMoreThanHalf);
        sb.append(", isPositiveArc=");
        sb.append(this.isPositiveArc);
        sb.append(", arcStartDx=");
        sb.append(this.arcStartDx);
        sb.append(", arcStartDy=");
        // Ends with arcStartDy and ')', giving text such as
        // RelativeArcTo(horizontalEllipseRadius=1.0, ..., arcStartDy=0.0).
        return TextAndHashUtils.appendFloatChar(sb, this.arcStartDy, ')');
    }
}
