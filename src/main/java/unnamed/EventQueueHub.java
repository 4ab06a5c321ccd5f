/*
 * Tracks state objects against a global snapshot registry. The constructor registers a listener
 * with the registry, and createObserver hands out one cached callback per state. attachTo only
 * queues a change; clearState applies every queued change to the pending map and empties the
 * queue. applyState drops the state's cached callback and then does both. detach disposes the
 * scheduler handle that wraps the listener and clears the queue, the cache and the pending map.
 */
package unnamed;

import java.util.ArrayList;

public final class EventQueueHub extends ChildSourceTracker {
    public final TrackedSet states;
    public final ObserverHandle scheduler;
    public final AttributeMap cache;
    public final AttributeMap pending = IntUtils.newMap();
    public final ArrayList queued = new ArrayList<>();

    public EventQueueHub() {
        super(1);
        TrackedSet stateSet = SharedDefaults.EMPTY_DEFAULTS;
        this.states = new TrackedSet();
        this.cache = new AttributeMap();
        StateCallback listener = new StateCallback(12, this);
        SnapshotRegistry.ensureCurrent(SnapshotRegistry.global);
        // The observers field is reassigned from ListUtils.appended under the registry lock, so
        // concurrent registrations do not lose entries.
        synchronized (SnapshotRegistry.lock) {
            SnapshotRegistry.observers = ListUtils.appended(SnapshotRegistry.observers, listener);
        }
        this.scheduler = new ObserverHandle(listener);
    }

    @Override // unnamed.ChildSourceTracker
    public final co0 createObserver(TrackedState state) {
        AttributeMap map = this.cache;
        co0 observer = (co0) map.get(state);
        if (observer == null) {
            observer = new BoundCallback(23, this, state);
            // The map is written directly at the found slot, so later calls for the same state
            // return this same callback instead of making a new one.
            int index = map.findSlot(state);
            // A negative slot is the complement of a free position.
            if (index < 0) {
                index = ~index;
            }
            Object[] values = map.values;
            Object oldValue = values[index];
            map.keys[index] = state;
            values[index] = observer;
        }
        return observer;
    }

    @Override // unnamed.ChildSourceTracker
    public final void attachTo(TrackedState state) {
        SingleChange value = new SingleChange(state);
        this.queued.add(value);
    }

    @Override // unnamed.ChildSourceTracker
    public final void clearState() {
        // Draining holds the inherited items lock, and detach clears pending under the same lock,
        // so the two never interleave.
        synchronized (this.items) {
            ArrayList queuedList = this.queued;
            int length = queuedList.size();
            for (int i = 0; i < length; i++) {
                QueuedChange event = (QueuedChange) queuedList.get(i);
                if (event instanceof PairedChange) {
                    IntUtils.applyPair(this.pending, ((PairedChange) event).first, ((PairedChange) event).second);
                } else if (!(event instanceof SingleChange)) {
                    // Only PairedChange and SingleChange are accepted; any other queued type
                    // throws.
                    throw new UnmatchedCaseError(0);
                } else {
                    IntUtils.applySingle(this.pending, ((SingleChange) event).state);
                }
            }
        }
        this.queued.clear();
    }

    @Override // unnamed.ChildSourceTracker
    public final void detach() {
        this.scheduler.dispose();
        this.queued.clear();
        this.cache.clear();
        synchronized (this.items) {
            this.pending.clear();
        }
    }

    @Override // unnamed.ChildSourceTracker
    public final void applyState(StateEntry state) {
        this.cache.removeKey(state);
        attachTo(state);
        clearState();
    }
}
