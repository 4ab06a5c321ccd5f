/*
 * Applying it calls onDraw with the given scope and returns that same scope.
 */
package unnamed;

public final class ContentDrawModifier extends DrawModifierBase {
    public Function1 onDraw;

    @Override
    public final SizeMeasurer applyTo(SizeMeasurer contentDrawScope) {
        this.onDraw.invoke(contentDrawScope);
        return contentDrawScope;
    }
}
