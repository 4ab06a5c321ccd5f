/*
 * Runs a Task and always ends by throwing: whatever the task threw, or a new ThrowingException
 * when it returned normally.
 */
package unnamed;

public final class ThrowingRunnable extends MathUtils {
    public final Task delegate;

    public ThrowingRunnable(Task delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void run() {
        try {
            delegate.execute();
            throw new ThrowingException();
        } catch (Throwable thrown) {
            // The ThrowingException raised above is caught here too and leaves through the same
            // path.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
