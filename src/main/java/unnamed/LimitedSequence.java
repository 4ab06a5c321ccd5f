/*
 * Lazy view over an ElementIterable that either skips the first count elements (mode 0) or keeps
 * only the first count (mode 1). Where the counts allow, take and drop fold into one new view over
 * the same source instead of stacking wrappers.
 */
package unnamed;

import java.util.Iterator;

public final class LimitedSequence implements ElementIterable, NodeIterable {
    public final int mode;
    public final ElementIterable source;
    public final int count;

    public LimitedSequence(ElementIterable source, int count, int mode) {
        this.mode = mode;
        switch (mode) {
            case 1:
                this.source = source;
                this.count = count;
                // A negative count is rejected through Assertions.checkNonNegative in both
                // branches.
                if (count < 0) {
                    Assertions.checkNonNegative("count must be non-negative, but was ", count);
                    throw null;
                }
                return;
            default:
                source.getClass();
                this.source = source;
                this.count = count;
                if (count < 0) {
                    Assertions.checkNonNegative("count must be non-negative, but was ", count);
                    throw null;
                }
                return;
        }
    }

    @Override
    public final ElementIterable take(int n) {
        LimitedSequence seq = this;
        int mode = this.mode;
        ElementIterable source = this.source;
        int count = this.count;
        switch (mode) {
            case 0:
                // Skip then take becomes one SubSequence: skipping 3 then taking 5 covers source
                // indices 3 to 8. If count + n overflows to a negative value, this view is wrapped
                // in a take instead.
                int newCount = count + n;
                if (newCount < 0) {
                    return new LimitedSequence(this, n, 1);
                }
                return new SubSequence(source, count, newCount);
            default:
                // Only a smaller n narrows the limit: taking 4 from a take-10 gives a take-4 on
                // the source, while taking 12 returns this view.
                if (n < count) {
                    return new LimitedSequence(source, n, 1);
                }
                return seq;
        }
    }

    @Override
    public final ElementIterable drop(int n) {
        int mode = this.mode;
        ElementIterable source = this.source;
        int count = this.count;
        switch (mode) {
            case 0:
                int newCount = count + n;
                // Same overflow guard as take: on a negative sum this sequence is wrapped with n
                // rather than merging the counts.
                if (newCount < 0) {
                    return new LimitedSequence(this, n, 0);
                }
                // Merged skip: dropping 2 from a skip-3 gives a skip-5 on the source.
                return new LimitedSequence(source, newCount, 0);
            default:
                // Dropping count or more leaves nothing; dropping 2 from a take-5 gives a
                // SubSequence over indices 2 to 5.
                if (n >= count) {
                    return EmptyNodeList.INSTANCE;
                }
                return new SubSequence(source, n, count);
        }
    }

    @Override
    public final Iterator iterator() {
        switch (mode) {
            case 0:
                return new LimitedIterator(this);
            default:
                return new LimitedIterator(this, (byte) 0);
        }
    }

}
