/*
 * Stateless marker value: every instance is equal to every other, they all share one fixed hash
 * code, and each prints as its class name.
 */
package unnamed;

public final class PrimaryNotEditable {

    @Override
    public final boolean equals(Object other) {
        return other instanceof PrimaryNotEditable;
    }

    @Override
    public final int hashCode() {
        return 1790663445;
    }

    @Override
    public final String toString() {
        return "PrimaryNotEditable";
    }
}
