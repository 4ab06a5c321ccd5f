/*
 * Value object that pairs a RoutePlan with an optional follow-up plan and an optional Throwable.
 * equals compares all three fields through StringUtils2.equal, and hashCode and toString use the
 * same fields.
 */
package unnamed;

public final class ConnectResult {
    public final RoutePlan nextPlan;
    public final Throwable throwable;
    public final RoutePlan plan;

    public ConnectResult(RoutePlan plan, ConnectPlan nextPlan, Throwable throwable) {
        this.plan = plan;
        this.nextPlan = nextPlan;
        this.throwable = throwable;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConnectResult)) {
            return false;
        }
        ConnectResult result = (ConnectResult) other;
        if (!StringUtils2.equal(this.plan, result.plan) ||
                !StringUtils2.equal(this.nextPlan, result.nextPlan) ||
                !StringUtils2.equal(this.throwable, result.throwable)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // plan is dereferenced without a null check, so hashCode needs a non-null plan. nextPlan
        // and throwable each contribute 0 when null.
        int result = this.plan.hashCode() * 31;
        RoutePlan next = this.nextPlan;
        result = (result + (next == null ? 0 : next.hashCode())) * 31;
        Throwable t = this.throwable;
        return result + (t == null ? 0 : t.hashCode());
    }

    @Override
    public final String toString() {
        return "ConnectResult(plan=" + this.plan + ", nextPlan=" + this.nextPlan + ", throwable=" + this.throwable + ")";
    }

    /**
     * nextPlan is always null here, and bit 4 of mask drops the throwable. For example, mask 4
     * gives (plan, null, null), while mask 0 keeps the throwable.
     */
    public ConnectResult(RoutePlan plan, Throwable throwable, int mask) {
        this(plan, null, (mask & 4) != 0 ? null : throwable);
    }
}
