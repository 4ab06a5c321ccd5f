/*
 * Folds one field's hash into a running value by adding it and then multiplying, with a null field
 * counting as 0.
 */
package unnamed;

/** The data-class hashCode step that ProviderDraft folds each field in with: acc * multiplier + the field's hash (null hashes as 0). */
public final class HashMixer {
    private HashMixer() {
    }

    public static int mix(int acc, int multiplier, Object value) {
        return (acc + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int mixFlag(int acc, int multiplier, boolean value) {
        // For example acc 0, multiplier 31 and false give (0 + 1237) * 31 = 38347.
        return (acc + Boolean.hashCode(value)) * multiplier;
    }
}
