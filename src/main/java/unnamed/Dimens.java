/*
 * Holds shared size constants: eight ShapeSpec values, each built from a single size by
 * ShapeSpecs.ofSize when the class loads, plus a zero DpValue set up in the static initializer.
 */
package unnamed;

public abstract class Dimens {
    public static final ShapeSpec size48 = ShapeSpecs.ofSize(48f);
    public static final ShapeSpec size28 = ShapeSpecs.ofSize(28f);
    public static final ShapeSpec size32 = ShapeSpecs.ofSize(32f);
    public static final ShapeSpec size4 = ShapeSpecs.ofSize(4f);
    public static final ShapeSpec size16 = ShapeSpecs.ofSize(16f);
    public static final ShapeSpec size20 = ShapeSpecs.ofSize(20f);
    public static final ShapeSpec size12 = ShapeSpecs.ofSize(12f);
    public static final ShapeSpec size8 = ShapeSpecs.ofSize(8f);

    /**
     * Assigned in the static block below; because it is final, it must be set exactly once there
     * before class initialization finishes.
     */
    public static final DpValue size0;

    static {
        new DpValue(48f);
        new DpValue(28f);
        new DpValue(32f);
        new DpValue(4f);
        new DpValue(16f);
        new DpValue(20f);
        new DpValue(12f);
        size0 = new DpValue(0f);
        new DpValue(8f);
    }
}
