/*
 * Punycode helpers: the ACE prefix, digit-to-character mapping and bias adaptation.
 */
package unnamed;

public abstract class Punycode {
    public static final AceString ACE_PREFIX;

    static {
        AceString empty = AceString.EMPTY;
        ACE_PREFIX = Colors.encode("xn--");
    }

    public static int digitToChar(int digit) {
        // Digits 0 to 25 give 'a' to 'z' and 26 to 35 give '0' to '9' (26 + 22 = 48); 36 or more
        // throws.
        if (digit < 26) {
            return digit + 97;
        }
        if (digit < 36) {
            return digit + 22;
        }
        throw new IllegalStateException(("unexpected digit: " + digit).toString());
    }

    // Punycode bias adaptation after each encoded code point
    public static int adaptBias(int delta, int numPoints, boolean first) {
        // Example: first=false, delta=2000, numPoints=1 gives scaled 1000, adjusted 2000, one pass
        // to 57 with k=36, result 36 + 2052/95 = 57; numPoints 0 throws ArithmeticException.
        int scaled = delta / (first ? 700 : 2);
        int adjusted = scaled + (scaled / numPoints);
        int k = 0;
        while (adjusted > 455) {
            adjusted /= 35;
            k += 36;
        }
        return k + ((adjusted * 36) / (adjusted + 38));
    }
}
