/*
 * Six executor states, from ShutDown to PendingWork, in declared ordinal order.
 */
package unnamed;

public enum ExecutorState {
    ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork
}
