/*
 * A mutable holder grouping a content block, layout info, flags and progress state, with no
 * behaviour of its own.
 */
package unnamed;

public final class UiState {
    public Object value;
    public ContentBlock content;
    public LayoutInfo layoutInfo;
    public boolean dialogState;
    public boolean isLoading;
    public TrackedState isEnabled;
    public ParcelableSnapshotMutableState progressState;
    public boolean isVisible;
}
