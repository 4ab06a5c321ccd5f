/*
 * A placement callback run during a layout's place step. It shifts the measured child back by
 * inset along a single axis, and kind alone chooses which axis.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The placement of ContentLambda4 kinds 0 and 1: the child, measured wider (kind 1) or taller
 * (kind 0) by twice the inset, is placed the inset before the layout's edge on that axis.
 */
public final class ContentLambda1 implements Function1 {
    public final int inset;
    public final int kind;
    public final Placeable placeable;

    public ContentLambda1(int inset, int kind, Placeable placeable) {
        this.inset = inset;
        this.kind = kind;
        this.placeable = placeable;
    }

    @Override
    public final Object invoke(Object scope) {
        Placeable.PlacementScope placement = (Placeable.PlacementScope) scope;
        // Kind 1 shifts along x: for example, inset 8 places the child at x -8, y 0. Every other
        // kind shifts along y instead.
        if (kind == 1) {
            // The last argument is the z-index, kept at 0.
            placement.place(placeable, -inset, 0, 0f);
        } else {
            placement.place(placeable, 0, -inset, 0f);
        }
        return Unit.INSTANCE;
    }
}
