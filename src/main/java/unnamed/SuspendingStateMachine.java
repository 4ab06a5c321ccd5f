/*
 * Carries resume state for a suspending routine of TaskRunner. q stores the resume value, flags
 * label and re-enters TaskRunner.h with this object and false.
 */
package unnamed;

public final class SuspendingStateMachine extends Continuation2 {
    public boolean Z$0;
    public boolean Z$1;
    public long J$0;
    public long J$1;
    public long J$2;
    public int I$0;
    public String L$0;
    public String L$1;
    public Object result;
    public int label;
    public final TaskRunner this$0;

    public SuspendingStateMachine(TaskRunner owner, Continuation2 completion) {
        super(completion);
        this$0 = owner;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        // marks the continuation as resumed before re-entering the suspend function
        label |= 0x80000000;
        return TaskRunner.h(this$0, false, this);
    }
}
