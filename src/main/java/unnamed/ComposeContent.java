package unnamed;

import androidx.compose.runtime.Composer;

import com.android.zdtd.service.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** MainActivity's root content, chosen by kind: 0 the setup wizard over the view model. */
public final class ComposeContent implements Function2<Composer, Integer, Unit> {
   public final MainActivity activity;
   public final int kind;

   public ComposeContent(MainActivity activity, int kind) {
      this.activity = activity;
      this.kind = kind;
   }

   @Override
   public final Unit invoke(Composer composer, Integer changed) {
      if ((changed & 3) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
         return Unit.INSTANCE;
      }
      SetupScreenKt.SetupScreen(this.activity.getViewModel(), composer, 0);
      return Unit.INSTANCE;
   }
}
