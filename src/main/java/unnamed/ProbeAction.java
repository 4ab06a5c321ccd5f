/*
 * Function0 run by the probe details screen; for kind 16 owner must be an Activity, which is
 * finished, and every other kind returns Unit without doing anything.
 */
package unnamed;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Actions of the probe details screen, chosen by kind: 16 closes the activity. */
public final class ProbeAction implements Function0<Unit> {
   public final int kind;
   public final Object owner;

   public ProbeAction(int kind, Object owner) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Unit invoke() {
      switch (this.kind) {
         case 16:
            ((Activity) this.owner).finish();
            break;
      }
      return Unit.INSTANCE;
   }
}
