/*
 * Marks a value holder as removed; toString prints it as Removed[value].
 */
package unnamed;

public final class RemovedEntry {
    public final ValueHolder value;

    public RemovedEntry(ValueHolder valueHolder) {
        this.value = valueHolder;
    }

    @Override
    public final String toString() {
        return "Removed[" + this.value + ']';
    }
}
