/*
 * Segment holding ff2.f slots in an atomic array. When l is called for slot i, it stores the
 * shared ff2.e marker there before calling m from nd2, so the slot already holds the marker when m
 * runs.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SemaphoreSegment extends nd2 {
    public final AtomicReferenceArray g;

    public SemaphoreSegment(long j, SemaphoreSegment semaphoreSegment, int i) {
        super(j, semaphoreSegment, i);
        this.g = new AtomicReferenceArray(ff2.f);
    }

    @Override
    public final int k() {
        return ff2.f;
    }

    @Override
    public final void l(int i, g60 coroutineContext) {
        TagMatcher tagMatcher = ff2.e;
        this.g.set(i, tagMatcher);
        m();
    }

    @Override
    public final String toString() {
        return "SemaphoreSegment[id=" + this.e + ", hashCode=" + hashCode() + "]";
    }
}
