/*
 * Adapts a callback so that it can be invoked with a Set. The stored key and the set are passed to
 * the callback, and Unit is returned. All three kind branches behave identically.
 */
package unnamed;

import java.util.Set;

public final class ForwardSetAction implements Function1Type {
   public final int kind;
   public final SuspendFunction2 callback;
   public final String key;

   public ForwardSetAction(SuspendFunction2 callback, String key, int kind) {
      this.kind = kind;
      this.callback = callback;
      this.key = key;
   }

   @Override
   public final Object invoke(Object value) {
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      String key = this.key;
      SuspendFunction2 callback = this.callback;
      // The argument is cast before the switch, so a non-Set argument throws ClassCastException
      // even when the callback is null.
      Set set = (Set) value;
      switch (kind) {
         case 0:
            // A null callback makes the call a no-op that still returns Unit.
            if (callback != null) {
               callback.invoke(key, set);
            }

            return unit;
         case 1:
            if (callback != null) {
               callback.invoke(key, set);
            }

            return unit;
         default:
            if (callback != null) {
               callback.invoke(key, set);
            }

            return unit;
      }
   }
}
