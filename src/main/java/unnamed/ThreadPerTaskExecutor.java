/*
 * Runs every submitted task on its own newly started thread, without pooling.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ThreadPerTaskExecutor implements Executor {
    @Override
    public final void execute(Runnable runnable) {
        new Thread(runnable).start();
    }
}
