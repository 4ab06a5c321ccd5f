/*
 * A suspend block with two variants, chosen by mode. Each invoke makes a fresh copy bound to the
 * given continuation and runs it at once. Variant 0 launches a BridgeTask on the service view
 * model, carrying a SetterLambda over stateHolder. Variant 1 calls MainShellKt.showTab with the
 * name of the ProgramTabRoute held in stateHolder.
 */
package unnamed;

import com.android.zdtd.service.ui.MainShellKt;

public final class HomeTabCoroutine extends SuspendBlock implements BinaryFunction {
   public final int mode;
   public final ServiceBridge viewModel;
   public final StateValue stateHolder;

   public HomeTabCoroutine(ServiceBridge viewModel, StateValue stateHolder, TaskContinuation continuation, int mode) {
      super(2, continuation);
      this.mode = mode;
      this.viewModel = viewModel;
      this.stateHolder = stateHolder;
   }

   /**
    * Both branches do the same thing: each call runs a new instance from create rather than this
    * one, with the unit value as its resume result.
    */
   @Override
   public final Object invoke(Object first, Object second) {
      int mode = this.mode;
      UnitResult unit = UnitResult.INSTANCE;
      TaskScope scope = (TaskScope)first;
      TaskContinuation continuation = (TaskContinuation)second;
      switch (mode) {
         case 0: {
            ((HomeTabCoroutine)this.create(continuation, scope)).invokeSuspend(unit);
            return unit;
         }
         default: {
            ((HomeTabCoroutine)this.create(continuation, scope)).invokeSuspend(unit);
            return unit;
         }
      }
   }

   /**
    * Copies viewModel, stateHolder and mode into a new instance tied to the given continuation.
    */
   @Override
   public final TaskContinuation create(TaskContinuation continuation, Object value) {
      int mode = this.mode;
      StateValue stateHolder = this.stateHolder;
      ServiceBridge viewModel = this.viewModel;
      switch (mode) {
         case 0:
            return new HomeTabCoroutine(viewModel, stateHolder, continuation, 0);
         default:
            return new HomeTabCoroutine(viewModel, stateHolder, continuation, 1);
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      switch (this.mode) {
         case 0: {
            CoroutineUtils.throwOnFailure(result);
            ServiceBridge bridge = this.viewModel;
            StateValue stateHolder = this.stateHolder;
            SetterLambda setter = new SetterLambda(stateHolder, 10);
            // viewModel must be a ServiceViewModel at run time in this variant, and an
            // AppSettingsViewModel in the other, since each branch casts it.
            ServiceViewModel serviceViewModel = (ServiceViewModel)bridge;
            serviceViewModel.getClass();
            serviceViewModel.launchTask(new BridgeTask(serviceViewModel, setter, null, 18));
            return UnitResult.INSTANCE;
         }
         default: {
            // stateHolder must hold a ProgramTabRoute here. The string returned by its name() is
            // what showTab receives.
            CoroutineUtils.throwOnFailure(result);
            // The tab's recording and Home's refresh are MainShellKt.showTab's (where the body stands).
            MainShellKt.showTab((AppSettingsViewModel)this.viewModel, ((ProgramTabRoute)this.stateHolder.getValue()).name());
            return UnitResult.INSTANCE;
         }
      }
   }
}
