/*
 * A composable body that draws one surface and nests SurfaceBody inside it. invoke reads the shape
 * from ShapeSizes and the color from ColorValues through the computation's locals. It sizes the
 * surface with a full fill fraction, bounded by minSize and maxSize. All other stored fields are
 * wrapped, unchanged, into a composable lambda that supplies the surface's content.
 */
package unnamed;

public final class SurfaceContent implements Function2 {
    /**
     * minSize and maxSize go only to the size modifier, and every field from spacing onward is
     * forwarded to SurfaceBody.
     */
    public final float minSize;
    public final float maxSize;
    public final float spacing;
    public final SurfaceStyle style;
    public final boolean enabled;
    public final MutableState enabledState;
    public final boolean checked;
    public final MutableState checkedState;
    public final boolean editable;
    public final boolean expanded;
    public final boolean compact;
    public final ActionSupplier onAction;
    public final Function1 onValueChange;
    public final ComposeFocus focus;
    public final MutableState valueState;
    public final MutableState extraState;

    public SurfaceContent(float minSize, float maxSize, float spacing, SurfaceStyle style, boolean enabled, MutableState enabledState, boolean checked, MutableState checkedState, boolean editable, boolean expanded, boolean compact, ActionSupplier onAction, Function1 onValueChange, ComposeFocus focus, MutableState valueState, MutableState extraState) {
        this.minSize = minSize;
        this.maxSize = maxSize;
        this.spacing = spacing;
        this.style = style;
        this.enabled = enabled;
        this.enabledState = enabledState;
        this.checked = checked;
        this.checkedState = checkedState;
        this.editable = editable;
        this.expanded = expanded;
        this.compact = compact;
        this.onAction = onAction;
        this.onValueChange = onValueChange;
        this.focus = focus;
        this.valueState = valueState;
        this.extraState = extraState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Computation computation = (Computation) obj;
        int i = (Integer) obj2;
        // Runs unless bit 0 of the flags is clear and the low two bits equal 2, in which case the
        // whole group is skipped.
        if (computation.shouldExecute(i & 1, (i & 3) != 2)) {
            // The arguments 0L, 6.0f, 12.0f and null and the flags 12804096 and 72 are the same on
            // every call, and a new SurfaceBody is constructed on each run.
            SurfaceLayout.surface(SizeModifiers.sized(FillModifiers.fillFraction(EmptyModifier.INSTANCE, 1.0f), this.minSize, this.maxSize), ((ShapeSizes) computation.consume(ColorResolver.colorsLocal)).shape, ((ColorValues) computation.consume(ColorScheme.LOCAL_COLOR_VALUES)).surfaceColor, 0L, 6.0f, 12.0f, null, Saver.composableLambda(-2001483902, new SurfaceBody(this.spacing, this.style, this.enabled, this.enabledState, this.checked, this.checkedState, this.editable, this.expanded, this.compact, this.onAction, this.onValueChange, this.focus, this.valueState, this.extraState), computation), computation, 12804096, 72);
        } else {
            computation.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
