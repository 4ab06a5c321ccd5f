/*
 * Composable content holding a rule list's items, content, callback and gate. It forwards them to
 * one of two list renderers, chosen by mode.
 */
package unnamed;

import java.util.ArrayList;

public final class RuleListContent implements BinaryFunction {
   public final int mode;
   public final ArrayList items;
   public final Cancellable content;
   public final UnaryFunction callback;
   public final SingleFlightGate state;

   public RuleListContent(ArrayList items, Cancellable content, UnaryFunction callback, SingleFlightGate state, int unusedFlags, int mode) {
      this.mode = mode;
      this.items = items;
      this.content = content;
      this.callback = callback;
      this.state = state;
   }

   /**
    * Mode 0 draws with ModifierHelper.itemList, and any other mode with
    * StringUtils2.itemListVariant. Both receive the same four values and the composer.
    */
   @Override
   public final Object invoke(Object first, Object second) {
      int mode = this.mode;
      UnitResult unit = UnitResult.INSTANCE;
      switch (mode) {
         case 0: {
            UiComposer composer = (UiComposer)first;
            ((Integer)second).getClass();
            // The incoming Integer is only checked for null, since getClass throws on null. The
            // flags passed on are always updateChangedFlags(1), not the caller's value.
            int flags = IntUtils.updateChangedFlags(1);
            ModifierHelper.itemList(this.items, this.content, this.callback, this.state, composer, flags);
            return unit;
         }
         default: {
            UiComposer composer = (UiComposer)first;
            ((Integer)second).getClass();
            int flags = IntUtils.updateChangedFlags(1);
            StringUtils2.itemListVariant(this.items, this.content, this.callback, this.state, composer, flags);
            return unit;
         }
      }
   }
}
