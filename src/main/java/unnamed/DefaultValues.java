/*
 * Class loading sets DEFAULT_VALUE to zero and runs one validate$default call.
 */
package unnamed;

public abstract class DefaultValues {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        ConstraintsUtil.validate$default(0, 0, 0, 0, 5);
    }
}
