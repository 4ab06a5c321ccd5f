/*
 * Callback contract for nested scrolling and flinging. The pre-scroll and pre-fling defaults
 * consume nothing, and every implementer must supply both post steps.
 */
package unnamed;

public interface ScrollConnection {
    default Object onPreFling(long available, ContinuationHandle continuation) {
        return new PackedVelocity(0L);
    }

    default long onPreScroll(long available, int source) {
        return 0L;
    }

    long onPostScroll(int source, long consumed, long available);

    Object onPostFling(long consumed, long available, ContinuationHandle continuation);
}
