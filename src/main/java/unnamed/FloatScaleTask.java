/*
 * Defers a density-based conversion of one float value until get is called, returning the
 * converted pixel value boxed as an Object.
 */
package unnamed;

public final class FloatScaleTask implements ActionSupplier {

    public final int kind;
    public final Density source;
    public final float value;

    public FloatScaleTask(Density density, float value, int kind) {
        this.kind = kind;
        this.source = density;
        this.value = value;
    }

    @Override
    public final Object get() {

        int kind = this.kind;
        float value = this.value;
        Density source = this.source;
        float dpToPx;
        // Both the 0 case and every other kind call dpToPx, so kind does not change the result.
        switch (kind) {
            case 0:
            dpToPx = source.dpToPx(value);
            break;
            default:
            dpToPx = source.dpToPx(value);
        }
        return dpToPx;
    }
}
