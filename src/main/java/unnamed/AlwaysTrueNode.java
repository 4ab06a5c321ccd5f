/*
 * Fixed node: b always returns true, n returns false, and d returns the node itself.
 */
package unnamed;

public final class AlwaysTrueNode extends v71 implements dv0 {
   @Override
   public final boolean b() {
      return true;
   }

   @Override
   public final AlwaysTrueNode d() {
      return this;
   }

   @Override
   public final boolean n() {
      return false;
   }
}
