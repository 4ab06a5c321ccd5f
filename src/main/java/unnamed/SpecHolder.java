/*
 * Holds one shared m00, built once at class load from a fixed integer, ComposerSetter.m and false.
 */
package unnamed;

public abstract class SpecHolder {
    public static final m00 DEFAULT_SPEC = new m00(-1759434350, ComposerSetter.m, false);
}
