/*
 * Emits one DropdownMenus.item per index of items, unless the composer allows the whole body to be
 * skipped. Each item pairs a remembered ProfileItemContent lambda with a click lambda cached in
 * the composer.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * A selector menu's rows (the DropdownMenu's column content): one ProfileItemContent row an item,
 * the selected one marked, each with its caption from labels; a tap hands its index to onSelect and
 * closes the menu (LambdaBase).
 */

public final class ListItemsComposable implements Function3 {
    public final List items;
    public final int selectedIndex;
    public final Function1 onSelect;
    public final List labels;
    public final MutableState state;

    public ListItemsComposable(List items, int selectedIndex, Function1 onSelect, List labels, MutableState state) {
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.onSelect = onSelect;
        this.labels = labels;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        boolean z;
        ColumnScope columnScope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        columnScope.getClass();
        // Bits 1 and 16 of the flags decide skipping. A value with bit 16 set and bit 1 clear,
        // such as 16, gives false, and shouldExecute may then skip the body.
        if ((intValue & 17) != 16) {
            z = true;
        } else {
            z = false;
        }
        if (composer.shouldExecute(z, intValue & 1)) {
            List list = this.items;
            Iterator it = CollectionsKt.getIndices(list).iterator();
            while (it.hasNext()) {
                int nextInt = ((IntIterator) it).nextInt();
                // z is reused as the selected flag. It is true only for the index equal to
                // selectedIndex, so a selectedIndex outside the list marks no row.
                if (this.selectedIndex == nextInt) {
                    z = true;
                } else {
                    z = false;
                }
                Function2 content = (Function2) ComposableLambdaKt.rememberComposableLambda(-643091639, true, new ProfileItemContent(z, (String) list.get(nextInt), this.labels, nextInt, 0), composer, 54);
                Function1 onSelect = this.onSelect;
                // The bitwise | runs both changed checks on every pass, so the composer reads the
                // same slots each time.
                boolean changed = composer.changedInstance(onSelect) | composer.changed(nextInt);
                Object remembered = composer.rememberedValue();
                // Rebuild the click handler only when its inputs changed.
                if (changed || remembered == Composer.Companion.getEmpty()) {
                    // Each handler is bound to its own row index together with onSelect and the
                    // shared state.
                    remembered = new LambdaBase(nextInt, 1, onSelect, this.state);
                    composer.updateRememberedValue(remembered);
                }
                DropdownMenus.item(content, (Function0) remembered, composer, 6);
            }
        } else {
            // No inputs changed, so the previously emitted rows are kept.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
