/*
 * Holds one shared default Value, built once from fixed arguments.
 */
package unnamed;

public abstract class DefaultConfig {
    public static final Value DEFAULT = new Value(-1548712596, ContentBlock.INSTANCE, false);
}
