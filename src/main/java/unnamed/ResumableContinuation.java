/*
 * Holds a suspended call's locals and label for Driver.a. resume stores the result, sets the
 * label's top bit, and calls a again with two nulls and itself.
 */
package unnamed;

public final class ResumableContinuation extends ContinuationBase {
    public float F$0;
    public oo0 L$0;
    public ActionSupplier L$1;
    public int label;
    public Object result;
    public final Driver this$0;

    public ResumableContinuation(Driver driver, ContinuationBase continuation) {
        super(continuation);
        this.this$0 = driver;
    }

    @Override
    public final Object resume(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.a(null, null, this);
    }
}
