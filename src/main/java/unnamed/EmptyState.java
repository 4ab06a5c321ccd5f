/*
 * A view state that never reports an error and holds only an active flag; toString prints
 * Empty{Active} or Empty{New} to match that flag.
 */
package unnamed;

public final class EmptyState implements ViewState {
    public final boolean active;

    public EmptyState(boolean active) {
        this.active = active;
    }

    @Override
    public final boolean isActive() {
        return this.active;
    }

    @Override
    public final AlwaysTrueNode getError() {
        return null;
    }

    @Override
    public final String toString() {
        return new StringBuilder("Empty{").append(this.active ? "Active" : "New").append('}').toString();
    }

}
