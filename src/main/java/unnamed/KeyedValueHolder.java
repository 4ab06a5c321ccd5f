/*
 * Pairs an arbitrary value with the StateSource it came from.
 */
package unnamed;

public final class KeyedValueHolder implements KeyedMarker {
   public final Object value;
   public final StateSource source;

   public KeyedValueHolder(Object value, StateSource source) {
      this.value = value;
      this.source = source;
   }
}
