/*
 * Action whose constructor fixes kind. Kind 0 removes one entry from a list held in state, then
 * passes the old and new lists to ComposeButton.update along with a controller, a function and a
 * name. Kind 1 records a chosen index and name in state holders and sets a flag to true.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SelectionUpdater implements ActionSupplier {
    public final String first;
    public final int index;
    public final Object second;
    public final int kind;
    public final Object third;
    public final MutableState state;

    public SelectionUpdater(MutableState state, int index, ListController listController, Function1 function1, String name) {
        this.kind = 0;
        this.state = state;
        this.index = index;
        this.second = listController;
        this.third = function1;
        this.first = name;
    }

    @Override
    public final Object perform() {
        Unit unit = Unit.INSTANCE;
        Object obj = this.second;
        Object obj2 = this.third;
        int i = this.index;
        Object obj3 = this.state;
        switch (this.kind) {
            case 0:
                ListController list = (ListController) obj;
                Function1 list2 = (Function1) obj2;
                MutableState currentThemeName = (MutableState) obj3;
                List oldList = (List) currentThemeName.getValue();
                String currentThemeName2 = this.first;
                // The removal acts on the list returned by ListUtils.copyList, while oldList keeps
                // the reference read from state just before. remove(int) removes by position, so
                // [a, b, c] at index 1 gives [a, c], and an index out of range throws.
                ArrayList oldList2 = ListUtils.copyList((List) currentThemeName.getValue());
                oldList2.remove(i);
                List newList = oldList2;
                ComposeButton.update(list, currentThemeName, list2, currentThemeName2, oldList, newList);
                return unit;
            default:
                MutableState currentThemeName3 = (MutableState) obj;
                MutableState category = (MutableState) obj2;
                Integer num = i;
                MutableState choiceSelectionState = (MutableState) obj3;
                // The index goes into the first state holder, the name into the second and true
                // into the third, in that order.
                choiceSelectionState.setValue(num);
                currentThemeName3.setValue(this.first);
                category.setValue(true);
                return unit;
        }
    }

    public SelectionUpdater(int index, MutableState choiceSelectionState, MutableState currentThemeName, MutableState category, String choiceCategory) {
        this.kind = 1;
        this.state = choiceSelectionState;
        this.index = index;
        this.second = currentThemeName;
        this.third = category;
        this.first = choiceCategory;
    }
}
