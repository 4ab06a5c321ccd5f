/*
 * Continuation with fields for a suspended FlowCollectors.collect call. On resumption it records
 * the result, sets the sign bit of label and calls collect again, passing itself as the
 * continuation.
 */
package unnamed;

public final class FlowCollectState extends Continuation2 {
    public Function2 collector;
    public CoroutineScopeHolder flow;
    public CollectContext context;
    public ScopeHolderRef scopeHolder;
    public CollectJob job;
    public float progress;

    public Object result;
    public int label;

    public FlowCollectState(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return FlowCollectors.collect(null, 0L, null, this);
    }
}
