/*
 * Holds a single int, the font weight adjustment, as an immutable ky1 value whose equality, hash
 * and text form all come from that one field.
 */
package unnamed;

public final class AndroidFontResolveInterceptor implements ky1 {
    public final int fontWeightAdjustment;

    public AndroidFontResolveInterceptor(int i) {
        this.fontWeightAdjustment = i;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AndroidFontResolveInterceptor)) {
            return false;
        }
        AndroidFontResolveInterceptor androidFontResolveInterceptor = (AndroidFontResolveInterceptor) other;
        return this.fontWeightAdjustment == androidFontResolveInterceptor.fontWeightAdjustment;
    }

    public final int hashCode() {
        return Integer.hashCode(this.fontWeightAdjustment);
    }

    public final String toString() {
        // The builder starts with the class prefix, and the adjustment and ')' are handed to
        // appendIntChar to finish the text.
        return TextAndHashUtils.appendIntChar(new StringBuilder("AndroidFontResolveInterceptor(fontWeightAdjustment="), this.fontWeightAdjustment, ')');
    }
}
