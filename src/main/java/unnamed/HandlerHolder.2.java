package unnamed;

/**
 * Base for types that hold one go0 handler, fixed at construction.
 */
public abstract class HandlerHolder {
    public final go0 handler;

    public HandlerHolder(go0 handler) {
        this.handler = handler;
    }
}
