package unnamed;

import java.util.Iterator;
import java.util.List;

public final class ListItemsComposable implements ContentFunction {
    public final List items;
    public final int selectedIndex;
    public final co0 onSelect;
    public final List labels;
    public final ll1 state;

    public ListItemsComposable(List items, int selectedIndex, co0 onSelect, List labels, ll1 state) {
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.onSelect = onSelect;
        this.labels = labels;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        boolean z;
        cz columnScope = (cz) obj;
        zo0 composer = (zo0) obj2;
        int intValue = ((Number) obj3).intValue();
        columnScope.getClass();
        // When the masked flags equal exactly 16, the second argument to composer.T is false. If
        // it returns false, W is called and no rows are built.
        if ((intValue & 17) != 16) {
            z = true;
        } else {
            z = false;
        }
        if (composer.T(intValue & 1, z)) {
            List list = this.items;
            Iterator it = ListFactory.indices(list).iterator();
            while (it.hasNext()) {
                int nextInt = ((px0) it).nextInt();
                // Only the row whose index equals selectedIndex is marked selected.
                if (this.selectedIndex == nextInt) {
                    z = true;
                } else {
                    z = false;
                }
                // The group key is a fixed constant. Changing it changes the group's identity for
                // the composer.
                ComposableContent content = ListFactory.composableLambda(-643091639, new ProfileItemContent(z, (String) list.get(nextInt), this.labels, nextInt, 0), composer);
                co0 onSelect = this.onSelect;
                boolean changed = composer.g(onSelect) | composer.e(nextInt);
                Object remembered = composer.Q();
                // Rebuild the click handler only when its inputs changed.
                if (changed || remembered == ComposeSentinel.EMPTY) {
                    remembered = new LambdaBase(nextInt, 1, onSelect, this.state);
                    composer.m0(remembered);
                }
                MenuItems.item(content, (ActionSupplier) remembered, null, false, null, null, composer, 6);
            }
        } else {
            composer.W();
        }
        return p03.a;
    }
}
