/*
 * MainActivity's root Compose content, built as a Function2 that reads the activity's view model
 * and collects its setup, permission and bootstrap flows on each composition. The setup prompts
 * are composed on every pass that is not skipped. After them comes exactly one screen: the wizard
 * until setup is DONE, then the startup probe while the daemon probe is visible, then the main
 * shell. Each screen sits in its own replace group with keys 0, 2 and 1, so switching screens
 * drops the remembered state of the one that left. Every user action goes back to the view model
 * through SettingsActionHandler kinds or direct view-model calls.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;

import com.android.zdtd.service.MainActivity;
import com.android.zdtd.service.ui.MainShellKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * MainActivity's root content, chosen by kind: 0 the setup wizard over the view model until setup
 * is DONE (its actions are SettingsActionHandler's kinds), then the main shell.
 */
public final class ComposeContent implements Function2<Composer, Integer, Unit> {
   /**
    * The activity provides the view model, and its finish runs when the unofficial-Android
    * question is declined.
    */
   public final MainActivity activity;
   public final int kind;

   public ComposeContent(MainActivity activity, int kind) {
      this.activity = activity;
      this.kind = kind;
   }

   @Override
   public final Unit invoke(Composer composer, Integer changed) {
      // When the caller reports no changed input and the composer allows skipping, the whole body
      // is skipped and the previous screen stays as it was.
      if ((changed & 3) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
         return Unit.INSTANCE;
      }
      AppSettingsViewModel vm = this.activity.getViewModel();
      // Each collectAsState subscribes while this content is composed, and each new value
      // recomposes it. All three values are read before any branch, so every screen sees the same
      // snapshot.
      SetupUiState state = (SetupUiState) SnapshotStateKt.collectAsState(vm.appStateFlow, null, composer, 0, 1).getValue();
      PermissionStatus grant = (PermissionStatus) SnapshotStateKt.collectAsState(vm.grantState, null, composer, 0, 1).getValue();
      BootstrapState boot = (BootstrapState) SnapshotStateKt.collectAsState(vm.stateFlow, null, composer, 0, 1).getValue();
      // The unofficial-Android question (accept: kind 15; decline leaves) and the module update offer (update: 20, skip: 22).
      ComposeHelpers.SetupPrompts(state, new SettingsActionHandler(vm, 15), () -> { this.activity.finish(); return Unit.INSTANCE; },
            new SettingsActionHandler(vm, 20), new SettingsActionHandler(vm, 22), composer, 0);
      if (state.getSetupStep() != SetupStep.DONE) {
         // The distinct replace-group keys keep the wizard's slots apart from the probe's and the
         // shell's, so ending setup starts those screens with fresh state.
         composer.startReplaceGroup(0);
         // The wizard's body: SingboxImportLambda mode 0 hands it the state and these actions.
         new SingboxImportLambda(grant, state,
               new SettingsActionHandler(vm, 11),
               new SettingsActionHandler(vm, 23),
               new SettingsActionHandler(vm, 16),
               new SettingsActionHandler(vm, 24),
               new SettingsActionHandler(vm, 25),
               new SettingsActionHandler(vm, 17),
               (path, remove) -> { vm.setModuleRemoved((String) path, (Boolean) remove); return Unit.INSTANCE; },
               new SettingsActionHandler(vm, 26),
               (on) -> { vm.setZygisk((Boolean) on); return Unit.INSTANCE; },
               new SettingsActionHandler(vm, 13),
               new SettingsActionHandler(vm, 14),
               new SettingsActionHandler(vm, 7),
               new SettingsActionHandler(vm, 8), 0).invoke(composer, 0);
         composer.endReplaceGroup();
         // Returning here means the probe and the shell are never composed while setup is
         // unfinished.
         return Unit.INSTANCE;
      }
      // After setup, the startup probe (DaemonStartupCheck) until the daemon answers.
      if (boot.getDaemon().getVisible()) {
         composer.startReplaceGroup(2);
         // Kinds 7 and 8 are the same handlers the wizard gets last, and StartupProbe takes them
         // as its retry and reinstall actions.
         ComposeHelpers.StartupProbe(boot.getDaemon(),
               new SettingsActionHandler(vm, 7),
               new SettingsActionHandler(vm, 8),
               composer, 0);
         composer.endReplaceGroup();
         return Unit.INSTANCE;
      }
      // Then the main shell.
      composer.startReplaceGroup(1);
      // The shell takes the whole view model and reads its own state from it.
      MainShellKt.MainShell(vm, composer, 0);
      composer.endReplaceGroup();
      return Unit.INSTANCE;
   }
}
