/*
 * Groups a lock object, a pending list and a running flag that starts false; the constructor
 * rejects a null executor with a NullPointerException.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class DispatcherLock {
    public boolean running;

    public final Object lock;

    public final ArrayList pending;

    public DispatcherLock(Executor executor, DispatchListener dispatchListener) {
        executor.getClass();
        this.lock = new Object();
        this.pending = new ArrayList();
    }
}
