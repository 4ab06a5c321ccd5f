/*
 * Defers a single launch: invoke hands the stored block, context, long value and dispatcher to the
 * launcher, so creating the object does nothing until invoke is called.
 */
package unnamed;

public final class DeferredAction3 implements ActionSupplier {
    public final TaskLauncher launcher;
    public final ActionSupplier block;
    public final ExecutionContext context;
    public final long delayMillis;
    public final TaskDispatcher dispatcher;

    public DeferredAction3(TaskLauncher viewModelJob, ActionSupplier function2, ExecutionContext sendChannel, long anchorAt, TaskDispatcher dispatcher) {
        this.launcher = viewModelJob;
        this.block = function2;
        this.context = sendChannel;
        this.delayMillis = anchorAt;
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object invoke() {
        long anchorAt = this.delayMillis;
        TaskDispatcher dispatcher = this.dispatcher;
        // Each call to invoke starts one more launch with the same arguments.
        launcher.launch(block, context, anchorAt, dispatcher);
        return UnitValue.INSTANCE;
    }
}
