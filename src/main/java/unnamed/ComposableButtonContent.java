/*
 * Restart callback that calls ProgressIndicator.indicator again with the values captured at
 * construction and the composer handed to render. The second render argument is never read, and
 * Unit is always returned.
 */
package unnamed;

public final class ComposableButtonContent implements Function2 {
    public final long contentColor;
    public final float elevation;
    public final Modifier modifier;
    public final long backgroundColor;
    public final int shape;
    public final int padding;
    public final int flags;

    public ComposableButtonContent(Modifier handlers, long backgroundColor, long contentColor, int shape, float elevation, int padding, int flags) {
        this.modifier = handlers;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.shape = shape;
        this.elevation = elevation;
        this.padding = padding;
        this.flags = flags;
    }

    @Override
    public final Object render(Object composer, Object flag) {
        // Bit 0 of padding is set before updateChangedFlags, so padding 6 is passed as 7 and 7
        // stays 7; flags is passed through unchanged.
        ProgressIndicator.indicator(
                this.modifier,
                this.backgroundColor,
                this.contentColor,
                this.shape,
                this.elevation,
                (Composer)composer,
                IntUtils.updateChangedFlags(this.padding | 1),
                this.flags);
        return Unit.INSTANCE;
    }
}
