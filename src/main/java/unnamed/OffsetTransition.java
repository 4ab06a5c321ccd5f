/*
 * Wraps another FlagProvider and delays it by a fixed offset in nanoseconds. Before the offset has
 * passed, valueAt hands back the initial velocity and initialValueAt the initial value; after
 * that, both ask the delegate with the play time moved back by the offset. The reported offset
 * value is the delegate's plus this offset, and finiteness comes straight from the delegate.
 * Equality and hashing combine the offset with the delegate.
 */
package unnamed;

public final class OffsetTransition implements FlagProvider {
    public final FlagProvider delegate;
    public final long offset;

    public OffsetTransition(FlagProvider delegate, long offset) {
        this.delegate = delegate;
        this.offset = offset;
    }

    @Override // unnamed.FlagProvider
    public long getOffsetValue(AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity) {
        return this.delegate.getOffsetValue(initialValue, targetValue, initialVelocity) + this.offset;
    }

    @Override // unnamed.FlagProvider
    public boolean isFinite() {
        return this.delegate.isFinite();
    }

    @Override // unnamed.FlagProvider
    public AnimVector valueAt(long playTimeNanos, AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity) {
        // Example: with offset 100, play time 250 asks the delegate for time 150, while play time
        // 50 returns initialVelocity unchanged.
        return playTimeNanos < this.offset ? initialVelocity : this.delegate.valueAt(playTimeNanos - this.offset, initialValue, targetValue, initialVelocity);
    }

    @Override // unnamed.FlagProvider
    public AnimVector initialValueAt(long playTimeNanos, AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity) {
        return playTimeNanos < this.offset ? initialValue : this.delegate.initialValueAt(playTimeNanos - this.offset, initialValue, targetValue, initialVelocity);
    }

    @Override
    public boolean equals(Object other) {
        return (other instanceof OffsetTransition) && ((OffsetTransition) other).offset == this.offset && StringUtils2.areEqual(((OffsetTransition) other).delegate, this.delegate);
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.offset) + (this.delegate.hashCode() * 31);
    }
}
