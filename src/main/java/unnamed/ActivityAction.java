package unnamed;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

/**
 * The producers that the activity's view model delegate asks for, chosen by kind: 0 the default
 * factory, 1 the view model store, any other kind the default creation extras.
 */
public final class ActivityAction implements Function0<Object> {
   public final ComponentActivity activity;
   public final int kind;

   public ActivityAction(ComponentActivity activity, int kind) {
      this.activity = activity;
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            return this.activity.getDefaultViewModelProviderFactory();
         case 1:
            return this.activity.getViewModelStore();
         default:
            return this.activity.getDefaultViewModelCreationExtras();
      }
   }
}
