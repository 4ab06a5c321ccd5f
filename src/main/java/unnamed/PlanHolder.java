/*
 * Mutable holder for one Plan reference, which is null until assigned.
 */
package unnamed;

public final class PlanHolder {
    public Plan plan;
}
