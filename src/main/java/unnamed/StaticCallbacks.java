/*
 * Supplies RootShell's daemon URL constant; every kind returns the same string.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** Fixed values handed on as suppliers, chosen by kind: 23 the daemon's API base URL. */
public final class StaticCallbacks implements Function0<String> {
   public final int kind;

   public StaticCallbacks(int kind) {
      this.kind = kind;
   }

   @Override
   public final String invoke() {
      return RootShell.DAEMON_URL;
   }
}
