/*
 * Holds ZERO, set to 0, and builds a Holder(0) when the class loads.
 */
package unnamed;

public abstract class DefaultValues2 {
    public static final int ZERO;

    static {
        ZERO = 0;
        new Holder(0);
    }
}
