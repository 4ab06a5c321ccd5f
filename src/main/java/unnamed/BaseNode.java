/*
 * Abstract base whose lifecycle hooks (onReset, onDispose, onStop, onPause) do nothing and whose
 * data type defaults to a shared constant, leaving composition, recomposition, invalidation,
 * reference resolution and composer registration to subclasses. Subclasses override only the hooks
 * they need.
 */
package unnamed;

import java.util.Set;

public abstract class BaseNode {
    public void onReset() {}

    /**
     * Subclasses that do not override this all return the same DefaultLocals.DEFAULT_PROPERTY
     * instance.
     */
    public ImageFilter getDataType() {
        return DefaultLocals.DEFAULT_PROPERTY;
    }

    public void onDispose(ComposerBitTracker composer) {}

    public void onStop() {}

    public void onPause(ComposerBitTracker composer) {}

    public abstract void startComposition(Composition composition, ComposableBlock content);

    public abstract ContentState composeContent(Composition composition, ContentKey key, ComposableBlock content);

    public abstract boolean collectsParameterInfo();

    public abstract boolean collectsSourceInfo();

    public abstract boolean collectsCallInfo();

    public abstract long getCompoundHashKey();

    public abstract ContextDetails getContextDetails();

    public abstract EffectContext getEffectContext();

    public abstract boolean isStable();

    public abstract void invalidate(Composition composition);

    public abstract MovableState resolveMovableState(MovableReference reference);

    public abstract ContentState recomposeContent(Composition composition, ContentKey key, ContentState state);

    public abstract void recordTables(Set tables);

    public abstract void registerComposer(ChildComposer composer);

    public abstract void unregisterComposition(Composition composition);

    public abstract ResolvedReference resolveReference(AnchorReference reference);

    public abstract void invalidateScope(Composition composition);
}
