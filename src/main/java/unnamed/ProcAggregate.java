/*
 * Immutable value holding a process count, a CPU percentage and a memory size in megabytes, with
 * field-by-field equality, a matching hash and a readable string form.
 */
package unnamed;

public final class ProcAggregate {
    public final int count;
    public final double cpuPercent;
    public final double rssMb;

    /**
     * Zero aggregate: count 0 and both measures 0.0.
     */
    public ProcAggregate() {
        this(0, 0.0, 0.0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProcAggregate)) {
            return false;
        }

        ProcAggregate proc = (ProcAggregate) obj;

        if (this.count != proc.count) return false;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==,
        // which keeps equals consistent with Double.hashCode.
        if (Double.compare(this.cpuPercent, proc.cpuPercent) != 0) return false;
        if (Double.compare(this.rssMb, proc.rssMb) != 0) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the 31-multiplier scheme: (hash(count) * 31 + hash(cpu)) * 31 + hash(rss).
        int i = Integer.hashCode(this.count) * 31;
        int i2 = (Double.hashCode(this.cpuPercent) + i) * 31;
        return Double.hashCode(this.rssMb) + i2;
    }

    @Override
    public final String toString() {
        // Output looks like ProcAgg(count=2, cpuPercent=1.5, rssMb=40.0).
        StringBuilder sb = new StringBuilder("ProcAgg(count=");
        sb.append(this.count);
        sb.append(", cpuPercent=");
        sb.append(this.cpuPercent);
        sb.append(", rssMb=");
        sb.append(this.rssMb);
        sb.append(")");
        return sb.toString();
    }

    public ProcAggregate(int count, double cpuPercent, double rssMb) {
        this.count = count;
        this.cpuPercent = cpuPercent;
        this.rssMb = rssMb;
    }
}
