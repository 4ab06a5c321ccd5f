/*
 * Function object, shared as CREATE_SEGMENT and labelled by its signature string as
 * kotlinx.coroutines' createSegment. It turns a long id and the previous gf2 into a new gf2, with
 * 0 as the third argument.
 */
package unnamed;

public final class SemaphoreSegmentCreator extends Function2Impl implements go0 {
    public static final SemaphoreSegmentCreator CREATE_SEGMENT = new SemaphoreSegmentCreator(2, SemaphoreSegmentCallbacks.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    @Override
    public final Object h(Object obj, Object obj2) {
        long longValue = ((Number) obj).longValue();
        gf2 previous = (gf2) obj2;
        int id = SemaphoreSegmentCallbacks.id;
        return new gf2(longValue, previous, 0);
    }

    public SemaphoreSegmentCreator(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
