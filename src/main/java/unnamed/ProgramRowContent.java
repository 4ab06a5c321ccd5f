/*
 * Draws one row of a lazy grid: the slot index picks a sublist from rows, and AppsListCardRow
 * draws that sublist with the shared onOpen callback.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import java.util.List;

/**
 * One row of the Apps list's grid (kind 0: core programs, 1: programs with profiles), drawn by
 * AppsListCardRow; ProfileListContent calls it under the name ProfileItemContent, a class that
 * draws a menu row.
 */
public final class ProgramRowContent implements Function4 {
    public final List rows;
    public final Function1 onOpen;
    public final int kind;

    public ProgramRowContent(List rows, Function1 onOpen, int kind) {
        this.rows = rows;
        this.onOpen = onOpen;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composer, Object changed) {
        List row = (List) this.rows.get(((Integer) index).intValue());
        // Only kind == 1 is passed on, as a flag, so any kind other than 1 draws the same way as
        // kind 0.
        AppsListPartsKt.AppsListCardRow(row, this.onOpen, this.kind == 1, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
