/*
 * Immutable snapshot of one pointer: packed position, uptime and whether it is pressed.
 */
package unnamed;

public final class PointerState {
    public final long position;
    public final long uptime;
    public final boolean pressed;

    public PointerState(long position, long uptime, boolean pressed) {
        this.position = position;
        this.uptime = uptime;
        this.pressed = pressed;
    }
}
