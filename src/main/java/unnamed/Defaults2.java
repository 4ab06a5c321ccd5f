/*
 * Exposes a zero constant, set in a static block that also makes one call.
 */
package unnamed;

public abstract class Defaults2 {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        w53.b.b();
    }
}
