/*
 * Serves as a cache key over seven values. Scalars compare by value, alpha and offset go through
 * LongComparator.areEqual, weights compare by array contents and curve by reference.
 */
package unnamed;

import java.util.Arrays;

public final class SpanStyleCacheKey {
	public final long timeStamp;
	public final long durationMs;
	public final long alpha;
	public final long offset;
	public final long seed;
	public final float[] weights;
	public final Curve curve;

	public SpanStyleCacheKey(long timeStamp, long durationMs, long alpha, long offset, long seed, float[] weights, Curve curve) {
		this.timeStamp = timeStamp;
		this.durationMs = durationMs;
		this.alpha = alpha;
		this.offset = offset;
		this.seed = seed;
		// The array reference is stored as passed, and equals and hashCode read its contents, so
		// changing it after the key is used changes both.
		this.weights = weights;
		this.curve = curve;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
		// Requires exactly the same runtime class, and null is rejected before the cast.
		if (other == null || this.getClass() != other.getClass()) return false;

		SpanStyleCacheKey that = (SpanStyleCacheKey) other;
		return this.timeStamp == that.timeStamp
				&& this.durationMs == that.durationMs
				&& this.seed == that.seed
				&& LongComparator.areEqual(this.alpha, that.alpha)
				&& LongComparator.areEqual(this.offset, that.offset)
				&& Arrays.equals(this.weights, that.weights)
				&& this.curve == that.curve;
	}

	@Override
	public int hashCode() {
		int result = Long.hashCode(timeStamp);
		result = 31 * result + Long.hashCode(durationMs);
		result = 31 * result + Long.hashCode(seed);
		result = 31 * result + Long.hashCode(alpha);
		result = 31 * result + Long.hashCode(offset);
		result = 31 * result + Arrays.hashCode(weights);
		// weights may be null, which hashes as 0, but curve is dereferenced here, so hashing needs
		// a non-null curve.
		return 31 * result + curve.hashCode();
	}
}
