/*
 * Recomposition callback that calls DnsLinker.e again with the stored items and spacing; the
 * constructor does not keep its flags argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DrawRowContent implements Function2 {
   public final List items;
   public final float spacing;

   public DrawRowContent(List items, float spacing, int flags) {
      this.items = items;
      this.spacing = spacing;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      Composer currentComposer = (Composer)composer;
      ((Integer)changed).getClass();
      // The caller's changed value is only null-checked; the flags passed on always come from
      // updateChangedFlags(1).
      int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
      DnsLinker.e(this.items, this.spacing, currentComposer, updatedFlags);
      return Unit.INSTANCE;
   }
}
