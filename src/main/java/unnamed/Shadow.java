/*
 * Immutable value of color, offset and blur radius with field-wise equality, a hash that folds all
 * three fields, and a readable toString. d is a shared instance built from
 * ComposeWriter.f(4278190080L) with zero offset and zero blur.
 */
package unnamed;

public final class Shadow {
    public static final Shadow d = new Shadow(ComposeWriter.f(4278190080L), 0, 0.0f);
    public final float blurRadius;
    public final long color;
    public final long offset;

    public Shadow(long color, long offset, float blurRadius) {
        this.color = color;
        this.offset = offset;
        this.blurRadius = blurRadius;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this != other) {
            if ((other instanceof Shadow) && my.c(this.color, ((Shadow)other).color)) {
                return sq1.b(this.offset, ((Shadow)other).offset) && this.blurRadius == ((Shadow)other).blurRadius;
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int h = my.h;
        // The color hash is multiplied by 31 before HashCombiner.a folds in the offset, and the
        // blur radius hash is added last, matching the three fields that equals compares.
        return Float.hashCode(this.blurRadius) + HashCombiner.a(Long.hashCode(this.color) * 31, 31, this.offset);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("Shadow(color=");
        HashCombiner.p(this.color, sb, ", offset=");
        return TextAndHashUtils.appendFloatChar(sb.append((Object)sq1.g(this.offset)).append(", blurRadius="), this.blurRadius, ')');
    }
}
