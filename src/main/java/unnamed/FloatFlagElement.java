/*
 * Holds a float size and a selected flag and turns them into a FloatDataModifier, storing size as
 * value and selected as isLookaheadPass. getState builds a fresh modifier, while setState writes
 * both fields onto an existing one, which must be a FloatDataModifier or the cast throws
 * ClassCastException. equals and hashCode both derive from the same two fields.
 */
package unnamed;

public final class FloatFlagElement extends BaseStateHolder {
    public final float size;
    public final boolean selected;

    public FloatFlagElement(float size, boolean selected) {
        this.size = size;
        this.selected = selected;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        FloatFlagElement floatFlagElement = other instanceof FloatFlagElement ? (FloatFlagElement) other : null;
        if (floatFlagElement == null) {
            return false;
        }
        return this.size == floatFlagElement.size && this.selected == floatFlagElement.selected;
    }

    @Override
    public final LayoutNodeBase getState() {
        FloatDataModifier state = new FloatDataModifier();
        state.value = this.size;
        state.isLookaheadPass = this.selected;
        return state;
    }

    @Override
    public final void setState(LayoutNodeBase state) {
        FloatDataModifier floatValueModifier = (FloatDataModifier) state;
        floatValueModifier.value = this.size;
        floatValueModifier.isLookaheadPass = this.selected;
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes with multiplier 31; for example, size hash h with selected true
        // gives h * 31 + 1231, since Boolean.hashCode(true) is 1231.
        int hashCode = Float.hashCode(this.size) * 31;
        return Boolean.hashCode(this.selected) + hashCode;
    }
}
