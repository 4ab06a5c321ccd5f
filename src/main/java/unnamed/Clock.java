/*
 * Holds a zero constant and the System.nanoTime() reading taken once when the class is
 * initialized.
 */
package unnamed;

public abstract class Clock {
    public static final int ZERO = 0;
    public static final long START_NANOS;

    static {
        START_NANOS = System.nanoTime();
    }
}
