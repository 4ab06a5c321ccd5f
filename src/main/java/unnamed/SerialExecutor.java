/*
 * Runs submitted tasks one at a time on a ThreadPerTaskExecutor. execute wraps each task in a
 * DispatchRunnable and queues it under the lock. Only when no task is active does execute hand the
 * head of the queue to the executor through scheduleNext.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class SerialExecutor implements Executor {

    public final ThreadPerTaskExecutor executor;
    public final ArrayDeque tasks;
    /**
     * The task last handed to the executor, or null if the queue was empty at that moment; while
     * it is non-null, execute only enqueues.
     */
    public Runnable active;
    public final Object lock;

    public SerialExecutor(ThreadPerTaskExecutor threadPerTaskExecutor) {
        this.lock = new Object();
        this.tasks = new ArrayDeque();
        this.executor = threadPerTaskExecutor;
    }

    // Hands the next queued task, if any, to the underlying executor
    public final void scheduleNext() {
        synchronized (this.lock) {
            Runnable next = (Runnable) this.tasks.poll();
            this.active = next;
            if (next != null) {
                this.executor.execute(next);
            }
        }
    }

    @Override
    public final void execute(Runnable runnable) {
        synchronized (this.lock) {
            this.tasks.add(new DispatchRunnable(1, this, runnable));
            if (this.active == null) {
                scheduleNext();
            }
        }
    }
}
