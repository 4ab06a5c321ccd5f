package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The Stats tab's connections section by route: "geo" offers to prepare the geo database,
 * "prepare" shows it being prepared, any other route lists the connections.
 */
public final class ScreenContent implements Function3 {

   public final float padding;

   public final List items;

   public final Function0 onAction;

   public final Modifier modifier;

   public ScreenContent(
           Modifier modifier,
           Function0 onAction,
           float padding,
           List items
   ) {

      this.modifier = modifier;
      this.onAction = onAction;
      this.padding = padding;
      this.items = items;
   }

   @Override
   public final Object invoke(Object value, Object composerArg, Object changedArg) {

      String route = (String) value;
      Composer composer = (Composer) composerArg;
      int changed = ((Integer) changedArg).intValue();
      route.getClass();
      // When the caller gives no change bits for the route, they are derived here: 4 if the route
      // changed, 2 if not.
      if ((changed & 6) == 0) {
         int dirty;
         if (composer.changed(route)) {
            dirty = 4;
         } else {
            dirty = 2;
         }

         changed |= dirty;
      }

      // The body may be skipped only when (changed & 19) is 18 and the composer allows it.
      if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
         // "geo" and "prepare" have their own screens; every other route shows the item list. Each
         // branch uses its own key between startReplaceGroup and endReplaceGroup, so the keys must stay distinct.
         if (route.equals("geo")) {
            composer.startReplaceGroup(478236309);
            DnsLinker.b(this.modifier, this.onAction, this.padding, composer, 0);
            composer.endReplaceGroup();
         } else if (route.equals("prepare")) {
            composer.startReplaceGroup(478242820);
            DnsLinker.k(this.padding, composer, 0);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(478244755);
            DnsLinker.e(this.items, this.padding, composer, 0);
            composer.endReplaceGroup();
         }
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

}
