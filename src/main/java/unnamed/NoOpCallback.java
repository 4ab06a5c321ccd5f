/*
 * Implements InteractionCallback with an onReset that does nothing.
 */
package unnamed;

public final class NoOpCallback implements InteractionCallback {
   @Override
   public final void onReset() {
   }
}
