/*
 * When resumed, invokeSuspend stores the result, flags label and re-enters owner.process with this
 * continuation and null arguments.
 */
package unnamed;

public final class SuspendContinuation extends Continuation2 {
    public Object result;
    public int label;
    public SuspendLambda resultFlow;
    public CoroutineStart flowState;

    public final ListHolder owner;

    public SuspendContinuation(ListHolder owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // mark the label so the resumed call reuses this continuation
        this.label |= Integer.MIN_VALUE;
        return owner.process(null, null, this);
    }
}
