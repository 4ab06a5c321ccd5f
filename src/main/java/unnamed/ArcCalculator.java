/*
 * Draws a two-part circular indicator into an ArcDrawScope. invoke turns the sweep fraction into
 * degrees and the start angle, plus the gap when it applies, into degrees of the circumference. It
 * then rotates the canvas about the scope's center and draws a track arc and a sweep arc. The
 * canvas save is paired with the restore call in finally.
 */
package unnamed;

public final class ArcCalculator implements ValueFunction {
    public final long backgroundColor;
    public final StrokeStyle cap;
    public final long color;
    public final float gapSize;
    public final int direction;
    public final float startAngle;
    public final FieldSource lengthFraction;
    public final FieldSource offsetFraction;
    public final FieldSource sweepFraction;

    public ArcCalculator(FloatSource sweepFraction, int direction, float startAngle, float gapSize, FloatSource offsetFraction, FloatSource lengthFraction, long color, StrokeStyle cap, long backgroundColor) {
        this.sweepFraction = sweepFraction;
        this.direction = direction;
        this.startAngle = startAngle;
        this.gapSize = gapSize;
        this.offsetFraction = offsetFraction;
        this.lengthFraction = lengthFraction;
        this.color = color;
        this.cap = cap;
        this.backgroundColor = backgroundColor;
    }

    @Override
    public final Object invoke(Object obj) {
        long color = this.color;
        StrokeStyle cap = this.cap;
        long backgroundColor = this.backgroundColor;
        ArcDrawScope scope = (ArcDrawScope) obj;
        float sweep = ((Number) this.sweepFraction.getValue()).floatValue() * 360.0f;
        int direction = this.direction;
        // The angle below divides a length by π times the float in the upper 32 bits of size(), in
        // density units. For example, 4 over a 40-unit size gives 4 / (40π) · 360 ≈ 11.5 degrees.
        float startAngle = this.startAngle;
        // Gap converted to degrees of the circumference; the extra gap applies only when height does not exceed width
        float gapAngle = (direction != 0
                && !(Float.intBitsToFloat((int) (scope.size() & 0xffffffffL)) > Float.intBitsToFloat((int) (scope.size() >> 32)))
                ? startAngle + this.gapSize : startAngle) / (float) (scope.toDensityUnits(Float.intBitsToFloat((int) (scope.size() >> 32))) * 3.141592653589793) * 360.0f;
        float offset = ((Number) this.offsetFraction.getValue()).floatValue();
        float rotation = ((Number) this.lengthFraction.getValue()).floatValue() + offset;
        long center = scope.center();
        DrawContextState drawContext = scope.drawContext();
        long savedSize = drawContext.getSize();
        drawContext.canvas().save();
        try {
            ((TransformHelper) drawContext.transform).rotate(rotation, center);
            // With sweep 90 and gap 10, the track starts at 100 and spans 360 − 90 − 20 = 250
            // degrees, leaving 10 degrees clear on each side. min caps the gap at the sweep, so a
            // sweep of 0 gives a full 360-degree track from 0.
            ProgressIndicator.drawArc(scope, Math.min(sweep, gapAngle) + sweep, 360.0f - sweep - Math.min(sweep, gapAngle) * 2.0f, color, cap);
            ProgressIndicator.drawArc(scope, 0.0f, sweep, backgroundColor, cap);
        } finally {
            // Runs on normal and exceptional exit, with the size captured before save.
            TextAndHashUtils.restore(drawContext, savedSize);
        }
        return UnitValue.INSTANCE;
    }
}
