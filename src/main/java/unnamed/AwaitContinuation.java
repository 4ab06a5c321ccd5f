/*
 * Cancellable continuation tied to a parent job, whose getException reports the failure cause
 * found in the parent's state before falling back to the job's own cancellation exception.
 */
package unnamed;

public final class AwaitContinuation extends CancellableCall {
    public final JobParent parent;

    public AwaitContinuation(ResumeHandle continuation, JobParent jobParent) {
        super(1, continuation);
        this.parent = jobParent;
    }

    @Override
    public final Throwable getException(CoroutineJob job) {
        // Checks in order: a non-null cause on a JobState, then a CompletedState's cause, and only
        // then the cancellation exception of the job passed in.
        Object state = this.parent.state();
        if (state instanceof JobState) {
            Throwable cause = ((JobState) state).getCause();
            if (cause != null) {
                return cause;
            }
        }
        if (state instanceof CompletedState) {
            // A CompletedState's cause is returned as it is, even when null.
            return ((CompletedState) state).cause;
        }
        return job.getCancellationException();
    }

    @Override
    public final String nameString() {
        return "AwaitContinuation";
    }
}
