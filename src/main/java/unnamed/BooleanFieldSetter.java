/*
 * Reads the boolean at index from the BooleanStore passed to i, stores it in holder.value and
 * returns it.
 */
package unnamed;

public final class BooleanFieldSetter extends LambdaBase implements co0 {
   public final BooleanHolder holder;
   public final int index;

   public BooleanFieldSetter(int index, BooleanHolder holder) {
      super(1);
      this.holder = holder;
      this.index = index;
   }

   @Override
   public final Object i(Object store) {
      Boolean value = ((BooleanStore)store).readBoolean(this.index);
      this.holder.value = value;
      return value;
   }
}
