/*
 * Stores the arguments of one ProgressIndicator.drawParagraph call and replays that call each time
 * the function is invoked with a Computation as its first argument; the second argument is unused.
 * The flags passed on are ChangedFlags.update(changedFlags | 1), and defaultFlags passes through
 * unchanged.
 */
package unnamed;

public final class ParagraphContent implements Function2 {
    public final ActionSupplier progress;
    public final Modifier modifier;
    public final long color;
    public final long trackColor;
    public final int strokeCap;
    public final float gapSize;
    public final Function1 drawStopIndicator;
    public final int changedFlags;
    public final int defaultFlags;

    public ParagraphContent(ActionSupplier progress, Modifier modifier, long color, long trackColor, int strokeCap, float gapSize, Function1 drawStopIndicator, int changedFlags, int defaultFlags) {
        this.progress = progress;
        this.modifier = modifier;
        this.color = color;
        this.trackColor = trackColor;
        this.strokeCap = strokeCap;
        this.gapSize = gapSize;
        this.drawStopIndicator = drawStopIndicator;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        Computation computation = (Computation) obj;
        // The OR is computed fresh on every call, so the stored changedFlags field itself never
        // changes.
        int i = ChangedFlags.update(this.changedFlags | 1);
        ProgressIndicator.drawParagraph(this.progress, this.modifier, this.color, this.trackColor, this.strokeCap, this.gapSize, this.drawStopIndicator, computation, i, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
