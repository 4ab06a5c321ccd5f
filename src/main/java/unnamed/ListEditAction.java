package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Runs one edit on state. Actions repeat in groups of four: select index, remove at index, swap
 * with previous, swap with next (0–3, 4–7, 8–11).
 */
public final class ListEditAction implements ActionSupplier {
   public final int action;
   public final int index;
   public final ValueHolder state;

   public ListEditAction(int index, ValueHolder state, int action) {
      this.action = action;
      this.index = index;
      this.state = state;
   }

   /**
    * Same fields as the other constructor; only the parameter order differs.
    */
   public ListEditAction(ValueHolder state, int index, int action) {
      this.action = action;
      this.state = state;
      this.index = index;
   }

   @Override
   public final Object invoke() {
      int action = this.action;
      VoidResult result = VoidResult.INSTANCE;
      int index = this.index;
      ValueHolder state = this.state;
      BooleanHolder holder;
      ArrayList list;
      switch(action) {
      case 0:
         Integer selected = index;
         holder = ComposeRow.HOLDER;
         state.setValue(selected);
         break;
      case 1:
         holder = ComposeRow.HOLDER;
         // The edited list is written back through setValue.
         list = ListUtils.toMutableList((List)state.getValue());
         // Removes by position. An index out of range throws IndexOutOfBoundsException.
         list.remove(index);
         state.setValue(list);
         break;
      case 2:
         holder = ComposeRow.HOLDER;
         list = ListUtils.toMutableList((List)state.getValue());
         // Index 0 throws, since there is no previous element.
         Collections.swap(list, index, index - 1);
         state.setValue(list);
         break;
      case 3:
         holder = ComposeRow.HOLDER;
         list = ListUtils.toMutableList((List)state.getValue());
         // The last index throws, since there is no next element.
         Collections.swap(list, index, index + 1);
         state.setValue(list);
         break;
      case 4:
         Integer selectedSecond = index;
         holder = ComposeRow.HOLDER;
         state.setValue(selectedSecond);
         break;
      case 5:
         holder = ComposeRow.HOLDER;
         list = ListUtils.toMutableList((List)state.getValue());
         list.remove(index);
         state.setValue(list);
         break;
      case 6:
         holder = ComposeRow.HOLDER;
         list = ListUtils.toMutableList((List)state.getValue());
         Collections.swap(list, index, index - 1);
         state.setValue(list);
         break;
      case 7:
         holder = ComposeRow.HOLDER;
         list = ListUtils.toMutableList((List)state.getValue());
         Collections.swap(list, index, index + 1);
         state.setValue(list);
         break;
      case 8:
         Integer selectedThird = index;
         holder = ComposeRow.HOLDER;
         state.setValue(selectedThird);
         break;
      case 9:
         holder = ComposeRow.HOLDER;
         list = ListUtils.toMutableList((List)state.getValue());
         list.remove(index);
         state.setValue(list);
         break;
      case 10:
         holder = ComposeRow.HOLDER;
         list = ListUtils.toMutableList((List)state.getValue());
         Collections.swap(list, index, index - 1);
         state.setValue(list);
         break;
      // Covers action 11 and any other value.
      default:
         holder = ComposeRow.HOLDER;
         list = ListUtils.toMutableList((List)state.getValue());
         Collections.swap(list, index, index + 1);
         state.setValue(list);
      }

      return result;
   }
}
