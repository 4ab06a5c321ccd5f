/*
 * Indexed lazy-list item content: looks up the program at the given index and passes it to
 * AppsListCard, together with the shared highlight, onOpen and scale values and a flag that is
 * true for kind 0.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import java.util.List;

/**
 * One program card of the Apps list (kind 0: a program with profiles, 1: a core program), drawn by
 * AppsListCard; onOpen gets the program id.
 */
public final class ListItemContent implements Function4 {
    public final List programs;
    public final boolean highlight;
    public final Function1 onOpen;
    public final float scale;
    public final int kind;

    public ListItemContent(List programs, boolean highlight, Function1 onOpen, float scale, int kind) {
        this.programs = programs;
        this.highlight = highlight;
        this.onOpen = onOpen;
        this.scale = scale;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composer, Object changed) {
        // The index must lie within programs; an index past the end throws
        // IndexOutOfBoundsException when the item composes.
        Program program = (Program) this.programs.get(((Integer) index).intValue());
        // Kind 0 passes true and every other kind passes false, so kind 1 and any other value draw
        // alike.
        AppsListPartsKt.AppsListCard(program, this.highlight, this.onOpen, this.scale, this.kind == 0, Modifier.Companion, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
