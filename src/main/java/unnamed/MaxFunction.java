/*
 * Function-reference object whose h truncates both arguments with intValue and returns the larger:
 * h(3, 7.9) returns 7, and a non-Number argument throws ClassCastException. MAX is the shared
 * instance.
 */
package unnamed;

public final class MaxFunction extends FunctionReferenceBase implements go0 {
    public MaxFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        int intValue     = ((Number)obj).intValue();
        int intValue2 = ((Number)obj2).intValue();

        return Math.max(intValue, intValue2);

    }

    public static final MaxFunction MAX = new MaxFunction(2, ResourceAnchor.class, "max", "max(II)I", 1);
}
