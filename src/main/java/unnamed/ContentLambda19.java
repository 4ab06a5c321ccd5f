/*
 * A placement callback that places its child with no offset and a z-index of 0. The kind field is
 * stored but never read.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The placement of ContentLambda4 kind 2 (kind 0 here): the measured child at the layout's origin. */
public final class ContentLambda19 implements Function1 {
    public final Placeable placeable;
    public final int kind;

    public ContentLambda19(Placeable placeable, int kind) {
        this.placeable = placeable;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        ((Placeable.PlacementScope) scope).place(placeable, 0, 0, 0f);
        return Unit.INSTANCE;
    }
}
