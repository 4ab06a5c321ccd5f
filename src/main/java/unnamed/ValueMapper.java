/*
 * Two shared Function1 instances selected by mode: DISCARD unboxes a Number and returns null,
 * while TO_VALUE turns a Boolean false or an Integer into a ColorMath color.
 */
package unnamed;

public final class ValueMapper implements Function1 {

    public static final ValueMapper DISCARD = new ValueMapper(0);

    public static final ValueMapper TO_VALUE = new ValueMapper(1);

    @Override
    public final Object apply(Object obj) {
        switch (this.mode) {
            case 0:
                ((Number) obj).intValue();
                return null;
            default:
                // Boolean.FALSE maps to black; any other argument must be an Integer, or the cast
                // fails.
                return StringUtils2.isEqual(obj, Boolean.FALSE)
                        ? new ColorMath(ColorMath.BLACK)
                        : new ColorMath(ComposeWriter.colorOf((Integer) obj));
        }
    }

    public ValueMapper(int i) {
        this.mode = i;
    }

    public final int mode;
}
