/*
 * Immutable row holder whose public final fields are set once in the constructor and read
 * directly.
 */
package unnamed;

/** One row of the Stats tab: a process group's display name, its figures and its place in the list. */
public final class ProcEntry {
    public final String name;
    public final ProcAggregate metrics;
    public final int rank;

    public ProcEntry(String name, ProcAggregate metrics, int rank) {
        this.name = name;
        this.metrics = metrics;
        this.rank = rank;
    }
}
