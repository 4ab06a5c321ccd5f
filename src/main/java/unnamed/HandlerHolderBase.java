/*
 * Stores a go0 handler in a final field that each subclass constructor sets once.
 */
package unnamed;

/**
 * Base for types that hold one go0 handler, fixed at construction.
 */
public abstract class HandlerHolderBase {
    public final go0 handler;

    public HandlerHolderBase(go0 handler) {
        this.handler = handler;
    }
}
