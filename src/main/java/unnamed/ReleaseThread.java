/*
 * Worker thread that loops over the shared dispatch queue. While holding SettingsDispatchers.lock
 * it waits for the next item from DispatchQueue.awaitNext, then processes that item after the lock
 * is released. It exits when the queue returns the object held in SettingsDispatchers.current,
 * clearing that field first. An interrupt during the wait is swallowed and the outer loop starts
 * again.
 */
package unnamed;

import java.util.concurrent.locks.ReentrantLock;

public final class ReleaseThread extends Thread {
    public ReleaseThread(String str) {
        super(str);
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public void run() {
        while (true) {
            try {
                while (true) {
                    DispatchHandler handler = SettingsDispatchers.handler;
                    ReentrantLock reentrantLock = SettingsDispatchers.lock;
                    reentrantLock.lock();
                    SettingsDispatchers next;
                    try {
                        next = DispatchQueue.awaitNext();
                        // The queue handed back its current marker: nothing is left, so the thread ends
                        if (next == SettingsDispatchers.current) {
                            SettingsDispatchers.current = null;
                            return;
                        }
                    } finally {
                        reentrantLock.unlock();
                    }
                    if (next != null) {
                        // Runs outside the lock, so other threads can use the queue while an item
                        // is processed; a null item is skipped.
                        next.process();
                    }
                }
            } catch (InterruptedException unused) {
            }
        }
    }
}
