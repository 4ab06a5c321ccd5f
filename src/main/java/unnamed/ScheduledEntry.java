/*
 * Base for an entry kept in a FragmentRecords queue, whose Scheduler tracks a current entry plus
 * active and pending sets. remove2 unlinks the entry from the queue and the scheduler, and
 * setActive tells the scheduler to update when the flag changes.
 */
package unnamed;

import java.util.LinkedHashSet;

public abstract class ScheduledEntry {
    public Dispatchers2 parent;
    public FragmentRecords queue;
    public boolean active;

    public abstract void invalidate();
    public abstract void release();
    public abstract void attach(NavigationEvent navigationEvent);
    public abstract void detach(NavigationEvent navigationEvent);

    public final void remove2(){
        FragmentRecords queue = this.queue;
        // Does nothing when there is no queue or the entry is not in its entries, so a second call
        // has no effect.
        if(queue != null && ((LinkedHashSet) queue.entries).remove(this)){
            Scheduler scheduler = (Scheduler) queue.scheduler;
            if(equals(scheduler.current)){
                int i = scheduler.state;
                // release runs only if the scheduler's state is -1 when its current entry is
                // removed; current, state and pending are cleared after that.
                if(i == -1){
                    release();
                }
                scheduler.current = null;
                scheduler.state = 0;
                scheduler.pending = null;
            }
            scheduler.activeEntries.remove(this);
            scheduler.pendingEntries.remove(this);
            this.queue = null;
            scheduler.update();
        }
    }

    /**
     * Updates the scheduler only on an actual change and only while queued; setting the same value
     * again triggers nothing.
     */
    public final void setActive(boolean active) {
        if(this.active != active){
            this.active = active;
            FragmentRecords queue = this.queue;
            if(queue != null){
                Scheduler scheduler = (Scheduler) queue.scheduler;
                if(scheduler != null){
                    scheduler.update();
                }
            }
        }
    }
}
