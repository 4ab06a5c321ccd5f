/*
 * Holds a shared default yy1 and offers pointerInput, which returns modifier.c applied to an rp2
 * built from key and block.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public abstract class PointerInputHelpers {
   public static final yy1 DefaultState;

   static {
      DefaultState = new yy1(tg0.f, null);
   }

   public static final cj1 pointerInput(cj1 modifier, Object key, PointerInputEventHandler block) {
      modifier = modifier.c(new rp2(key, (Object)null, block, 6));
      return modifier;
   }
}
