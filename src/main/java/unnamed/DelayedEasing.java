/*
 * Eases a float from an initial to a target value after a fixed delay, with all times in
 * nanoseconds. getVelocity returns the eased point between the two values. getValue returns the
 * difference between getVelocity at the clamped time and one millisecond earlier, times 1000.
 */
package unnamed;

public final class DelayedEasing implements FloatInterpolator {
    public final EasingCurve easing;
    /**
     * Holds the duration in milliseconds; zero makes the fraction 1 at once, which also avoids
     * dividing by a zero durationNanos.
     */
    public final int mode;
    public final long durationNanos;
    public final long delayNanos;

    public DelayedEasing(int durationMillis, int delayMillis, EasingCurve easing) {
        this.mode = durationMillis;
        this.easing = easing;
        this.durationNanos = durationMillis * 1000000L;
        this.delayNanos = delayMillis * 1000000L;
    }

    @Override // unnamed.FloatInterpolator
    public final long getDurationNanos(float initialValue, float targetValue, float initialVelocity) {
        // Total length is delay plus duration; the value and velocity arguments play no part.
        return this.delayNanos + this.durationNanos;
    }

    @Override // unnamed.FloatInterpolator
    public final float getVelocity(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
        long elapsed = playTimeNanos - this.delayNanos;
        if (elapsed < 0) {
            elapsed = 0;
        }
        long clamped = Math.min(elapsed, this.durationNanos);
        // Example: duration 300 ms, delay 100 ms and play time 250 ms give elapsed 150 ms and
        // fraction 0.5; before the delay the fraction is 0.
        float fraction = this.mode == 0 ? 1.0f : (float) clamped / this.durationNanos;
        float eased = this.easing.ease(fraction);
        return targetValue * eased + (1.0f - eased) * initialValue;
    }

    @Override // unnamed.FloatInterpolator
    public final float getValue(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
        long elapsed = playTimeNanos - this.delayNanos;
        if (elapsed < 0) {
            elapsed = 0;
        }
        long clamped = Math.min(elapsed, this.durationNanos);
        // Until the delay has passed, or with zero duration, clamped is 0 and the caller's initial
        // velocity is returned unchanged.
        if (clamped == 0) {
            return initialVelocity;
        }
        // Finite difference over the last millisecond, scaled to per-second.
        float vel1 = getVelocity(clamped - 1000000, initialValue, targetValue, initialVelocity);
        return (getVelocity(clamped, initialValue, targetValue, initialVelocity) - vel1) * 1000.0f;
    }
}
