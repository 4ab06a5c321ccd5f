/*
 * Singleton bo state with no fields, printed as Idle().
 */
package unnamed;

public final class IdleState extends bo {
   public static final IdleState INSTANCE = new IdleState();

   @Override
   public final String toString() {
      return "Idle()";
   }
}
