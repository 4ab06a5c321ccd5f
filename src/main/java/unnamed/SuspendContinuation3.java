package unnamed;

public final class SuspendContinuation3 extends Continuation2 {
    public CoroutineScopeHolder sink;
    public m62 flow;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(final Object result) {
        // The result is stored before resuming so the suspend call can read it.
        this.result = result;
        // mark the continuation as resumed before re-entering the suspend call
        this.label |= 0x80000000;
        // Passes itself so that await resumes this continuation.
        return TimedWait.await(null, 0L, this);
    }

    public SuspendContinuation3(final h50 completion) {
        super(completion);
    }
}
