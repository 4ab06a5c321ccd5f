/*
 * Packs one of several composable calls with its arguments into a single go0 object, picked by
 * kind when h is invoked with a composer and change bits. Each constructor stores its arguments in
 * the shared first, second and third fields, and h casts them back to the types that kind expects,
 * so a field's type depends on which constructor built the object. Kinds 0 and 1 come from the
 * constructor that takes kind explicitly, the others fix kind at 2 to 5, and kind 5 runs in the
 * default branch.
 */
package unnamed;

import java.util.List;
import java.util.Set;

public final class ComposeLambda implements go0 {
   // Selects which composable call this lambda performs.
   public final int kind;
   public final boolean flag;
   public final Object first;
   public final Object second;
   public final Object third;

   /**
    * Used for kinds 0 and 1; h casts second to ActionSupplier for kind 0 and to co0 for kind 1.
    */
   public ComposeLambda(Object first, boolean flag, ContentHolder second, Object third, int unused0, int kind) {
      this.kind = kind;
      this.first = first;
      this.flag = flag;
      this.second = second;
      this.third = third;
   }

   public ComposeLambda(boolean flag, co0 first, cj1 third, m00 second, int unused0) {
      super();
      this.kind = 2;
      this.flag = flag;
      this.first = first;
      this.third = third;
      this.second = second;
   }

   public ComposeLambda(boolean flag, String first, ActionSupplier second, co0 third, int unused0) {
      super();
      this.kind = 3;
      this.flag = flag;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   public ComposeLambda(boolean flag, co0 first, ComposeFocus second, ll1 third) {
      super();
      this.kind = 4;
      this.flag = flag;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   public ComposeLambda(ll1 first, Set second, boolean flag, ll1 third) {
      this.kind = 5;
      this.first = first;
      this.second = second;
      this.flag = flag;
      this.third = third;
   }

   @Override
   public final Object h(Object composer, Object changed) {
      switch (this.kind) {
         case 0:
            ComposeSwitch.renderSwitch((Scope)this.first, this.flag, (ActionSupplier)this.second, (cj1)this.third, (zo0)composer, IntUtils.updateChangedFlags(1));
            return p03.a;
         case 1:
            StringUtils2.renderItems((List)this.first, this.flag, (co0)this.second, (DnsLinkerData)this.third, (zo0)composer, IntUtils.updateChangedFlags(1));
            return p03.a;
         case 2:
            ComposeText.renderText(this.flag, (co0)this.first, (cj1)this.third, (m00)this.second, (zo0)composer, IntUtils.updateChangedFlags(3121));
            return p03.a;
         case 3:
            ComposeRow.renderRow(this.flag, (String)this.first, (ActionSupplier)this.second, (co0)this.third, (zo0)composer, IntUtils.updateChangedFlags(391));
            return p03.a;
         case 4:
            // Renders only when the composer's T check passes: bit 0 of changed is passed as is,
            // and the second argument is false only when the low two bits equal 2, so changed = 2
            // gives false and changed = 3 gives true; otherwise W is called instead.
            if (((zo0)composer).T((int)changed & 1, ((int)changed & 3) != 2)) {
               cj1 modifier = ComposeSize.sized(DefaultDimens.DEFAULT, 40.0F);
               boolean flagChanged = ((zo0)composer).h(this.flag);
               boolean invalid = flagChanged | ((zo0)composer).g((co0)this.first) | ((zo0)composer).g((ComposeFocus)this.second);
               Object remembered = ((zo0)composer).Q();
               // A new ConfigLambda is built and handed to m0 when flag or either object reports a
               // change or Q returns ColorsTheme.EMPTY; otherwise the object Q returned goes to
               // the button.
               if (invalid || remembered == ColorsTheme.EMPTY) {
                  remembered = new ConfigLambda(this.flag, (co0)this.first, (ComposeFocus)this.second, (ll1)this.third, 1);
                  ((zo0)composer).m0(remembered);
               }

               ComposeButton.renderButton((ActionSupplier)remembered, modifier, this.flag, null, null, UiHelpers.DEFAULT_PARAMS, (zo0)composer, 1572912, 56);
            } else {
               ((zo0)composer).W();
            }

            return p03.a;
         default:
            if (((zo0)composer).T((int)changed & 1, ((int)changed & 3) != 2)) {
               boolean stateChanged = ((zo0)composer).g((ll1)this.first);
               boolean setChanged = ((zo0)composer).i((Set)this.second);
               Object remembered = ((zo0)composer).Q();
               Object action = remembered;
               // Same pattern as kind 4: the StateTask is rebuilt when first or the set reports a
               // change or Q returns ColorsTheme.EMPTY.
               if (stateChanged | setChanged || remembered == ColorsTheme.EMPTY) {
                  action = new StateTask((Set)this.second, (ll1)this.first, (ll1)this.third, 15);
                  ((zo0)composer).m0(action);
               }

               // The list receives the negated flag, so a true flag passes false here.
               ListFactory.renderList((ActionSupplier)action, null, !this.flag, null, null, null, null, HostParser.defaultContent, (zo0)composer, 805306368, 506);
            } else {
               ((zo0)composer).W();
            }

            return p03.a;
      }
   }
}
