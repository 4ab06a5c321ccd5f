package unnamed;

import java.util.List;

public final class ScreenContent implements ComposeContent {

   public final float padding;

   public final List items;

   public final ActionSupplier onAction;

   public final ip0 modifier;

   public ScreenContent(
           ip0 modifier,
           ActionSupplier onAction,
           float padding,
           List items
   ) {

      this.modifier = modifier;
      this.onAction = onAction;
      this.padding = padding;
      this.items = items;
   }

   @Override
   public final Object f(Object value, Object composerArg, Object changedArg) {

      String route = (String) value;
      zo0 composer = (zo0) composerArg;
      int changed = ((Integer) changedArg).intValue();
      route.getClass();
      // When the caller gives no change bits for the route, they are derived here: 4 if the route
      // changed, 2 if not.
      if ((changed & 6) == 0) {
         int dirty;
         if (composer.g(route)) {
            dirty = 4;
         } else {
            dirty = 2;
         }

         changed |= dirty;
      }

      // The body may be skipped only when (changed & 19) is 18 and the composer allows it.
      if (composer.T(changed & 1, (changed & 19) != 18)) {
         // "geo" and "prepare" have their own screens; every other route shows the item list. Each
         // branch uses its own key between c0 and q(false), so the keys must stay distinct.
         if (route.equals("geo")) {
            composer.c0(478236309);
            DnsLinker.b(this.modifier, this.onAction, this.padding, composer, 0);
            composer.q(false);
         } else if (route.equals("prepare")) {
            composer.c0(478242820);
            DnsLinker.k(this.padding, composer, 0);
            composer.q(false);
         } else {
            composer.c0(478244755);
            DnsLinker.e(this.items, this.padding, composer, 0);
            composer.q(false);
         }
      } else {
         composer.W();
      }

      return p03.a;
   }

}
