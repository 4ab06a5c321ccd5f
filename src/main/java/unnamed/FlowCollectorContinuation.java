/*
 * Resume object for FlowEmitHelper.collect: invokeSuspend saves the result, sets label's top bit
 * and re-enters collect with this as the only non-null argument.
 */
package unnamed;

public final class FlowCollectorContinuation extends Continuation2 {
    public vp2 job;
    public CoroutineScopeHolder flow;
    public FlowSession collector;
    public Object result;
    public int label;
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return FlowEmitHelper.collect(null, null, null, this);
    }
    public FlowCollectorContinuation(h50 continuation) {
        super(continuation);
    }
}
