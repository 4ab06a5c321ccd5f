package unnamed;

/** Steps of a data class's hash chain: (hash + value's hash) * multiplier. */
public final class HashCodeUtils {
    private HashCodeUtils() {}

    /**
     * The value must be non-null, since its hashCode is called directly.
     */
    public static int hashString(int hash, int multiplier, String value) {
        return (value.hashCode() + hash) * multiplier;
    }

    /**
     * For example hash 1, multiplier 31 and true give (1231 + 1) * 31 = 38192.
     */
    public static int hashBoolean(int hash, int multiplier, boolean value) {
        return (Boolean.hashCode(value) + hash) * multiplier;
    }

    public static int hashLong(int hash, int multiplier, long value) {
        return (Long.hashCode(value) + hash) * multiplier;
    }
}
