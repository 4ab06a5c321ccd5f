/*
 * Holds one shared ft instance, built with the argument 8 when the class is initialized.
 */
package unnamed;

public final class PoolHolder {
    public static final ft POOL = new ft(8);
}
