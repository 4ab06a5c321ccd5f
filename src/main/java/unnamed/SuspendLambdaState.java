/*
 * Continuation for a suspended owner.loadPrograms call. On resumption it stores the result, sets
 * the sign bit of label and calls loadPrograms(false, this) again.
 */
package unnamed;

public final class SuspendLambdaState extends Continuation2 {
    public long offset;
    public final AppSettingsViewModel owner;
    public boolean started;
    public long timestamp;
    public Object result;
    public int label;

    public SuspendLambdaState(AppSettingsViewModel owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        Object loadPrograms = this.owner.loadPrograms(false, this);
        return loadPrograms;
    }
}
