/*
 * Only onReset is required; the rest default to doing nothing or returning 0.
 */
package unnamed;

public interface InteractionCallback {
   void onReset();

   default void onMeasure(a02 info) {
   }

   default int getSpan() {
      return 0;
   }

   default void onScroll(long delta, int count) {
   }
}
