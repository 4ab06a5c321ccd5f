/*
 * Coroutine frame that forwards results to a delegate Resumable. resume hands the wrapped result
 * straight to the delegate, while resumeWith goes through the intercepted delegate and a
 * cancellable resume. The delegate also serves as the parent frame when it is a CallerFrame.
 */
package unnamed;

public class SuspendLambda2 extends CoroutineBase implements CallerFrame {
    public final Resumable delegate;

    public SuspendLambda2(Resumable delegate, CoroutineContextHolder contextHolder) {
        super(contextHolder, true);
        this.delegate = delegate;
    }

    @Override
    public final CallerFrame getParentContinuation() {
        // Returns null when the delegate is not a CallerFrame, which ends the parent chain at this
        // frame.
        Resumable continuation = this.delegate;
        if (continuation instanceof CallerFrame) {
            return (CallerFrame) continuation;
        }
        return null;
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public void resume(Object value) {
        this.delegate.resumeWithResult(RectFormat.toResult(value));
    }

    @Override
    public void resumeWith(Object value) {
        ComposeSwitch.resumeCancellable(ComposeWriter.intercepted(this.delegate), RectFormat.toResult(value));
    }
}
