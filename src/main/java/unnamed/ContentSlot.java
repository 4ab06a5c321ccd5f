/*
 * Captures every argument of one SlotRenderer.render call and repeats that call each time it is
 * invoked as a two-argument function. The first argument is cast to Computation and the second is
 * ignored. The flags passed on are always ChangedFlags.update(7), never a value stored on the
 * instance, so every replay uses the same flags whatever the caller passes.
 */
package unnamed;

public final class ContentSlot implements Function2 {
    public final ComposableLambda content;
    public final Modifier modifier;
    public final Function2 leadingContent;
    public final Function2 trailingContent;
    public final FilterFactory filterFactory;
    public final long containerColor;
    public final long contentColor;
    public final long titleColor;
    public final long iconColor;
    public final long actionColor;

    public ContentSlot(ComposableLambda content, Modifier modifier, Function2 leadingContent, Function2 trailingContent, FilterFactory filterFactory, long containerColor, long contentColor, long titleColor, long iconColor, long actionColor, int i) {
        this.content = content;
        this.modifier = modifier;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.filterFactory = filterFactory;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.titleColor = titleColor;
        this.iconColor = iconColor;
        this.actionColor = actionColor;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Computation computation = (Computation) obj;
        int i = ChangedFlags.update(7);
        SlotRenderer.render(this.content, this.modifier, this.leadingContent, this.trailingContent, this.filterFactory, this.containerColor, this.contentColor, this.titleColor, this.iconColor, this.actionColor, computation, i);
        return Unit.INSTANCE;
    }
}
