/*
 * Groups an mc2 repository, a p60 scope and ColorSpec settings, all fixed at construction, with
 * pendingId, the one mutable field, which starts null.
 */
package unnamed;

public final class PendingState {
    public final mc2 repository;
    public final p60 scope;
    public final ColorSpec settings;
    public Integer pendingId;

    public PendingState(mc2 repository, p60 scope, ColorSpec settings) {
        this.repository = repository;
        this.scope = scope;
        this.settings = settings;
    }
}
