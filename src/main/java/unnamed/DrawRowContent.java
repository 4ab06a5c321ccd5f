package unnamed;

import java.util.List;

/**
 * Draws items with the given spacing. The flags argument is ignored.
 */
public final class DrawRowContent implements go0 {
   public final List items;
   public final float spacing;

   public DrawRowContent(List items, float spacing, int flags) {
      this.items = items;
      this.spacing = spacing;
   }

   @Override
   public final Object h(Object composer, Object changed) {
      zo0 currentComposer = (zo0)composer;
      ((Integer)changed).getClass();
      // The flags are always rebuilt from 1. The changed value is only unboxed.
      int updatedFlags = IntUtils.J(1);
      DnsLinker.e(this.items, this.spacing, currentComposer, updatedFlags);
      return p03.a;
   }
}
