/*
 * Base for back handlers, with an enabled flag and the FragmentRecords it is registered with.
 * cancel requires that dispatcher. It unregisters a disabled callback. When the scheduler's
 * current callback is this one with id -1, it handles the pending entry and resets the scheduler
 * to idle, and in every case it then marks the callback disabled.
 */
package unnamed;

public abstract class OnBackCallback {
    public boolean enabled;

    public FragmentRecords dispatcher;

    /**
     * Does nothing by default; subclasses override it.
     */
    public void handleBackProgress(boolean active) {
    }

    public final void cancel() {
        ScheduledEntry entry;
        FragmentRecords fragmentRecords = this.dispatcher;
        if (fragmentRecords != null) {
            if (!this.enabled) {
                fragmentRecords.unregister(this, null);
            }
            Scheduler scheduler = (Scheduler) fragmentRecords.scheduler;
            DispatcherHolder holder = (DispatcherHolder) fragmentRecords.holder;
            scheduler.getClass();
            // Acts only when this callback is the scheduler's current one and the id is -1;
            // otherwise the scheduler is left untouched.
            if (equals(scheduler.current) && -1 == scheduler.currentId) {
                ScheduledEntry scheduledEntry = scheduler.pendingEntry;
                if (scheduledEntry == null) {
                    entry = scheduler.createEntry(-1);
                } else {
                    entry = scheduledEntry;
                }
                // The entry is captured first; the pending entry, id and current callback are then
                // reset before it is run or invalidated.
                scheduler.pendingEntry = null;
                scheduler.currentId = 0;
                scheduler.current = null;
                if (entry == null) {
                    ((RunnableHolder) holder.action).action.run();
                } else {
                    entry.invalidate();
                }
                StateHolder stateHolder = scheduler.stateHolder;
                stateHolder.getClass();
                stateHolder.update(null, IdleState.INSTANCE);
            }
            this.enabled = false;
            return;
        }
        // Reached when cancel is called before the callback has a dispatcher.
        Assertions.fail("This input is not added to any dispatcher.");
    }
}
