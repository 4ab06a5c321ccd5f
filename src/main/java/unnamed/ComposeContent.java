package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;

import com.android.zdtd.service.MainActivity;
import com.android.zdtd.service.ui.MainShellKt;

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
      // ---- issue 9: once setup is done (the wizard's DONE step or setup_done), the main shell ----
      AppSettingsViewModel viewModel = this.activity.getViewModel();
      SetupUiState setup = (SetupUiState) SnapshotStateKt.collectAsState(viewModel.appStateFlow, null, composer, 0, 1).getValue();
      if (setup.getSetupStep() == SetupStep.DONE || viewModel.settings.prefs.getBoolean("setup_done", false)) {
         composer.startReplaceGroup(1);
         MainShellKt.MainShell(viewModel, composer, 0);
         composer.endReplaceGroup();
         return Unit.INSTANCE;
      }
      // ---- end issue 9 ----
      SetupScreenKt.SetupScreen(this.activity.getViewModel(), composer, 0);
      return Unit.INSTANCE;
   }
}
