/*
 * Abstract ConfigAnchor subclass that adds one constant, a default mode set to 0.
 */
package unnamed;

public abstract class ConfigBase extends ConfigAnchor {
    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
    }
}
