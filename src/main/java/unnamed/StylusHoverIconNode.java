/*
 * Pointer-icon node that handles only event types 3 and 4, as T0 shows. R0 stores the icon in
 * field a of the w7 found through ComposeText.v, and does nothing when that lookup returns null. r
 * reports the stylus hover icon name.
 */
package unnamed;

public final class StylusHoverIconNode extends ws0 {

   public StylusHoverIconNode(androidx.compose.ui.input.pointer.PointerIcon hoverIconOverride, ic0 textStyle) {
      super(hoverIconOverride, textStyle);
   }

   @Override
   public final void R0(dz1 icon) {
      ez1 modifierLocalManager = (ez1) ComposeText.v(this, i30.v);
      if (modifierLocalManager != null) {
         w7 providableModifierLocal = (w7) modifierLocalManager;
         providableModifierLocal.a = icon;
      }

   }

   @Override
   public final boolean T0(int eventType) {
      return eventType == 3 || eventType == 4;
   }

   @Override
   public final Object r() {
      return "androidx.compose.ui.input.pointer.StylusHoverIcon";
   }
}
