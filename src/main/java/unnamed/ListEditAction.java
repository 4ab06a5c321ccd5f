/*
 * Zero-argument callback that edits list or index state held in a MutableState, with the operation
 * fixed by the action code given at construction. Codes fall into four repeating groups: store the
 * index as the selected value, remove the element at that index, swap it with its predecessor, or
 * swap it with its successor.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class ListEditAction implements Function0 {
   public final int action;
   public final int index;
   public final MutableState state;

   /**
    * Both constructors set the same fields and differ only in parameter order.
    */
   public ListEditAction(int index, MutableState state, int action) {
      this.action = action;
      this.index = index;
      this.state = state;
   }

   public ListEditAction(MutableState state, int index, int action) {
      this.action = action;
      this.state = state;
      this.index = index;
   }

   @Override
   public final Object invoke() {
      int action = this.action;
      Unit result = Unit.INSTANCE;
      int index = this.index;
      MutableState state = this.state;
      ArrayList list;
      // Codes 0, 4 and 8 store the index; 1, 5 and 9 remove; 2, 6 and 10 move up; 3, 7 and any
      // other code move down.
      switch(action) {
      case 0:
         Integer selected = index;
         state.setValue(selected);
         break;
      case 1:
         // The state's collection is copied, and the copy is edited and stored, so the list
         // previously held stays unchanged and the state receives a new object.
         list = (ArrayList) CollectionsKt.toMutableList((java.util.Collection) state.getValue());
         // Removes by position because index is an int; an index out of range throws.
         list.remove(index);
         state.setValue(list);
         break;
      case 2:
         list = (ArrayList) CollectionsKt.toMutableList((java.util.Collection) state.getValue());
         // Example: index 2 over [a, b, c] gives [a, c, b]; index 0 throws because swap is given
         // -1.
         Collections.swap(list, index, index - 1);
         state.setValue(list);
         break;
      case 3:
         list = (ArrayList) CollectionsKt.toMutableList((java.util.Collection) state.getValue());
         // At the last index this throws because index + 1 is out of range.
         Collections.swap(list, index, index + 1);
         state.setValue(list);
         break;
      case 4:
         Integer selectedSecond = index;
         state.setValue(selectedSecond);
         break;
      case 5:
         list = (ArrayList) CollectionsKt.toMutableList((java.util.Collection) state.getValue());
         list.remove(index);
         state.setValue(list);
         break;
      case 6:
         list = (ArrayList) CollectionsKt.toMutableList((java.util.Collection) state.getValue());
         Collections.swap(list, index, index - 1);
         state.setValue(list);
         break;
      case 7:
         list = (ArrayList) CollectionsKt.toMutableList((java.util.Collection) state.getValue());
         Collections.swap(list, index, index + 1);
         state.setValue(list);
         break;
      case 8:
         Integer selectedThird = index;
         state.setValue(selectedThird);
         break;
      case 9:
         list = (ArrayList) CollectionsKt.toMutableList((java.util.Collection) state.getValue());
         list.remove(index);
         state.setValue(list);
         break;
      case 10:
         list = (ArrayList) CollectionsKt.toMutableList((java.util.Collection) state.getValue());
         Collections.swap(list, index, index - 1);
         state.setValue(list);
         break;
      default:
         list = (ArrayList) CollectionsKt.toMutableList((java.util.Collection) state.getValue());
         Collections.swap(list, index, index + 1);
         state.setValue(list);
      }

      return result;
   }
}
