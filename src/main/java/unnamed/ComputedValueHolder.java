/*
 * Wraps a ValueFunction as a LocalValueHolder. compute passes the snapshot straight to that
 * function. Equality, hashing and the string form all delegate to it, so two holders are equal
 * exactly when their functions are equal.
 */
package unnamed;

public final class ComputedValueHolder implements LocalValueHolder {
    public final ValueFunction compute;

    public ComputedValueHolder(ValueFunction compute) {
        this.compute = compute;
    }

    @Override
    public final Object compute(ComposeSnapshot composeSnapshot) {
        return this.compute.invoke(composeSnapshot);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ComputedValueHolder) && this.compute.equals(((ComputedValueHolder) obj).compute);
    }

    @Override
    public final int hashCode() {
        return this.compute.hashCode();
    }

    @Override
    public final String toString() {
        return "ComputedValueHolder(compute=" + this.compute + ')';
    }
}
