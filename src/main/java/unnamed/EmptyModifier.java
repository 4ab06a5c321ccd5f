/*
 * A modifier that holds nothing: folding returns the initial value untouched, all is true for any
 * predicate, and then returns the other modifier itself.
 */
package unnamed;

public final class EmptyModifier implements UiModifier {
   public static final EmptyModifier INSTANCE = new EmptyModifier();

   @Override
   public final Object foldIn(BinaryFunction operation, Object initial) {
      return initial;
   }

   @Override
   public final boolean all(UnaryFunction predicate) {
      return true;
   }

   @Override
   public final UiModifier then(UiModifier other) {
      return other;
   }

   @Override
   public final String toString() {
      return "Modifier";
   }
}
