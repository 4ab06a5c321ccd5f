/*
 * Mutable HandlerKey that also carries a HandlerCallback and a boolean flag.
 */
package unnamed;

public final class HandlerHolder extends HandlerKey {
    public HandlerCallback handler;
    public boolean flag;
}
