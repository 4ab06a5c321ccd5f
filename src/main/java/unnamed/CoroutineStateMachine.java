/*
 * Keeps the values that StateMachineHelper.execute saves across a suspension. invokeSuspend stores
 * the resumed result, sets the top bit of label and calls execute again with this object as the
 * only non-null argument.
 */
package unnamed;

public final class CoroutineStateMachine extends Continuation2 {
    public Object source;
    public Object sink;
    public oo0 job;
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;
    public Object sixth;
    public m62 flow;
    public gr0 collector;
    public FlowSession session;
    public boolean done;
    public float progress;
    public Object result;
    public int label;
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return StateMachineHelper.execute(null, null, null, null, null, null, null, this);
    }
    public CoroutineStateMachine(h50 continuation) {
        super(continuation);
    }
}
