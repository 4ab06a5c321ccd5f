/*
 * Deferred call that, on get(), either passes index to a ValueFunction and returns the unit result
 * (kind 0), or for any other kind looks index up in the store of the Repository owning a
 * StateHolder.
 */
package unnamed;

public final class DeferredAction implements ActionSupplier {
   public final int index;
   public final int kind;
   public final Object target;

   public DeferredAction(int index, int kind, Object target) {
      this.kind = kind;
      this.target = target;
      this.index = index;
   }

   @Override
   public final Object get() {
      int kind = this.kind;
      int index = this.index;
      Object target = this.target;
      switch(kind) {
      case 0:
         ((ValueFunction)target).invoke(index);
         return UnitResult.INSTANCE;
      default:
         StateHolder holder = (StateHolder)target;
         return ((Repository)holder.owner).store.lookup(index);
      }
   }
}
