/*
 * Describes a scroll axis through suppliers for the current and maximum values, plus a
 * reverse-scrolling flag.
 */
package unnamed;

public final class ScrollAxisRange {
    public final ActionSupplier value;
    public final ActionSupplier maxValue;
    public final boolean reverseScrolling;

    public ScrollAxisRange(ActionSupplier value, ActionSupplier maxValue, boolean reverseScrolling) {
        this.value = value;
        this.maxValue = maxValue;
        this.reverseScrolling = reverseScrolling;
    }

    @Override
    public final String toString() {
        // toString calls both suppliers on every call, so it reports live values. Each supplier
        // must return a Number, or the cast throws ClassCastException.
        float floatValue = ((Number) this.value.supply()).floatValue();
        float floatValue2 = ((Number) this.maxValue.supply()).floatValue();
        StringBuilder sb = new StringBuilder("ScrollAxisRange(value=");
        sb.append(floatValue);
        sb.append(", maxValue=");
        sb.append(floatValue2);
        sb.append(", reverseScrolling=");
        sb.append(this.reverseScrolling);
        sb.append(")");
        return sb.toString();
    }
}
